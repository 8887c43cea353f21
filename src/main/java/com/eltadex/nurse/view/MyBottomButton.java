/*
 * Builds a bottom tab bar of five titled icons, laid out in one row by a RecyclerView grid, with
 * an llBack view that slides under the chosen tab. A tap goes from the adapter's onItemClick,
 * which marks the tab selected and redraws, to onclickT. onclickT calls the listener from
 * setViewPager, records analytics events for some tabs, sets the status bar color, moves llBack
 * and switches the ViewPager without animation. rgViewCheck selects a tab by its title from code.
 * setViewPager must run before any tap or rgViewCheck match, since both use mViewPager directly.
 */
package com.eltadex.nurse.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltadex.nurse.R;
import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.VipInfoBean;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.StatusBarUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;

import java.util.List;

public class MyBottomButton extends LinearLayout {

    public static String strSuper = "超级会员";
    MyOnClick.position positionListener;
    /**
     * The order here fixes the indices 0 to 4 that drawRes, the index checks in onclickT, the grid
     * column count and the llBack offset all depend on.
     */
    private String[] arrTitle = new String[]{"首页", "学习", strSuper, "头条", "我的"};
    protected RecyclerView rgViewBt;
    private Context ctx;
    ViewPager mViewPager;
    View llBack;
    private MyBaseRvAdapter<String> myBaseRvAdapter;

    public MyBottomButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    private void init(Context context) {
        ctx = context;
        LayoutInflater.from(context).inflate(R.layout.layout_bottombutton, this);
        // Fills rgViewBt and llBack through MyBottomButton_ViewBinding, so it must run after the
        // inflate and before setBackLl and setRvAdapter use them.
        ButterKnife.bind(this);
        setBackLl(arrTitle.length);
        final List<String> data = ZzTool.getList(arrTitle);
        final int[] drawRes;
        drawRes = new int[]{R.drawable.selector_maintab0, R.drawable.selector_maintab1, R.drawable.selector_maintab3vip, R.drawable.selector_maintab4, R.drawable.selector_maintab5};

        myBaseRvAdapter = new MyBaseRvAdapter<String>(context, R.layout.item_bottombutton, data) {
            @Override
            protected void loadView(MyBaseVHolder myVHolder, final String item, final int position) {
                TextView btvView = myVHolder.getView(R.id.btn_tvview);
                btvView.setSelected(getSelectPosition() == position);
                ImageView imageView = myVHolder.getView(R.id.btn_imview);
                imageView.setImageResource(drawRes[position]);
                // Text color is set in code: a selected index 2 tab gets its own color, any other
                // selected tab a shared one, and unselected tabs a third.
                if (getSelectPosition() == position) {
                    if (position == 2) {
                        btvView.setTextColor(Color.parseColor("#e3aa50"));
                    } else {
                        btvView.setTextColor(Color.parseColor("#F84025"));
                    }
                    imageView.setSelected(true);
                } else {
                    imageView.setSelected(false);
                    btvView.setTextColor(Color.parseColor("#969FA9"));
                }
                myVHolder.setText(R.id.btn_tvview, item);
            }

            @Override
            protected void onItemClick(String data, int i) {
                setSelectAndNotify(i);
                MyBottomButton.this.onclickT(data, i);
            }
        };
        ImgUtils.setRvAdapter(rgViewBt, new GridLayoutManager(context, arrTitle.length), myBaseRvAdapter);
    }

    private void onclickT(String st, int i) {
        if (positionListener != null) {
            positionListener.OnClick(i);
        }
        if (i == 0) {
            EventReportingUtils.saveEventInfo(ctx, "B000001", "B000001-014");
        }
        if (i == 2) {
            // A userVipStatus of 1 picks the -003 event and any other value the -002 event; the
            // status description goes with the -001 event first.
            VipInfoBean angelVIPData = SpUtils.getAngelVIPData();
            EventReportingUtils.saveEventInfo(ctx, "TSVIP001", "TSVIP001-001", new JsonUtilsObj().add("userVipState", angelVIPData.getVipStatusDesc()));
            if (angelVIPData.getUserVipStatus() == 1) {
                EventReportingUtils.saveEventInfo(ctx, "TSVIP001", "TSVIP001-003");
            } else {
                EventReportingUtils.saveEventInfo(ctx, "TSVIP001", "TSVIP001-002");
            }
        }

        if (i == 4) {
            EventReportingUtils.saveEventInfo(ctx, "F000001", "F000001-007");
            // ctx must be an Activity because of this cast; tab 4 gets a fixed color and every
            // other tab the color ActTo.GetAct reports.
            StatusBarUtils.setStatusBar((Activity) ctx, Color.parseColor("#F84025"));
        } else {
            StatusBarUtils.setStatusBar((Activity) ctx, ActTo.GetAct(ctx).getStatusBarColor());
        }
        if (i == 3) {
            EventReportingUtils.saveEventInfo(ctx, "E000001", "E000001-006");
        }
        // The offset is screen width times index divided by tab count, multiplied first to keep
        // integer precision: a 1080 px screen at index 3 gives 3240 / 5 = 648 px.
        llBack.setTranslationX((UIUtils.getScreenWidth() * i) / arrTitle.length);
        mViewPager.setCurrentItem(i, false);
    }

    private void setBackLl(int lengthT) {
        // The margins center a highlight of 68 dp, scaled by ZzTool.numMul with JKHHApp.shejituV1,
        // in the first tab cell: with a 1080 px screen, 5 tabs and a 180 px highlight, each side
        // gets (216 - 180) / 2 = 18 px.
        int lengthBack = ZzTool.numMul(UIUtils.dip2px(68), JKHHApp.shejituV1);
        int right = (UIUtils.getScreenWidth() / lengthT - lengthBack) / 2;
        MyViewUtils.setMargins(llBack, right, 0, right, 0);
    }

    public void setViewPager(ViewPager viewPager, MyOnClick.position positionListener) {
        this.positionListener = positionListener;
        this.mViewPager = viewPager;

    }

    /**
     * Matches titles exactly and only selects and pages; unlike a tap it does not call the
     * listener, log events, recolor the status bar or move llBack. An unknown title does nothing.
     */
    public void rgViewCheck(String s) {
        for (int i = 0; i < arrTitle.length; i++) {
            if (s.equals(arrTitle[i])) {
                if (myBaseRvAdapter != null) {
                    KLog.log("i", i);
                    myBaseRvAdapter.setSelectAndNotify(i);
                    mViewPager.setCurrentItem(i, false);
                }
            }
        }


    }
}
