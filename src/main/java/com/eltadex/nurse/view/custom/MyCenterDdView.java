/*
 * Provides a LinearLayout that inflates layout_mycenterdd into itself when built from XML and adds
 * no other behaviour.
 */
package com.eltadex.nurse.view.custom;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import com.eltadex.nurse.R;

public class MyCenterDdView extends LinearLayout {
    public MyCenterDdView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init( context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_mycenterdd, this);
    }


}
