/*
 * Shows a paged list of orders that can be accepted, with a banner carousel above it. The list is
 * filtered by the options picked in the SelectParamsView and by the city code held in
 * FindFragment. loadData sends two independent requests: one fills or hides the banner, and the
 * other fetches a page of orders for comMethodNew. When the list is empty and no filter is set,
 * the fragment given through setObj is asked to load recommendations instead, so setObj must run
 * before the first load. Tapping an order re-checks the workstation join state, then shows a
 * dialog or opens the order's web detail page.
 */
package com.eltadex.nurse.ui.fragment.find;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanCerficateInform;
import com.eltadex.nurse.bean.BeanOrder;
import com.eltadex.nurse.bean.FindBannerdata;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.fragment.FindFragment;
import com.eltadex.nurse.ui.main_work.activity.RecommendServiceActivity;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.LocationUtils;
import com.eltadex.nurse.utils.QxUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.JkhhMessageutils;
import com.eltadex.nurse.view.MyRollViewPager;
import com.eltadex.nurse.view.custom.SelectParamsView;

import java.util.List;

import org.json.JSONObject;

//发现页面
public class orderListPager extends ListPage<BeanOrder.ListBean> {

    /**
     * Assigned by orderListPager_ViewBinding; null before binding and again after unbind.
     */
    MyRollViewPager banner;
    LinearLayout viewPoint;
    public SelectParamsView mtvStatus;

    public orderListPager(Context ctx) {
        super(ctx);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_order2;
    }

    public View imView;
    /**
     * Set through setObj and used only for the recommendation fallback when the unfiltered list is
     * empty.
     */
    private FindFragment mFragment;
    View llBannerview;

