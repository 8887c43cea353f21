/*
 * A LinearLayout subclass that adds no behaviour of its own; its three constructors only pass
 * context, attributes and default style to the parent.
 */
package com.eltadex.nurse.widget.uetool.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

/**
 * 内部View
 */

public class UELinView extends LinearLayout {
    public UELinView(Context context) {
        super(context);
    }

    public UELinView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UELinView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
