/*
 * Fan-count row. It inflates layout_view_wodefs into itself and sets three label texts once, at
 * construction, from the comma-separated title attribute. Callers update the three number texts
 * later through setNum. The title is read before init runs because init uses it.
 */
package com.eltadex.nurse.view.custom;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.ZzTool;

/**
 * 粉丝view
 */

public class NewWodeFsView extends LinearLayout {
    View myView;
    private Context ctx;
    private TextView mTvView1;
    private TextView mTvView2;
    private TextView mTvView3;
    private final String title;


    public NewWodeFsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewHelp);
        // Reads the string at index 25 of the ViewHelp styleable. It is null when the attribute is
        // absent, and the array is recycled right after.
        title = a.getString(25);
        a.recycle();
        init(context);
    }

    private void init(Context context) {
        this.ctx = context;
        myView = LayoutInflater.from(ctx).inflate(R.layout.layout_view_wodefs, this);
        mTvView1 = this.myView.findViewById(R.id.mTv_view1);
        mTvView2 = this.myView.findViewById(R.id.mTv_view2);
        mTvView3 = this.myView.findViewById(R.id.mTv_view3);
        KLog.log("title", title);
        // Labels are set only for a non-empty title, and the title must then hold at least three
        // comma-separated parts. For example, "a,b,c" puts a, b and c into mTv_view4, mTv_view5
        // and mTv_view6.
        if (ZzTool.isNoEmpty(title)) {
            String[] split = title.split(",");
            ImgUtils.setText(this, R.id.mTv_view4, split[0]);
            ImgUtils.setText(this, R.id.mTv_view5, split[1]);
            ImgUtils.setText(this, R.id.mTv_view6, split[2]);
        }
    }

    /**
     * Replaces only the three numbers; the labels set from the title stay.
     */
    public void setNum(String num1, String num2, String num3) {
        mTvView1.setText(num1);
        mTvView2.setText(num2);
        mTvView3.setText(num3);
    }
}
