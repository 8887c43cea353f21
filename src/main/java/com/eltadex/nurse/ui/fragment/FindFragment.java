/*
 * Shows the service-order list on the find tab and can swap in a recommendation list in its place.
 * After initData, the order pager's view is the only child of llRootView; broadcasts registered in
 * bindEvent rebuild it, or reload it for a newly chosen city. The chosen city code sits in a
 * static field shared across instances. Header clicks open the message screen or the city search
 * screen.
 */
package com.eltadex.nurse.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.fragment.find.orderListPager;
import com.eltadex.nurse.ui.fragment.find.recommendListPager;
import com.eltadex.nurse.ui.listpage.MessageActivity;
import com.eltadex.nurse.ui.listpage.search.SearchCityActivity;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.BroadcastUtils;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.NetUtils;
import com.eltadex.nurse.utils.ZzTool;

public class FindFragment extends MyBasePage {

    LinearLayout llRootView;
    TextView tvCity;
    TextView tvTitle;
    TextView tvNum;
    View llsearch;
    View ll_headView;

    private orderListPager workStation;

    public FindFragment(Context context) {
        super(context);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.main_fragment_find;
    }

    /**
     * Builds a fresh order pager on each call, so a refresh broadcast discards the previous one.
     * setLoaded(true) runs only with a network connection, and setObj gives the pager a reference
     * back to this page.
     */
    @Override
    public void initData() {

        workStation = new orderListPager(ctx);
        //处理llRootView
        llRootView.removeAllViews();
        llRootView.addView(workStation.getView());
        workStation.initData();

        if (NetUtils.isNetConnected()) {
            setLoaded(true);
        }

        workStation.setObj(this);

    }

    @Override
    protected void bindEvent() {
        BroadcastUtils.register(ctx, "刷新服务订单", new BroadcastUtils.Receiver() {
            @Override
            public void onReceive(Intent intent) {
                initData();
            }
        });
        // A non-empty name updates the header text and cityCode and brings back the title. If
        // another view, such as the recommendation list, replaced the order pager's view, that
        // view is put back; the pager's data is then cleared and reloaded. An empty name is
        // ignored.
        BroadcastUtils.register(ctx, "定位刷新", new BroadcastUtils.Receiver() {
            @Override
            public void onReceive(Intent intent) {
                String name = intent.getStringExtra("name");
                if (ZzTool.isNoEmpty(name)) {
                    tvCity.setText(name);
                    cityCode = intent.getStringExtra("code");
                    KLog.log(ctx,"name",name,"cityCode",cityCode);
                    tvTitle.setVisibility(View.VISIBLE);
                    llsearch.setVisibility(View.GONE);
                    if (workStation==null){
                        return;
                    }
                    View view = workStation.getView();
                    // An empty root stays empty; only a different first child triggers the swap.
                    if (llRootView.getChildCount() > 0 &&
                            llRootView.getChildAt(0) != view) {
                        llRootView.removeAllViews();
                        llRootView.addView(view);
                    }
                    workStation.mtvStatus.clearData();
                    workStation.mParentloadData(false);
                }
            }
        });

        // The initial city comes from values held by JKHHApp; the response to the user-action
        // report is ignored.
        cityCode = JKHHApp.cityCodes;
        tvCity.setText(JKHHApp.cityName);
        MyNetClient.get().getUserAction("1",
                new MyCallBack(ctx) {
                    @Override
                    public void onReceiveData(String o) {}
                    @Override
                    public void onReceiveError(String message, int code) {
                    }
                });
    }

    public static String cityCode;//找服务专用隐藏城市码

    /**
     * The recommendation pager is not stored, so the next city broadcast swaps the order pager's
     * view back in.
     */
    public void initRecommendData() {
        recommendListPager recommendListPager = new recommendListPager(ctx);
        //处理llRootView
        llRootView.removeAllViews();
        llRootView.addView(recommendListPager.getView());

        tvTitle.setVisibility(View.GONE);
        llsearch.setVisibility(View.VISIBLE);

        recommendListPager.initData();

    }

    public void OnClick(View v) {
        switch (v.getId()) {
            case R.id.find_header_title_fl_inform:
                ActManager.ShowPagerFromAct(ctx, MessageActivity.class, "消息", "");
                break;
            // Passes the displayed city name and uses request code 100 for the result.
            case R.id.find_header_title_tv_city://搜索城市名字
                Intent strIntent = new Intent(ctx, SearchCityActivity.class);
                strIntent.putExtra("city_name", tvCity.getText().toString().trim());
                ActTo.go(ctx, strIntent,100);
                EventReportingUtils.saveEventInfo(ctx,"C000001","C000001-001");
                break;
        }
    }


}
