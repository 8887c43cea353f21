/*
 * Holds one channel's name, its item View, its current grid slot and its previous slot, as used by
 * MyChannelView. setCoordinate replaces the slot only when the new point differs, and moves the
 * old point into lastcoordinate. setX and setY each build a new point and go through that same
 * path.
 */
package com.eltadex.nurse.widget.channel;

import android.graphics.PointF;
import android.view.View;

public class ChannelAttr {

    String channel;
    View view;
    private PointF coordinate = new PointF();
    private PointF lastcoordinate = new PointF();

    public View getView() {
        return view;
    }

    public void setView(View view) {
        this.view = view;
    }

    public ChannelAttr(String channel) {
        this.channel = channel;
    }

    public PointF getCoordinate() {
        return coordinate;
    }

    public void setCoordinate(PointF coordinate) {
        // Because the fields are compared, setting an equal point leaves both the current and the
        // last slot unchanged.
        if (this.coordinate.x != coordinate.x || this.coordinate.y != coordinate.y) {
            // The old PointF object itself becomes the last slot; it is not copied.
            lastcoordinate = this.coordinate;
            this.coordinate = coordinate;
        }

    }

    public PointF getLastcoordinate() {
        return lastcoordinate;
    }

    public void setLastcoordinate(PointF lastcoordinate) {
        this.lastcoordinate = lastcoordinate;
    }

    public String getChannel() {
        return channel;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setY(float y) {
        this.setCoordinate(new PointF(coordinate.x, y));
    }

    public void setX(float x) {
        this.setCoordinate(new PointF(x, coordinate.y));
    }
}
