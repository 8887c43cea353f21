/*
 * Status selector with four tabs, each showing a count from setData and a label from the
 * comma-separated title attribute. A click on a tab goes through setTrue, which ignores the tab
 * already selected. Otherwise setTrue reports the tab index (0 to 3) to the listener given to
 * setOnCheckedListener, then swaps the selected and unselected backgrounds. selectView holds the
 * current tab and starts as the first one.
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
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanBasicTime;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.ZzTool;

/**
 * 发单状态view
 */

public class SelectFaDanView extends LinearLayout {
    private final String title;
    /**
     * Optional listener. While it is null, clicks only change backgrounds.
     */
    private MyOnClick.position ml;
    private TextView workTv1;
    private TextView workTv2;
    private TextView workTv3;
    private TextView workTv4;
    private View workLlview1;
    private View workLlview2;
    private View workLlview3;
    private View workLlview4;
    private View selectView;
    private MyBaseRvAdapter<BeanBasicTime.DataBean.OrderFilterByTimeBean> filterAdapter;

    public SelectFaDanView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ViewHelp);
        title = a.getString(25);
        a.recycle();
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.layout_workfadanview, this);
        workTv1 = this.findViewById(R.id.work_tv1);
        workTv2 = this.findViewById(R.id.work_tv2);
        workTv3 = this.findViewById(R.id.work_tv3);
        workTv4 = this.findViewById(R.id.work_tv4);
        KLog.log("title", title);
        // A non-empty title needs at least four comma-separated parts, which go in order to
        // mTv_view4 through mTv_view7. With no title, these labels are left untouched.
        if (ZzTool.isNoEmpty(title)) {
            String[] split = title.split(",");
            ImgUtils.setText(this, R.id.mTv_view4, split[0]);
            ImgUtils.setText(this, R.id.mTv_view5, split[1]);
            ImgUtils.setText(this, R.id.mTv_view6, split[2]);
            ImgUtils.setText(this, R.id.mTv_view7, split[3]);
        }

        workLlview1 = this.findViewById(R.id.work_llview1);
        workLlview2 = this.findViewById(R.id.work_llview2);
        workLlview3 = this.findViewById(R.id.work_llview3);
        workLlview4 = this.findViewById(R.id.work_llview4);
        workLlview1.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setTrue(workLlview1, 0);
            }
        });
        // The first tab counts as selected from the start, so clicking it does nothing until
        // another tab has been chosen.
        selectView = workLlview1;
        workLlview2.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setTrue(workLlview2, 1);
            }
        });
        workLlview3.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setTrue(workLlview3, 2);
            }
        });
        workLlview4.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                setTrue(workLlview4, 3);
            }
        });

    }

    /**
     * Clicking the current tab returns here, so the listener fires only when the tab really
     * changes.
     */
    private void setTrue(View view, int i) {
        if (view == selectView) {
            return;
        }
        if (ml != null) {
            ml.OnClick(i);
        }
        //设置view的选择状态
        selectView.setBackgroundResource(R.mipmap.team_member_status_bg_false);
        view.setBackgroundResource(R.mipmap.team_member_status_bg_true);
        selectView = view;
    }

    public void setData(String num1, String num2, String num3, String num4) {
        workTv1.setText(num1);
        workTv2.setText(num2);
        workTv3.setText(num3);
        workTv4.setText(num4);
    }

    public void setOnCheckedListener(MyOnClick.position ml) {
        this.ml = ml;
    }
}
