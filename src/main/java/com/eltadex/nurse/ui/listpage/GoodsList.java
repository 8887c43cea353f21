/*
 * Shows the user's goods orders as a paged list, filtered by a four-tab status bar, and lets each
 * card be paid again, bought again, cancelled or deleted. setLister wires the tab bar so that each
 * tab sets statusTab and reloads through mParentloadData, and it picks the starting tab from the
 * page argument. loadData sends statusTab to the server as queryOrderStatus and passes the rows to
 * comMethodNew. The adapter styles each card from its orderStatus string and opens the order
 * detail when a row is clicked. Cancel and delete call the server and, on success, remove the row
 * at the position captured when the card was bound; analytics payloads from getAdd read statusTab
 * and selectPosititon, so the two must stay in step.
 */
package com.eltadex.nurse.ui.listpage;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanGoodsOrder;
import com.eltadex.nurse.ui.activity.activity.GoodsOrderActivity;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.widget.indicator.MyTabLayout;

import java.util.List;

/**
 * 商品订单列表
 */
public class GoodsList extends ListPage<BeanGoodsOrder.ListBean> {
    /**
     * Index of the checked tab, from 0 to 3; getAdd uses it to index title, so it must stay within
     * that array.
     */
    private int selectPosititon;
    /**
     * Filter sent as queryOrderStatus: "" for all, "0", "1" or "99" once a tab is checked; before
     * that it holds the raw page argument, which may be null.
     */
    private String statusTab=null;
    /**
     * Tab titles (all, awaiting payment, completed, closed), indexed by the same position as the
     * tab bar.
     */
    String[] title = {"全部","待付款","已完成","已关闭"};

    public GoodsList(Context context) {
        super(context);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_goods;
    }

