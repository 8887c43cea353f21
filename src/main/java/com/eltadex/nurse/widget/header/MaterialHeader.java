/*
 * Implements RefreshHeader by setting the progress disc background of the given SwipeRefreshLayout
 * to white; the spinner's other colors and sizes are left unchanged.
 */
package com.eltadex.nurse.widget.header;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.widget.SwipeRefreshLayout;

import com.scwang.smartrefresh.layout.api.RefreshHeader;

/**
 * 下拉刷新头: the round material spinner, on a white disc.
 */
public class MaterialHeader implements RefreshHeader {

    public MaterialHeader(Context context) {
    }

    @Override
    public void applyTo(SwipeRefreshLayout spinner) {
        spinner.setProgressBackgroundColorSchemeColor(Color.WHITE);
    }
}
