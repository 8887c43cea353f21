/*
 * Hosts one page chosen by class name from the launching intent: initView creates the page by
 * reflection, fills the layout with its view and loads it, and onBackRefresh reloads it later.
 */
package com.eltadex.nurse.base;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import com.eltadex.nurse.R;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.KLog;

import java.lang.reflect.Constructor;

import butterknife.BindView;

public class MyEmptyActivity extends BaseActivity {

    @BindView(R.id.ll_myemptyview)
    LinearLayout llView;
    @BindView(R.id.ll_viewtitle)
    View llViewtitle;
    @BindView(R.id.view_line)
    View viewLine;


    @Override
    public int getLayoutId() {
        return R.layout.empty_activity;
    }

    @Override
    public void initView() {
        setTVTitle(ActTo.title(ctx));
        // The page class needs a public constructor taking a Context, and the "index" extra is
        // handed to the page through setArguments.
        pager = gePagerClass(ActTo.position(ctx), getIntent().getStringExtra("index"));
        View psView = pager.getView();
        psView.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT));
        llView.addView(psView);
        pager.initData();
    }

    public View getTitleLLView() {
        return llViewtitle;
    }

    @Override
    public void onBackRefresh() {
        // Tab pages refresh through onRefresh, and any other page reruns initData.
        if (pager instanceof MyBaseTabPage) {
            ((MyBaseTabPage) pager).onRefresh();
        } else {
            pager.initData();
        }
    }

    public void ShowLine(boolean isvisible) {
        ImgUtils.setVisible(isvisible, viewLine);
    }

    /**
     * Set in initView and read by onBackRefresh.
     */
    public MyBasePage pager;

    // 通过类名反射创建页面
    private MyBasePage gePagerClass(String PagerClass, String tag) {
        // Any failure, such as an unknown class name or a missing constructor, is logged with the
        // class name and yields null.
        try {
            Class Cruntime = Class.forName(PagerClass);
            Constructor runtimeC = Cruntime.getConstructor(new Class[]{Context.class});
            MyBasePage tab_pager = (MyBasePage) runtimeC.newInstance(this);
            tab_pager.setArguments(tag);
            return tab_pager;
        } catch (Exception e) {
            KLog.log(ctx, "数据传输错误", PagerClass);
        }
        return null;
    }
}