    @Override
    protected MyBaseRvAdapter<BeanGoodsOrder.ListBean> loadAdapter() {
        // The page-view event is recorded each time the adapter is created.
        EventReportingUtils.saveEventInfo(ctx, "F000014", "20XF1014-001");
        return new MyBaseRvAdapter<BeanGoodsOrder.ListBean>(ctx, R.layout.item_goods) {
            @Override
            protected void loadView(MyBaseVHolder holder, BeanGoodsOrder.ListBean model, final int i) {
                TextView tvStatus = holder.getView(R.id.item_goods_tv_status);
                ImageView img = holder.getView(R.id.item_goods_img_status);
                TextView tvTime = holder.getView(R.id.item_goods_tv_time);
                TextView tvName = holder.getView(R.id.item_goods_tv_name);
                TextView tvPayment = holder.getView(R.id.item_goods_tv_payment);
                TextView tv_status_action = holder.getView(R.id.item_goods_tv_status_action);
                TextView tv_status_dismissOrder = holder.getView(R.id.item_goods_tv_status_dismissOrder);

                // Every branch sets the visibility of both buttons because holders are reused for
                // other rows; a branch that skipped one would show the previous row's buttons.
                String orderStatus = model.getOrderStatus();
                String createTime = model.getCreateTime();
                // Status "0" is the only branch that shows both buttons and the amount due; the
                // paid branches show the real paid amount instead.
                if (TextUtils.equals(orderStatus, "0")) {//待付款
                    img.setImageDrawable(ContextCompat.getDrawable(ctx, R.mipmap.me_goods_pay_wait));
                    tv_status_action.setText("重新支付");
                    tvPayment.setText("应付：¥" + ZzTool.numFormat(model.getOrderTotalAmountCNY()) + "元");
                    //设置卡片底部文字
                    tvStatus.setText("待付款");
                    tvStatus.setTextColor(ctx.getResources().getColor(R.color.COLOR_F84025));
                    tv_status_action.setBackground(ContextCompat.getDrawable(ctx, R.drawable.shape_f84025_12_f84025));
                    tv_status_action.setTextColor(ctx.getResources().getColor(R.color.COLOR_FFFFFF));
                    tv_status_dismissOrder.setVisibility(View.VISIBLE);
                    tv_status_action.setVisibility(View.VISIBLE);
                    tv_status_dismissOrder.setText("取消订单");

                    //底部按钮的监听
                    tv_status_action.setOnClickListener(v -> {
                        // An order with no buyer org id is paid through the settlement page with
                        // courseId and orderNo; otherwise the server-supplied pay URL is opened.
                        // Both use request code 100, and the result comes back through the
                        // listener set in setLister.
                        if (ZzTool.isEmpty(model.getBuyUserOrgId())) {//个人支付
                            ActManager.goWebViewH4(ctx, "settlement.html?courseId=" + model.getCourseId() + "&orderNo=" + model.getOrderNo(), 100);
                            EventReportingUtils.saveEventInfo(ctx, "F000015", "20XF1014-006", getAdd(model));

                        } else {
                            ActManager.goWebView(ctx, model.getPaySettlementUrl(), 100);
                        }
                    });
                    //取消订单
                    tv_status_dismissOrder.setOnClickListener(v -> {
                        EventReportingUtils.saveEventInfo(ctx, "F000015", "20XF1014-005", getAdd(model));
                        // Cancelling runs only after the user confirms the dialog, and i is the
                        // adapter position of this row at bind time.
                        DialogHelp.getMessageDialog(ctx, "确认取消订单?", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                cancelPayOrder(model.getOrderNo(), i);
                            }
                        });
                    });
                } else if (TextUtils.equals(orderStatus, "1") || TextUtils.equals(orderStatus, "21")) {
                    tvPayment.setText("实付：¥" + ZzTool.numFormat(model.getOrderRealPayAmountCNY()) + "元");
                    tv_status_action.setBackground(ContextCompat.getDrawable(ctx, R.drawable.shape_f84025_12_ffffff));
                    tv_status_action.setTextColor(ctx.getResources().getColor(R.color.COLOR_F84025));
                    //设置卡片顶部支付状态的背景图片
                    img.setImageDrawable(ContextCompat.getDrawable(ctx, R.mipmap.me_goods_pay_sucess));
                    //设置卡片底部文字
                    tvStatus.setTextColor(ctx.getResources().getColor(R.color.COLOR_222222));
                    tv_status_action.setText("再次购买");
                    tv_status_dismissOrder.setVisibility(View.GONE);
                    tv_status_action.setVisibility(View.VISIBLE);
                    tvStatus.setText(model.getOrderStatusDesc());
                    // The icon follows the exact description text, so any other wording keeps the
                    // success icon.
                    if ("申请退款成功".equals(model.getOrderStatusDesc()))
                        img.setImageDrawable(ContextCompat.getDrawable(ctx, R.mipmap.me_goods_close));
                    if("申请退款中".equals(model.getOrderStatusDesc()))
                        img.setImageDrawable(ContextCompat.getDrawable(ctx, R.mipmap.me_goods_pay_wait));

                    tv_status_action.setOnClickListener(v -> {
                        EventReportingUtils.saveEventInfo(ctx, "F000015", "20XF1014-007", getAdd(model));

                        // Buy again opens settlement with only courseId and no orderNo, which
                        // starts a new purchase rather than resuming this order.
                        ActManager.goWebViewH4(ctx, "settlement.html?courseId=" + model.getCourseId());
                    });
                }else if(TextUtils.equals(orderStatus, "20") || TextUtils.equals(orderStatus, "22")){
                    tvPayment.setText("实付：¥" + ZzTool.numFormat(model.getOrderRealPayAmountCNY()) + "元");
                    tv_status_dismissOrder.setVisibility(View.GONE);
                    tv_status_action.setVisibility(View.GONE);
                    tvStatus.setText(model.getOrderStatusDesc());
                    //设置卡片顶部支付状态的背景图片
                    img.setImageDrawable(ContextCompat.getDrawable(ctx, R.mipmap.me_goods_pay_sucess));
                    if ("申请退款成功".equals(model.getOrderStatusDesc()))
                        img.setImageDrawable(ContextCompat.getDrawable(ctx, R.mipmap.me_goods_close));
                    if("申请退款中".equals(model.getOrderStatusDesc()))
                        img.setImageDrawable(ContextCompat.getDrawable(ctx, R.mipmap.me_goods_pay_wait));
                    //设置卡片底部文字
                    tvStatus.setTextColor(ctx.getResources().getColor(R.color.COLOR_222222));
                }
                //订单失败的情况
                else if(TextUtils.equals(orderStatus,"99") || TextUtils.equals(orderStatus,"98")){
                    tvPayment.setText("实付：¥" + ZzTool.numFormat(model.getOrderTotalAmountCNY()) + "元");
                    img.setImageDrawable(ContextCompat.getDrawable(ctx, R.mipmap.me_goods_close));
                    tv_status_action.setBackground(ContextCompat.getDrawable(ctx, R.drawable.shape_f84025_12_ffffff));
                    tv_status_action.setTextColor(ctx.getResources().getColor(R.color.COLOR_F84025));
                    //设置卡片底部文字
                    tvStatus.setTextColor(ctx.getResources().getColor(R.color.COLOR_222222));
                    tv_status_action.setText("删除订单");
                    tv_status_dismissOrder.setVisibility(View.GONE);
                    tv_status_action.setVisibility(View.VISIBLE);
                    tvStatus.setText(model.getOrderStatusDesc());

                    tv_status_action.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            EventReportingUtils.saveEventInfo(ctx, "F000015", "20XF1014-008", getAdd(model));

                            DialogHelp.getMessageDialog(ctx, "确认删除此订单?", new View.OnClickListener() {
                                @Override
                                public void onClick(View view) {
                                    EventReportingUtils.saveEventInfo(ctx, "F000015", "20XF1014-009", getAdd(model));
                                    removeCourseCommodityOrder(model.getOrderNo(), i);
                                }
                            });
                        }
                    });
                }
                else {
                    // For any other status, the description fills both the status text and the
                    // button, and the listener is cleared so a listener left by a reused holder
                    // cannot act on this row.
                    tv_status_dismissOrder.setVisibility(View.GONE);
                    tv_status_action.setVisibility(View.VISIBLE);
                    tvStatus.setText(model.getOrderStatusDesc());
                    tvStatus.setTextColor(ctx.getResources().getColor(R.color.COLOR_222222));
                    tv_status_action.setText(model.getOrderStatusDesc());
                    tv_status_action.setOnClickListener(null);
                }

                // Time and name are set after the branches, so every status fills them.
                tvTime.setText(createTime);
                tvName.setText(model.getCommodityName());
            }

            @Override
            protected void onItemClick(BeanGoodsOrder.ListBean model, int i) {
                // Opens the order detail with orderId and orderNo as extras, then records the
                // click.
                String orderId = model.getOrderId();
                String orderNo = model.getOrderNo();
                Intent intent = new Intent(ctx, GoodsOrderActivity.class);
                intent.putExtra("orderId", orderId);
                intent.putExtra("orderNo", orderNo);
                ctx.startActivity(intent);
                EventReportingUtils.saveEventInfo(ctx, "F000015", "20XF1014-004",getAdd(model));

            }
        };
    }

    @Override
    public void setLister() {
        // Any activity result reported to the host, including from the pay pages opened with code
        // 100, reloads the list, whatever the request code is.
        getEmptyAct().setOnActivityResult(new MyOnClick.onActivityResult() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                mParentloadData(false);
            }
        });
        mTabLayout.setOnChecked(new MyTabLayout.OnChecked() {
            @Override
            public void OnChecked(int i) {
                // Maps the tab index to the filter: 0 gives "", 1 gives "0", 2 gives "1" and any
                // other index gives "99"; for example, tapping tab 2 reloads with queryOrderStatus
                // "1".
                if(0 == i)
                    statusTab="";
                else if(1==i)
                    statusTab = "0";
                else if(2==i)
                    statusTab="1";
                else
                    statusTab="99";
                selectPosititon=i;
                mParentloadData(false);
                // Two events are recorded with the same payload on each tab change.
                EventReportingUtils.saveEventInfo(ctx,"F000014","20XF1014-002",new JsonUtilsObj().add("menuId", statusTab).add("menuName",title[i]));
                EventReportingUtils.saveEventInfo(ctx,"F000014","20XF1014-003",new JsonUtilsObj().add("menuId", statusTab).add("menuName",title[i]));

            }
        });
        // The starting tab comes from the page argument: "99" gives 3, "0" gives 1, any other
        // non-empty value gives 2, and empty gives 0. statusTab keeps the raw argument, so "21"
        // selects tab 2 but filters by "21".
        String typeId = getArguments();
        statusTab=typeId;
        if(ZzTool.isNoEmpty(typeId)){
            if(TextUtils.equals(typeId,"99")){
                selectPosititon=3;
            }else if(TextUtils.equals(typeId,"0")){
                selectPosititon=1;
            }else {
                selectPosititon=2;
            }

        }else {
            selectPosititon=0;
        }
        // Unlike the tab listener, menuName here carries the tab index rather than its title.
        EventReportingUtils.saveEventInfo(ctx,"F000014","20XF1014-003",new JsonUtilsObj().add("menuId", statusTab).add("menuName",selectPosititon));

        // Called last, so any OnChecked it triggers sees the listener and the values set above.
        mTabLayout.setSelectPosition(selectPosititon);
    }
    @BindView(R.id.tablayout)
    MyTabLayout mTabLayout;
    @Override
    public void loadData(boolean isLoad) {
        // The page number comes from mPage and the page size is fixed at 20; when statusTab is
        // null, Gson writes queryOrderStatus as JSON null.
        JsonObject object = new JsonObject();
        object.addProperty("buyUserType", "0");
        object.addProperty("deleteFlag", "0");
        object.addProperty("orderType", "0");
        object.addProperty("pageNum", mPage + "");
        object.addProperty("pageSize", "20");
        object.addProperty("queryOrderStatus", statusTab);//支付的订单状态: 0-待付款 1-已完成
        MyNetClient.get().getOrderCommodityListByUser(object, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                // The empty-state image is set before comMethodNew, which receives the rows and
                // the hasNextPage flag.
                BeanGoodsOrder model = JsonUtils.bean(data, BeanGoodsOrder.class);
                List<BeanGoodsOrder.ListBean> list = model.getList();
                setEmpId(R.drawable.icon_dingdankong);
                comMethodNew(list, model.isHasNextPage());
            }

            @Override
            public void onReceiveError(String msg, int code) {
                // Errors are only logged, and the list keeps what it showed before.
                KLog.log("onReceiveError","onReceiveError");
            }
        });
    }

    /**
     * Builds the analytics payload from the current filter, the tab title, and the order's id and
     * status.
     */
    final JsonUtilsObj getAdd(BeanGoodsOrder.ListBean model){
        return new JsonUtilsObj().add("menuId",statusTab).add("menuName", title[selectPosititon]).add("orderId",model.getOrderId()).add("orderState",model.getOrderStatus());
    }

    public void removeData(int i) {
        myBaseRvAdapter.removeItem(i);
    }

    /**
     * 取消订单
     */
    public void cancelPayOrder(String orderNo, int position) {
        // On success, the row is removed locally instead of reloading the list; a failure leaves
        // the list unchanged.
        JsonObject object = new JsonObject();
        object.addProperty("orderNo", orderNo);
        MyNetClient.get().cancelPayOrder(object, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                removeData(position); // 删除列表中的信息
                UIUtils.show(ctx, "取消订单");
            }

            @Override
            public void onReceiveError(String msg, int code) {

            }
        });
    }

    public void removeCourseCommodityOrder(String orderNo, final int position) {
        // Same flow as cancelPayOrder: server call, a toast, then removal of the row at position,
        // and nothing on error.
        JsonObject object = new JsonObject();
        object.addProperty("orderNo", orderNo);
        MyNetClient.get().removeCourseCommodityOrder(object, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                UIUtils.show(ctx, "删除成功");
                removeData(position);
            }

            @Override
            public void onReceiveError(String msg, int code) {

            }
        });
    }

}
