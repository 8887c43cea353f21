package com.eltadex.nurse.photo.util;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/** The screens of one post (the post and the album pages), so that sending or leaving closes them all. */
public class ActivityStack {

	public static final List<Activity> activities = new ArrayList<Activity>();
}
