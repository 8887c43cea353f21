/*
 * A text view whose attribute constructor applies ViewHelp.setShapeBackground with the XML
 * attributes and turns off font padding; the code-only constructor does neither.
 */
package com.eltadex.nurse.view;

import android.content.Context;
import android.support.v7.widget.AppCompatTextView;
import android.util.AttributeSet;

public class MyTextView extends AppCompatTextView {

    public MyTextView(Context context) {
        super(context);
    }

    public MyTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        ViewHelp.setShapeBackground(this, attrs);
        setIncludeFontPadding(false);
    }

}
