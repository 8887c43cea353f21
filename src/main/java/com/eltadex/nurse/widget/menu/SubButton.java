/*
 * Pairs a menu child view with the point it moves to when the menu opens; x and y are copied from
 * the Point, so later changes to that Point are not seen.
 */
package com.eltadex.nurse.widget.menu;

import android.graphics.Point;
import android.view.View;

/**
 * 展开菜单里的一个子按钮：按钮控件和它展开后要到达的位置 (x, y)。
 */
public class SubButton {

    public int x;
    public int y;
    private View view;

    public SubButton(View view, Point point) {
        this.view = view;
        setPoint(point);
    }

    public void setPoint(Point point) {
        this.x = point.x;
        this.y = point.y;
    }

    public View getView() {
        return view;
    }
}
