/*
 * A LinearLayout that can paint a rounded solid background and cap its height, both set from the
 * ViewHelp styleable. addView also passes a child through MyViewUtils.customWH before adding it.
 */
package com.eltadex.nurse.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import com.eltadex.nurse.R;
import com.eltadex.nurse.utils.BitmapUtils;
import com.eltadex.nurse.utils.MyViewUtils;

public class MyLinearLayout extends LinearLayout {
    private int mRadius;
    private int mShapeColor;
    private int mMaxHeight;

    public MyLinearLayout(Context context) {
        super(context);
    }

    public MyLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.ViewHelp);
        // Defaults to 26 px when the attribute is absent.
        mRadius = typedArray.getDimensionPixelSize(15, 26);
        mShapeColor = typedArray.getColor(21, 0);
        mMaxHeight = typedArray.getDimensionPixelSize(11, 0);
        typedArray.recycle();
        // A color of 0 counts as unset, so a fully transparent color cannot be chosen and no
        // background is made.
        if (mShapeColor != 0) {
            setBackground(BitmapUtils.getShapeDrawable(mShapeColor, 0, 0, mRadius));
        }

    }

    boolean isHeightLimited = false;//限制高度

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A max height of 0, the default, turns the cap off and measures normally.
        if (mMaxHeight != 0) {
            int mode = MeasureSpec.getMode(heightMeasureSpec);
            int height = MeasureSpec.getSize(heightMeasureSpec);
            if (mode == View.MeasureSpec.EXACTLY) {
                isHeightLimited = true;
            }
            // An UNSPECIFIED spec carries no usable size, so the cap can only hold once the spec
            // becomes AT_MOST.
            if (mode == View.MeasureSpec.UNSPECIFIED) {
                isHeightLimited = true;
                height = mMaxHeight;
                mode = View.MeasureSpec.AT_MOST;
            }
            if (mode == View.MeasureSpec.AT_MOST) {
                isHeightLimited = true;
            }
            // Every mode sets the flag, so any height above mMaxHeight is capped; EXACTLY and AT_MOST
            // keep their mode, while UNSPECIFIED becomes AT_MOST mMaxHeight. For example, EXACTLY 900
            // with a max of 600 becomes EXACTLY 600.
            if (isHeightLimited) {
                if (height > mMaxHeight) {
                    height = mMaxHeight;
                }
            }
            super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(height, mode));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    /**
     * Only this one-argument overload is overridden, so children added through other addView
     * overloads, including the one layout inflation uses, skip customWH.
     */
    @Override
    public void addView(View child) {
        MyViewUtils.customWH(child);
        super.addView(child);
    }

}
