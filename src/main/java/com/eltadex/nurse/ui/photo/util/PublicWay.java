/*
 * Shares static, mutable app-wide state: a number and a list of activities.
 */
package com.eltadex.nurse.ui.photo.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

public class PublicWay
{
    public static int num = 9;
    public static List<Activity> activityList = new ArrayList<Activity>();
}
