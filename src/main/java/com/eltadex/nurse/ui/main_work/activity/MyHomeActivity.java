/*
 * Shows the member workstation screen by placing a memberWorkStation's view as the only child of
 * llRootView, then calling its initData.
 */
package com.eltadex.nurse.ui.main_work.activity;

import android.widget.LinearLayout;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.ui.fragment.workstation.memberWorkStation;

//我的首页
public class MyHomeActivity extends BaseActivity {
    LinearLayout llRootView;

    @Override
    public void initView() {
        memberWorkStation station = new memberWorkStation(ctx);
        // Clears any existing children, so the workstation view is the only child of the root.
        llRootView.removeAllViews();
        llRootView.addView(station.getView());
        station.initData();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_workstation2;
    }
}