    @Override
    public void setLister() {
        // Any filter selection triggers a reload. The new values are not passed here; loadData
        // reads them from the mtvStatus fields when it builds the request.
        mtvStatus.setOnItenClick(new MyOnClick.position() {
            @Override
            public void OnClick(int p) {
                mParentloadData(false);
            }
        });
        imView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActTo.go(ctx, RecommendServiceActivity.class);
            }
        });
    }

    @Override
    protected MyBaseRvAdapter<BeanOrder.ListBean> loadAdapter() {
        return new MyBaseRvAdapter<BeanOrder.ListBean>(ctx, R.layout.item_service_order_find) {
            @Override
            protected void loadView(MyBaseVHolder holder, BeanOrder.ListBean bean, int pos) {
                TextView tv_name = holder.getView(R.id.item_service_order_tv_name);
                TextView tv_homePage_orderMoney = holder.getView(R.id.item_service_work_homePage_orderMoney);
                TextView tv_time = holder.getView(R.id.item_service_order_tv_time);
                TextView tv_status = holder.getView(R.id.item_service_order_tv_status);
                TextView tv_single = holder.getView(R.id.service_order_tv_unit);
                TextView tv_address = holder.getView(R.id.item_service_order_tv_address);
                tv_homePage_orderMoney.setVisibility(View.VISIBLE);
                // The unit label appears only when isSpecialOrder is 1 and is hidden for every
                // other value.
                if (bean.getIsSpecialOrder() == 1) {
                    tv_single.setVisibility(View.VISIBLE);
                } else {
                    tv_single.setVisibility(View.GONE);
                }
                // An amount of 150 shows as 150元, and the address joins city and area with a
                // hyphen, so city A and area B read A-B.
                tv_homePage_orderMoney.setText(bean.getOrderTotalAmountCNY() + "元");
                tv_name.setText(bean.getServiceProductName());
                tv_time.setText(bean.getFirstServiceTime());
                tv_address.setText(bean.getContactsCity() + "-" + bean.getContactsArea());
                tv_status.setTextColor(ctx.getResources().getColor(R.color.COLOR_FFFFFF));
                tv_status.setText("接单");


            }

            @Override
            protected void onItemClick(BeanOrder.ListBean orderBean, int pos) {
                JsonObject jsonObject = new JsonObject();
                MyNetClient.get().checkWorkstationInfo(jsonObject, new MyCallBack(ctx) {
                    @Override
                    public void onReceiveData(String result) {
                        KLog.log("请求工作室状态", "result", result);
                        BeanCerficateInform data = JsonUtils.bean(result, BeanCerficateInform.class);
                        int flag = data.getJoinState();

                        //事件上报埋点
                        EventReportingUtils.saveEventInfoId(ctx, "C000001", "C000001-008", orderBean.getOrderId());
                        String orderNo = orderBean.getOrderNo();
                        KLog.log("flag", flag, "orderNo", orderNo);
                        // If the location check fails, the tap ends here with no dialog or detail
                        // page. Otherwise a location fix starts with no callback.
                        if (!QxUtils.checkShowAllDialogLocation(ctx))return;
                        LocationUtils.get().startLocation(ctx,null);
                        int isSpecialOrder = orderBean.getIsSpecialOrder();
                        // Special orders need a join state of 3 or 5. For example, state 6 on a
                        // special order gets this dialog and never reaches the certification
                        // dialogs below.
                        if (flag != 3 && flag != 5 && isSpecialOrder == 1) {
                            DialogHelp.getDialogShowbgwhiterfinal(ctx, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                        } else {
                            // States 6, 7 and 8 open the certification dialog with arguments 0, 1
                            // and 2. State 1 passes the first test, so it gets argument 0.
                            if (flag == 6 || flag == 1) {
                                DialogHelp.getDialog认证(ctx, 0,null);
                            } else if (flag == 7 || flag == 1) {
                                DialogHelp.getDialog认证(ctx, 1, null);
                            } else if (flag == 8 || flag == 1) {
                                DialogHelp.getDialog认证(ctx, 2, null);
                            } else {
                                // Any other state opens the H5 detail page. For order number N the
                                // URL is Base_h5 + orderDetails.html?orderNo=N, with origin 2,
                                // orderType 1 and orderStatus 5 fixed.
                                String url = URLConstant.Base_h5 +"orderDetails.html?orderNo=" + orderNo + "&origin=2&orderType=1&orderStatus=5";

                                ActManager.goWebView(ctx, url);

                            }

                        }

                    }

                    @Override
                    public void onReceiveError(String errorMsg, int code) {

                    }
                });


            }
        };
    }

    @Override
    public void loadData(boolean refresh) {

        // This banner request and the list request below run independently, so either response can
        // arrive first.
        MyNetClient.get().indexForMember(new JSONObject(), new MyCallBack(ctx) {

            @Override
            public void onReceiveData(String result) {

                FindBannerdata bannerdata = JsonUtils.bean(result, FindBannerdata.class);
                List<FindBannerdata.RotationPictureListVOListBean> rotationPictureListVOList = bannerdata.getRotationPictureListVOList();


                // When ZzTool.isNoNull accepts the picture list, the container is shown and one
                // page per picture is built by position. Otherwise, or on a request error, the
                // container is hidden.
                if (ZzTool.isNoNull(rotationPictureListVOList)) {
                    ImgUtils.setVisible(true, llBannerview);

                    banner.setViews(rotationPictureListVOList.size(), viewPoint, new MyOnClick.getview() {
                        @Override
                        public View initView(int position, ViewGroup pager) {
                            FindBannerdata.RotationPictureListVOListBean bannerdataBean = rotationPictureListVOList.get(position);
                            View view_banner = LayoutInflater.from(ctx).inflate(R.layout.layout_shouye_bigcard1, pager, false);
                            ImageView im_bg = (ImageView) view_banner.findViewById(R.id.im_bg);
                            ImgUtils.setImg_shape(im_bg, bannerdataBean.getRotationPicture());
                            view_banner.setOnClickListener(new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                    // The click is reported with the banner id, classification id,
                                    // channel id as text and title; the response and any error are
                                    // ignored.
                                    MyNetClient.get().OnclickBanner(bannerdataBean.getId(), bannerdataBean.getNavigationClassificationId(), bannerdataBean.getPutChannelId() + "", bannerdataBean.getRotationPictureTitle(), new MyCallBack(ctx) {
                                        @Override
                                        public void onReceiveData(String result) {
                                        }

                                        @Override
                                        public void onReceiveError(String errorMsg, int code) {
                                        }
                                    });

                                    String linkAddress = bannerdataBean.getLinkAddress();
                                    //点击上报
                                    EventReportingUtils.saveEventInfoId(ctx, "C000001", "C000001-005", bannerdataBean.getId());
                                    // Navigation happens only for a non-empty link, and it does
                                    // not wait for the click report above.
                                    if (!TextUtils.isEmpty(linkAddress)) {
                                        JkhhMessageutils.toUrl(ctx, linkAddress);
                                    }
                                }
                            });

                            return view_banner;
                        }
                    });

                }else {
                    ImgUtils.setVisible(false, llBannerview);
                }
            }

            @Override
            public void onReceiveError(String errorMsg, int code) {
                ImgUtils.setVisible(false, llBannerview);
            }
        });

        ///// --------- 获取列表--------
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("amountEnum", mtvStatus.amountEnum);
        jsonObject.addProperty("pageNum", mPage);
        jsonObject.addProperty("pageSize", "20");
        jsonObject.addProperty("timeEnum", mtvStatus.serviceTimeSection);
        jsonObject.addProperty("searchPortal", "1");
        jsonObject.addProperty("serviceProductClassifyId", mtvStatus.serviceProductClassifyId);
        jsonObject.addProperty("cityCode", FindFragment.cityCode);
        KLog.log("", "jsonObject", jsonObject.toString());
        MyNetClient.get().getAcceptableOrderList(jsonObject, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String result) {
                KLog.log("result发现有订单列表", result);
                BeanOrder orderBean = JsonUtils.bean(result, BeanOrder.class);
                List<BeanOrder.ListBean> mList = orderBean.getList();

                // The recommendation fallback needs both a list ZzTool.isNull accepts and all
                // three filters empty. If any filter is set, even an empty result goes to
                // comMethodNew and shows as an empty filtered list.
                if(ZzTool.isNull(mList) && ZzTool.isEmpty(mtvStatus.amountEnum) && ZzTool.isEmpty(mtvStatus.serviceTimeSection) && ZzTool.isEmpty(mtvStatus.serviceProductClassifyId)
                ){
                    KLog.log("订单列表size",mList == null ? 0 : mList.size());
                    mFragment.initRecommendData();
                }else {
                    comMethodNew(mList,orderBean.isHasNextPage());
                }
            }

            @Override
            public void onReceiveError(String errorMsg, int code) {
            }
        });
    }

    public void setObj(FindFragment obj) {
        mFragment = obj;
    }
}
