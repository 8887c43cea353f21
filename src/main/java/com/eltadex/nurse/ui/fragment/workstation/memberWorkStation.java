/*
 * Drives the member workstation home screen: a header with a banner carousel, up to three article
 * tiles and a filter bar, above a paged list of orders the member can accept. Each loadData call
 * sends two independent requests. One fills the header and stores adminUserId, which the call
 * button later uses to look up a phone number. The other sends the current page number plus the
 * filter values last copied from SelectParamsView, and hands the returned rows to the ListPage
 * base through comMethodNew. setLister builds the tile arrays that the header callback indexes
 * into, so it has to run before the first header response arrives.
 */
package com.eltadex.nurse.ui.fragment.workstation;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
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
import com.eltadex.nurse.base.MyEmptyActivity;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanOrder;
import com.eltadex.nurse.bean.BeanWorkStationMemberHeader;
import com.eltadex.nurse.bean.CallPhone;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.activity.main.MainActivity;
import com.eltadex.nurse.ui.fragment.WorkStationFragment;
import com.eltadex.nurse.ui.listpage.MessageActivity;
import com.eltadex.nurse.ui.listpage.order.WorkMyOrderActivity;
import com.eltadex.nurse.ui.main_work.activity.RecommendServiceActivity;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.JkhhMessageutils;
import com.eltadex.nurse.view.MyRollViewPager;
import com.eltadex.nurse.view.custom.SelectParamsView;

import java.util.List;

import org.json.JSONObject;

public class memberWorkStation extends ListPage<BeanOrder.ListBean> implements MyOnClick.Obj {
    MyRollViewPager banner;
    LinearLayout viewPoint;
    ImageView imgLeft;
    ImageView imgUp;
    ImageView imgDown;
    ImageView backRl;
    TextView tvLeft;
    TextView tvUp;
    TextView tvDown;
    SelectParamsView mtvStatus;
    View frmessage;
    TextView tvNum;
    /**
     * Parallel arrays in the fixed order left, up, down: article i from the header response goes
     * into imageViews[i] and textViews[i].
     */
    private ImageView[] imageViews;
    private TextView[] textViews;
    /**
     * Stays empty until a header response arrives; until then the call button ignores taps.
     */
    private String adminUserId;
    private WorkStationFragment mFragment;
    /**
     * These three filter values are null until the first filter pick, so earlier order requests
     * carry them as JSON nulls in the Gson body.
     */
    private String serviceProductClassifyId;
    private String timeEnum;
    private String amontEnum;

    public memberWorkStation(Context activity) {
        super(activity);
    }

