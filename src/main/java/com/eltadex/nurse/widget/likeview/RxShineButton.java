package com.eltadex.nurse.widget.likeview;

import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.View;

/** The like button on TestPager2: a tap turns it on or off (shown as selected). */
public class RxShineButton extends AppCompatImageView {

    public RxShineButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setSelected(!isSelected());
            }
        });
    }
}
