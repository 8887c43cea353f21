/*
 * Measures a RelativeLayout as a square taken from its width: the height spec is replaced by an
 * exact spec equal to the measured width, so a width of 300 gives 300×300 whatever height the
 * parent offers.
 */
package com.eltadex.nurse.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import com.eltadex.nurse.R;

public class SquareLayout extends RelativeLayout {


    public SquareLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewHelp);

        a.recycle();

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // getDefaultSize with 0 takes the spec's size for EXACTLY and AT_MOST and returns 0 for
        // UNSPECIFIED, so under an unspecified width the square collapses to 0×0.
        setMeasuredDimension(getDefaultSize(0, widthMeasureSpec), getDefaultSize(0, heightMeasureSpec));
        //获取width
        int childWidthSize = getMeasuredWidth();

        int childHeightSize = getMeasuredHeight();
        //高度和宽度一样
        widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(childWidthSize, View.MeasureSpec.EXACTLY);
        // The width spec is passed for both dimensions, which is what forces height to equal
        // width.
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    public void setMyTag(float selectPositionAo) {
        requestLayout();
    }

}
