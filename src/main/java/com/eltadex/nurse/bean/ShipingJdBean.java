/*
 * Holds a position and a duration as ints plus a list of integers, with getters that divide both
 * values by 1000.
 */
package com.eltadex.nurse.bean;

import java.util.ArrayList;
import java.util.List;

public class ShipingJdBean {
    private int position;
    private int durationInt;
    /**
     * Starts as an empty list, so getTimelist is non-null until setTimelist is given null.
     */
    private List<Integer> timelist = new ArrayList<>();

    public List<Integer> getTimelist() {
        return timelist;
    }

    public void setTimelist(List<Integer> timelist) {
        this.timelist = timelist;
    }

    public int getPosition() {
        return position;
    }

    public int getPositionMiao() {
        // Integer division truncates: 2999 gives 2, and negative values round toward zero.
        return position / 1000;
    }


    public void setPosition(int position) {
        this.position = position;
    }

    public int getDurationInt() {
        return durationInt;
    }

    public int getDurationMiao() {
        return durationInt / 1000;
    }

    public void setDurationInt(int durationInt) {
        this.durationInt = durationInt;
    }
}
