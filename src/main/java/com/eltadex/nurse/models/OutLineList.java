/*
 * Wraps a list of OutLine records together with an ids string.
 */
package com.eltadex.nurse.models;

import java.util.ArrayList;

public class OutLineList extends NurseData {
    public ArrayList<OutLine> outlines;
    public String ids;
}
