/*
 * Shows a paged list of recommended service products with a filter bar and a rounded banner on
 * top. Picking a filter in mtvStatus triggers a reload, and loadData reads the current filter
 * values from that view for each request. The server response is unpacked into a list and a
 * has-next-page flag, and both go to the base class's comMethodNew. Each row shows the product's
 * name, duration, people served and price. Tapping a row records an event and opens the product's
 * web detail page.
 */
package com.eltadex.nurse.ui.fragment.find;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanRecommendService;
import com.eltadex.nurse.bean.BeanRecommendService.ServiceProductDetailVOListBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.BitmapUtils;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.view.custom.SelectParamsView;

import java.util.List;

public class recommendListPager extends ListPage<ServiceProductDetailVOListBean.ListBean> {
    public recommendListPager(Context context) {
        super(context);
    }
    /**
     * Package-private so recommendListPager_ViewBinding can assign it. It is null before binding
     * and after unbind, so setLister and loadData need the binding done first.
     */
    SelectParamsView mtvStatus;
    ImageView recommendImg;

    @Override
    public void setLister() {
        mtvStatus.setOnItenClick(new MyOnClick.position() {
            @Override
            public void OnClick(int position) {
                // Asks the base page to load again without the more-data flag. The new filter
                // values are then picked up in loadData, which reads them from mtvStatus for each
                // request.
                mParentloadData(false);
            }
        });
        // Rounds the banner's corners with a 3dp radius converted to pixels.
        recommendImg.setImageBitmap(BitmapUtils.toRoundCorner(ctx, R.mipmap.recommendservice_banner, UIUtils.dip2px(3)));
    }

    @Override
    protected MyBaseRvAdapter<ServiceProductDetailVOListBean.ListBean> loadAdapter() {
        return new MyBaseRvAdapter<ServiceProductDetailVOListBean.ListBean>(ctx, R.layout.item_service_order_find) {
            @Override
            protected void loadView(MyBaseVHolder holder, ServiceProductDetailVOListBean.ListBean item, final int position) {
                TextView name = (TextView) holder.getView(R.id.item_service_order_tv_name);
                TextView time = (TextView) holder.getView(R.id.item_service_order_tv_time);
                TextView people = (TextView) holder.getView(R.id.item_service_order_tv_people);
                LinearLayout adress = (LinearLayout) holder.getView(R.id.item_service_order_ll_address);
                TextView money = (TextView) holder.getView(R.id.item_service_work_homePage_orderMoney);
                TextView status = (TextView) holder.getView(R.id.item_service_order_tv_status);
                // People are shown and the address row is hidden on every bind. The layout is
                // shared, so both states are set explicitly and a reused holder never keeps the
                // other setting.
                people.setVisibility(View.VISIBLE);
                adress.setVisibility(View.GONE);
                name.setText(item.getServiceProductName());
                // For example, serviceTotalPeoples 12 gives "已服务12人", and an amount of 50 gives
                // "50元" below.
                people.setText("已服务" + item.getServiceTotalPeoples() + "人");
                time.setText("服务时长:" + item.getServiceTotalTimes());
                money.setText(item.getServiceProductAmount() + "元");
                status.setTextColor(ctx.getResources().getColor(R.color.COLOR_FFFFFF));
                // The status cell always shows the fixed label "我要推荐" in white, whatever the
                // item's data.
                status.setText("我要推荐");
            }

            @Override
            protected void onItemClick(ServiceProductDetailVOListBean.ListBean item, int position) {
                // The event is saved before navigating, tagged with the item id.
                EventReportingUtils.saveEventInfoId(ctx, "C000002", "C000002-003", item.getId());
                String id = item.getId();
                // For example, id "abc" opens Base_h5 followed by "serviceDetails.html?id=abc".
                String url = URLConstant.Base_h5 + "serviceDetails.html?id=" + id;
                ActManager.goWebView(ctx, url);

            }
        };
    }

    @Override
    public void loadData(boolean isMore) {
        JsonObject params = new JsonObject();
        // mPage comes from ListPage. It is sent as a number, while the page size goes as the
        // string "20".
        params.addProperty("pageNum", mPage);
        params.addProperty("pageSize", "20");
        // The three filter values are read from the bound SelectParamsView each time, so a request
        // always uses the filter currently selected.
        params.addProperty("amountEnum", mtvStatus.amountEnum);
        params.addProperty("serviceProductClassifyId", mtvStatus.serviceProductClassifyId);
        params.addProperty("serviceTimeSection", mtvStatus.serviceTimeSection);
        MyNetClient.get().getServiceProductListByUserId(params, new MyCallBack(ctx) {
            @Override
            public void onReceiveError(String result, int code) {
            }

            @Override
            public void onReceiveData(String result) {
                KLog.log("推荐服务result", result);
                // The payload nests as BeanRecommendService, then serviceProductDetailVOList, then
                // list. hasNextPage comes from the middle object and tells comMethodNew whether
                // more pages can be loaded.
                BeanRecommendService recommendService = JsonUtils.bean(result, BeanRecommendService.class);
                ServiceProductDetailVOListBean serviceProductDetailVOList = recommendService.getServiceProductDetailVOList();
                List<ServiceProductDetailVOListBean.ListBean> list = serviceProductDetailVOList.getList();
                boolean hasNextPage = serviceProductDetailVOList.isHasNextPage();

                comMethodNew(list, hasNextPage);
            }
        });
    }

    @Override
    protected int setLayoutId() {
        // This layout must contain the selectparamsview and item_find_recommend_img ids that the
        // binding class looks up.
        return R.layout.activity_recommend_service2;
    }
}
