/*
 * Hosts a recommendListPager: its view replaces the children of llRootView and its data is loaded
 * with initData. A click on the back view records an event and closes the screen.
 */
package com.eltadex.nurse.ui.main_work.activity;

import android.view.View;
import android.widget.LinearLayout;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.ui.fragment.find.recommendListPager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.EventReportingUtils;

public class RecommendServiceActivity extends BaseActivity {
    LinearLayout llRootView;

    @Override
    public void initView() {

        recommendListPager pager = new recommendListPager(ctx);
        llRootView.removeAllViews();

        llRootView.addView(pager.getView());
        pager.initData();
    }

    /**
     * Dispatches on view id; the back image records event C000003-001 before finishing.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.recommend_service_img_back:
                EventReportingUtils.saveEventInfo(ctx, "C000003", "C000003-001");
                ActTo.finish(ctx);
                break;
        }
    }
    @Override
    public int getLayoutId() {
        return R.layout.activity_recommend_service;
    }

}
