/*
 * A plain View subclass with no added behaviour; each constructor only forwards context,
 * attributes and default style to View.
 */
package com.eltadex.nurse.widget.uetool.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * 内部View
 */

public class UEView extends View {
    public UEView(Context context) {
        super(context);
    }

    public UEView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UEView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