    @Override
    public void setLister() {
        // The message entry opens MessageActivity no matter which activity hosts this page.
        frmessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActManager.ShowPagerFromAct(ctx, MessageActivity.class, "消息", "");

            }
        });

        // In a MyEmptyActivity host the host's title bar is hidden and backRl becomes this page's
        // own back button.
        if (getEmptyAct() instanceof MyEmptyActivity) {
            getEmptyAct().getTitleLLView().setVisibility(View.GONE);
            backRl.setVisibility(View.VISIBLE);
            backRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finishPager(ctx);
                }
            });

            getEmptyAct().setOnActivityResult(new MyOnClick.onActivityResult() {
                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                    // 100 is the request code onItemClick passes to goWebView, so only a return
                    // from an order detail page triggers this reload.
                    if (requestCode == 100) {
                        mParentloadData(false);
                    }
                }
            });
        }
        // In MainActivity the same backRl gets a different icon and becomes a call button instead
        // of a back button.
        if (ctx instanceof MainActivity) {

            backRl.setImageResource(R.drawable.icon_hujiao);
            backRl.setVisibility(View.VISIBLE);
            backRl.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (ZzTool.isEmpty1(adminUserId))
                        return;
                    // Asks the server for a virtual number for the admin and opens the dial dialog
                    // with it; onReceiveError is empty, so a failed lookup does nothing here.
                    MyNetClient.get().getWorkstationPhone(adminUserId, new MyCallBack(ctx) {
                        @Override
                        public void onReceiveData(String result) {
                            CallPhone data = JsonUtils.bean(result, CallPhone.class);
                            DialogHelp.Tel(ctx, data.getDstVirtualNum());
                        }


                        @Override
                        public void onReceiveError(String err, int code) {

                        }
                    });
                }
            });
        }

        // The header callback in loadData reads these arrays, so they must exist before it runs.
        imageViews = new ImageView[]{imgLeft, imgUp, imgDown};
        textViews = new TextView[]{tvLeft, tvUp, tvDown};

        // Each pick copies all three filter values at once and then calls mParentloadData(false),
        // so the next order request is sent with the new filters.
        mtvStatus.setOnItenClick(new MyOnClick.position() {
            @Override
            public void OnClick(int position) {

                timeEnum = mtvStatus.serviceTimeSection;
                amontEnum = mtvStatus.amountEnum;
                serviceProductClassifyId = mtvStatus.serviceProductClassifyId;

                mParentloadData(false);

            }
        });
    }

    @Override
    protected MyBaseRvAdapter<BeanOrder.ListBean> loadAdapter() {
        // Every row gets the same status label and yellow background, whatever the order's data;
        // the pay amount view is always hidden.
        return new MyBaseRvAdapter<BeanOrder.ListBean>(ctx, R.layout.item_service_order) {
            @Override
            protected void loadView(final MyBaseVHolder myBaseVHolder, final BeanOrder.ListBean orderBean, int position) {
                TextView tvName = (TextView) myBaseVHolder.getView(R.id.item_service_order_tv_name);
                TextView tvPayMoney = (TextView) myBaseVHolder.getView(R.id.item_service_order_tv_pay_money);
                TextView tvTime = (TextView) myBaseVHolder.getView(R.id.item_service_order_tv_time);
                TextView tvAddress = (TextView) myBaseVHolder.getView(R.id.item_service_order_tv_address);
                TextView tvStatus = (TextView) myBaseVHolder.getView(R.id.item_service_order_tv_status);
                TextView tvOrderMoney = (TextView) myBaseVHolder.getView(R.id.item_service_work_homePage_orderMoney);

                tvName.setText(orderBean.getServiceProductName());
                // City and area are joined with one space, for example "CityA AreaB".
                tvAddress.setText(orderBean.getContactsCity()+" "+orderBean.getContactsArea());
                tvTime.setText(orderBean.getFirstServiceTime());


                tvPayMoney.setVisibility(View.GONE);

                tvOrderMoney.setText(orderBean.getOrderTotalAmountCNY()+"元");

                tvStatus.setBackground(ContextCompat.getDrawable(ctx, R.drawable.shape_yellow12));
                tvStatus.setText("接单");

            }

            @Override
            protected void onItemClick(BeanOrder.ListBean orderBean, int position) {
                // Records the tap with the order id, then opens the H5 order detail page. For
                // orderNo "A1" the URL is Base_h5 +
                // "orderDetails.html?orderNo=A1&origin=1&orderType=1&orderStatus=5". Request code
                // 100 makes the result handler in setLister reload the list when that page
                // returns.
                EventReportingUtils.saveEventInfoId(ctx, "D000004", "D000004-011", orderBean.getOrderId());
                String orderNo = orderBean.getOrderNo();
                String shengxu = "orderDetails.html?orderNo=" + orderNo + "&origin=1&orderType=" + "1" + "&orderStatus=" + "5";
                String strType = URLConstant.Base_h5 + shengxu;
                ActManager.goWebView(ctx, strType,100);
            }
        };
    }

    @Override
    protected int setLayoutId() {
        return R.layout.item_workstation_member_header2;
    }

    @Override
    public void loadData(boolean isMore) {

        // The header request goes out even for paging loads, so article tiles and adminUserId are
        // refreshed on every page; only the banner is limited to non-paging loads.
        MyNetClient.get().workIndexForMember(new JSONObject(), new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String result) {
                KLog.log("result", result);
                BeanWorkStationMemberHeader data = JsonUtils.bean(result, BeanWorkStationMemberHeader.class);
                if (data != null) {

                    adminUserId = data.getAdminUserId();

                    List<BeanWorkStationMemberHeader.ArticleListBean> articleList = data.getArticleList();
                    // Caps the tiles at the three slots. Five articles fill all three slots. Two
                    // articles fill only left and up, and the down slot keeps whatever it showed
                    // before.
                    int size = Math.min(articleList.size(), imageViews.length);
                    for (int i = 0; i < size; i++) {
                        final BeanWorkStationMemberHeader.ArticleListBean articleListBean = articleList.get(i);
                        ImgUtils.setImg(imageViews[i], articleListBean.getImageUrl());
                        textViews[i].setText(articleListBean.getArticleTitle());
                        // The listener captures this loop's article, so each tile opens its own
                        // link.
                        imageViews[i].setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EventReportingUtils.saveEventInfoId(ctx, "D000009", "D000009-007", articleListBean.getUrlLink());
                                JkhhMessageutils.toUrl(ctx, articleListBean.getUrlLink());
                            }
                        });


                    }
                    // The carousel is rebuilt only on a non-paging load, so loading more rows does
                    // not reset it.
                    if (!isMore) {
                        final List<BeanWorkStationMemberHeader.RotationPictureListVOListBean> bannerList = data.getRotationPictureListVOList();
                        // An empty or null banner list hides both the carousel and its dot
                        // indicator.
                        if (ZzTool.isNoNull(bannerList)) {
                            viewPoint.setVisibility(View.VISIBLE);
                            banner.setVisibility(View.VISIBLE);
                            // setViews gets the page count, the indicator container and a factory
                            // that inflates one page per position.
                            banner.setViews(bannerList.size(), viewPoint, new MyOnClick.getview() {
                                @Override
                                public View initView(final int position, ViewGroup parent) {
                                    final BeanWorkStationMemberHeader.RotationPictureListVOListBean item = bannerList.get(position);
                                    View inflate = LayoutInflater.from(ctx).inflate(R.layout.layout_shouye_bigcard1, parent, false);
                                    ImageView im_bg = inflate.findViewById(R.id.im_bg);
                                    ImgUtils.setImg_shape(im_bg, item.getRotationPicture());
                                    inflate.setOnClickListener(new View.OnClickListener() {
                                        @Override
                                        public void onClick(View v) {
                                            // Reports the banner tap to the server; both callbacks
                                            // are empty, so navigation goes ahead whether or not
                                            // the report succeeds. putChannelId is turned into a
                                            // string by concatenation.
                                            MyNetClient.get().OnclickBanner(item.getId(), item.getNavigationClassificationId(), item.getPutChannelId() + "", item.getRotationPictureTitle(), new MyCallBack(ctx) {
                                                @Override
                                                public void onReceiveData(String result) {

                                                }

                                                @Override
                                                public void onReceiveError(String err, int code) {

                                                }
                                            });
                                            String openMethod = item.getLinkAddress();
                                            EventReportingUtils.saveEventInfoId(ctx, "D000009", "D000009-006", bannerList.get(position).getId());
                                            // A banner with an empty link address is reported but
                                            // does not navigate.
                                            if (!TextUtils.isEmpty(openMethod)) {
                                                JkhhMessageutils.toUrl(ctx, openMethod);
                                            }
                                        }
                                    });
                                    return inflate;

                                }
                            });

                        } else {
                            viewPoint.setVisibility(View.GONE);
                            banner.setVisibility(View.GONE);
                        }
                    }


                }


            }


            @Override
            public void onReceiveError(String err, int code) {

            }
        });

        // Order list request body: pageNum comes from mPage in the base, while page size 20 and
        // searchPortal "2" are fixed.
        JsonObject object = new JsonObject();
        object.addProperty("amountEnum", amontEnum);
        object.addProperty("pageNum", mPage);
        object.addProperty("pageSize", "20");
        object.addProperty("searchPortal", "2");
        object.addProperty("timeEnum", timeEnum);
        object.addProperty("serviceProductClassifyId", serviceProductClassifyId);
        MyNetClient.get().getAcceptableOrderList(object, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String result) {
                KLog.log("result", result);
                BeanOrder data = JsonUtils.bean(result, BeanOrder.class);
                setEmpId(-1);
                List<BeanOrder.ListBean> list = data.getList();
                // The server's hasNextPage flag is passed along with the rows so the base can
                // decide whether more pages follow.
                comMethodNew(list, data.isHasNextPage());
            }

            @Override
            public void onReceiveError(String err, int code) {

            }
        });

        // On a non-paging load the host fragment refreshes its own data too; mFragment stays null
        // until setObj is called.
        if (!isMore) {
            if (mFragment != null) {
                mFragment.initData();
            }
        }
    }

    //跳转
    public void onClick(View view) {
        // Only the four ids wired in memberWorkStation_ViewBinding reach this method; any other id
        // falls to the empty default.
        String url = "";
        String str = "";

        switch (view.getId()) {

            //进入我的订单
            case R.id.homepage_ll_myOrder:
                EventReportingUtils.saveEventInfo(view.getContext(), "D000009", "D000009-002");
                ActManager.ShowPagerFromAct(ctx, WorkMyOrderActivity.class, "我的订单", "");
                break;
            //进入推荐服务
            case R.id.homepage_ll_myRecommendServie:
                EventReportingUtils.saveEventInfo(view.getContext(), "D000009", "D000009-004");
                ActTo.go(ctx, RecommendServiceActivity.class);

                break;
            // 进入我的工作室
            case R.id.homepage_ll_mywork_details:
                EventReportingUtils.saveEventInfo(view.getContext(), "D000009", "D000009-003");
                ActManager.goMyStudio(ctx);


                break;
            // 进入我的想要发出的订单
            case R.id.homepage_ll_want_sendOrder:
                EventReportingUtils.saveEventInfo(view.getContext(), "D000009", "D000009-005");
                // The send order page URL is Base_h5 + "sendOrder.html", opened without a request
                // code, so returning from it does not reload the list.
                url = URLConstant.Base_h5;
                str = "sendOrder.html";
                url = url + str;
                ActManager.goWebView(ctx, url);
                break;
            default:

        }


    }

    @Override
    public void setObj(Object obj) {
        // Throws ClassCastException if the host passes anything other than a WorkStationFragment.
        mFragment = (WorkStationFragment) obj;
    }
}
