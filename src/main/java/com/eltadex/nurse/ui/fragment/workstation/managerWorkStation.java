/*
 * Drives a manager's workstation page: a header of earnings and order counts above a paged list of
 * orders that can be accepted, built on ListPage. loadData sends the header request, and that
 * request's success or error callback then requests one page of the order list. The fields
 * timeEnum, amontEnum and serviceProductClassifyId are copied from the SelectParamsView on each
 * pick and sent with every list request, so later reloads keep the last chosen filter. Header taps
 * all go through onClick, which opens pages or filtered order lists. setObj supplies the
 * WorkStationFragment that loadData refreshes when isShow is false.
 */
package com.eltadex.nurse.ui.fragment.workstation;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanOrder;
import com.eltadex.nurse.bean.BeanWorkAdminHeader;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.fragment.WorkStationFragment;
import com.eltadex.nurse.ui.listpage.MessageActivity;
import com.eltadex.nurse.ui.listpage.WorkMyTeamActivity;
import com.eltadex.nurse.ui.listpage.order.WorkServiceOrderActivity;
import com.eltadex.nurse.ui.main_work.activity.RecommendServiceActivity;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.view.MyNestScrollView;
import com.eltadex.nurse.view.custom.SelectParamsView;

import java.util.List;

import org.json.JSONObject;

/**
 * Rows are BeanOrder.ListBean items; the MyOnClick.Obj side exists only to receive the owning
 * fragment through setObj.
 */
public class managerWorkStation extends ListPage<BeanOrder.ListBean> implements MyOnClick.Obj {
  /**
   * The filter values start null until the first pick; Gson's addProperty then writes each unset
   * one as a JSON null in the list request.
   */
  private String timeEnum;
  private String amontEnum;
  /**
   * Stays null until setObj is called, and loadData checks for that before calling initData.
   */
  private WorkStationFragment mFragment;
  private String serviceProductClassifyId;

  public managerWorkStation(Context context) {
    super(context);
  }

  @Override protected int setLayoutId() {
    return R.layout.item_workstation_admin2;
  }

  /**
   * Sets the listeners that the view binding does not set: hiding imViewkangzs on scroll, the
   * publish and message buttons, and filter picks.
   */
  @Override public void setLister() {
    mScrollview.addScrollL(new MyNestScrollView.ScrollL() {
      @Override public void onScroll(int x, int y, int oldx, int oldy) {
        // The view follows the scroll offset rather than toggling: any offset above 100 hides it,
        // and scrolling back to 100 or less shows it again.
        if (y > 100) {
          imViewkangzs.setVisibility(View.GONE);
        } else {
          imViewkangzs.setVisibility(View.VISIBLE);
        }
      }
    });
    imgPublish.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        EventReportingUtils.saveEventInfo(ctx,"D000004","D000004-001");
        String http = URLConstant.Base_h5 + "sendOrder.html";
        ActManager.goWebView(ctx, http);
      }
    });

    fr.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View view) {
        EventReportingUtils.saveEventInfo(ctx,"D000004","D000004-002");
        ActManager.ShowPagerFromAct(ctx, MessageActivity.class, "消息", "");
      }
    });
    mtvStatus.setOnItenClick(new MyOnClick.position() {
      @Override public void OnClick(int pos) {
        // All three filter values are copied on every pick, whichever one changed, before the
        // parent's mParentloadData(false) reloads the page.
        timeEnum = mtvStatus.serviceTimeSection;
        amontEnum = mtvStatus.amountEnum;
        serviceProductClassifyId = mtvStatus.serviceProductClassifyId;
        mParentloadData(false);
      }
    });
  }

  @Override protected MyBaseRvAdapter<BeanOrder.ListBean> loadAdapter() {
    // Every row uses item_service_order and gets the same yellow 接单 status badge, whatever the
    // order's state.
    return new MyBaseRvAdapter<BeanOrder.ListBean>(ctx, R.layout.item_service_order) {
      @Override protected void loadView(MyBaseVHolder helper, BeanOrder.ListBean listBean, int pos) {

        TextView tvTitle = helper.getView(R.id.item_service_order_tv_name);
        TextView tvPay = helper.getView(R.id.item_service_order_tv_pay_money);
        TextView tvTime = helper.getView(R.id.item_service_order_tv_time);
        TextView tvAdress = helper.getView(R.id.item_service_order_tv_address);
        TextView tvStatus = helper.getView(R.id.item_service_order_tv_status);
        TextView  tvorderMoney = helper.getView(R.id.item_service_work_homePage_orderMoney);
        tvTitle.setText(listBean.getServiceProductName());
        tvPay.setVisibility(View.VISIBLE);
        // City and area are joined with one space by string concatenation, so a null part would
        // show as the text null.
        tvAdress.setText(listBean.getContactsCity()+" "+listBean.getContactsArea());
        tvTime.setText(listBean.getFirstServiceTime());
        tvPay.setVisibility(View.GONE);
        // The 元 suffix is appended to whatever getOrderTotalAmountCNY returns, with no number
        // formatting.
        tvorderMoney.setText(listBean.getOrderTotalAmountCNY()+"元");
        tvStatus.setBackground(ContextCompat.getDrawable(ctx,R.drawable.shape_yellow12));
        tvStatus.setText("接单");
      }

      @Override protected void onItemClick(BeanOrder.ListBean p, int pos) {
        EventReportingUtils.saveEventInfoId(ctx,"D000004","D000004-011",p.getOrderId());
        // The detail URL carries the orderNo with fixed origin=1, orderType=1 and orderStatus=5,
        // while the event record above uses the order id, not the order number.
        String http = URLConstant.Base_h5 + "orderDetails.html?orderNo=" + p.getOrderNo() + "&origin=1&orderType=1&orderStatus=5";
        ActManager.goWebView(ctx, http);
      }
    };
  }

  /**
   * These fields are assigned by managerWorkStation_ViewBinding and set back to null by its
   * unbind, so no code here may touch them after unbind.
   */
  MyNestScrollView mScrollview;
  View imViewkangzs, imgPublish,fr;

  //=================工作站======================
  TextView tvAccruedAmount;//	累计收益,单位：元
  TextView tvAwaitAmount;//	待提现金额,单位：元
  TextView tvReceiveOrderCount;//	接单数量-全部
  TextView tvReceiveFinishOrder;//接单数量-完成
  TextView tvReceiveUnFinishOrder; //接单数量-待完成
  TextView tvReceiveCancelOrder;//接单数量-取消
  TextView tvNum;//	会员数量
  TextView tvSendOrderCount;//	发单数量-全部
  TextView tvSendFinishOrder;//发单数量-完成
  TextView tvSendUnFinishOrder;//发单数量-待完成
  TextView tvSendCancelOrder;//	发单数量-取消
  /**
   * Filter selector whose public fields serviceTimeSection, amountEnum and
   * serviceProductClassifyId are read after each pick.
   */
  SelectParamsView mtvStatus;

  /**
   * Called by the binding for each of the fifteen clickable header views, and every one of their
   * ids has a case here. The list-opening cases pass 1 for received orders and 2 for sent orders
   * as the last argument.
   */
  public void onClick(View view) {
    switch (view.getId()) {
      case R.id.admin_header_rl_visiting_card:
        ActManager.goMyStudio(ctx);
        EventReportingUtils.saveEventInfo(ctx,"D000004","D000004-004");
        break;
      case R.id.admin_header_rl_service://推荐服务
        ctx.startActivity(new Intent(ctx, RecommendServiceActivity.class));
        EventReportingUtils.saveEventInfo(ctx,"D000004","D000004-005");
        break;
      case R.id.admin_header_rl_my_team://工作室成员
        ActManager.ShowPagerFromAct(ctx, WorkMyTeamActivity.class, "工作室成员", "");
        EventReportingUtils.saveEventInfo(ctx,"D000004","D000004-006");
        break;

      case R.id.admin_header_rl_me://个人主页：
        ActManager.ShowPagerFromAct(ctx, memberWorkStation.class, "个人主页", "");
        EventReportingUtils.saveEventInfo(ctx,"D000004","D000004-007");

        break;
      case R.id.admin_header_ll_work_order://工作室接单
        ActManager.ShowPagerFromAct(ctx, WorkServiceOrderActivity.class, "接单列表", "1");
        EventReportingUtils.saveEventInfo(ctx,"D000004","D000004-008");
        break;
      case R.id.admin_header_ll_work_send_order: //工作站发单管理
        ActManager.ShowPagerFromAct(ctx, WorkServiceOrderActivity.class, "发单列表", "2");
        EventReportingUtils.saveEventInfo(ctx,"D000004","D000004-009");

        break;
      // The eight count cells only open the order list filtered by a status type; unlike the other
      // cases, they record no event.
      case R.id.admin_header_Receive_ll_all:
        //接单全部
        intent(ctx, "all", "1");
        break;
      case R.id.admin_header_Receive_ll_unFinishOrderCount:
        //待完成
        intent(ctx, "wait", "1");
        break;
      case R.id.admin_header_Receive_ll_finishOrderCount:
        //完成
        intent(ctx, "sucessed", "1");
        break;
      case R.id.admin_header_Receive_ll_cancelOrderCount:
        //取消列表
        intent(ctx, "cancel", "1");
        break;

      case R.id.admin_header_ll_send_all://发单
        intent(ctx, "all", "2");
        break;
      case R.id.admin_header_ll_send_unFinishOrderCount:
        //待完成
        intent(ctx, "wait", "2");
        break;
      case R.id.admin_header_ll_send_finishOrderCount:
        //完成
        intent(ctx, "sucessed", "2");
        break;
      case R.id.admin_header_ll_send_cancelOrderCount:
        //取消列表
        intent(ctx, "cancel", "2");
        break;
      case R.id.admin_header_img_tips:
        DialogHelp.showAdminTipsDialog(ctx);
        EventReportingUtils.saveEventInfo(ctx,"D000004","D000004-003");

        break;
    }
  }

  /**
   * Builds the order list intent with the received or sent flag in s, then adds the status (all,
   * wait, sucessed or cancel) as the extra named type.
   */
  private void intent(Context context, String type, String s) {
    Intent i = ActManager.ShowPagerFromActIntent(ctx, WorkServiceOrderActivity.class, "订单列表", s);
    i.putExtra("type", type);
    context.startActivity(i);
  }

  /**
   * The order list request is sent from inside the header's callbacks, so the header response
   * or its error always arrives before the list is requested. A null header bean leaves the header
   * text unchanged, but the list is still requested.
   */
  @Override public void loadData(boolean isShow) {
    // The header request sends an empty JSON object as its body.
    MyNetClient.get().indexForAdmin(new JSONObject(), new MyCallBack(ctx) {
      @Override public void onReceiveData(String result) {
        BeanWorkAdminHeader bean = JsonUtils.bean(result, BeanWorkAdminHeader.class);
        if (bean != null) {
          String accruedAmount = bean.getAccruedAmount();
          String awaitAmount = bean.getAwaitAmount();
          tvAccruedAmount.setText(accruedAmount);
          tvAwaitAmount.setText(awaitAmount);
          // The two order-count groups come from nested beans, and each int count is turned into
          // text with Integer.toString.
          BeanWorkAdminHeader.ReceiveOrderCountBean r = bean.getReceiveOrderCount();
          tvReceiveOrderCount.setText(Integer.toString(r.getOrderCount()));
          tvReceiveFinishOrder.setText(Integer.toString(r.getFinishOrderCount()));
          tvReceiveUnFinishOrder.setText(Integer.toString(r.getUnFinishOrderCount()));
          tvReceiveCancelOrder.setText(Integer.toString(r.getCancelOrderCount()));
          BeanWorkAdminHeader.SendOrderCountBean s = bean.getSendOrderCount();
          tvSendOrderCount.setText(Integer.toString(s.getOrderCount()));
          tvSendFinishOrder.setText(Integer.toString(s.getFinishOrderCount()));
          tvSendUnFinishOrder.setText(Integer.toString(s.getUnFinishOrderCount()));
          tvSendCancelOrder.setText(Integer.toString(s.getCancelOrderCount()));
        }


        loadOrderList();
      }

      @Override public void onReceiveError(String err, int code) {
        loadOrderList();
      }
    });
    // This check runs as soon as indexForAdmin has been called, not from its callbacks, so
    // initData does not wait for either reply.
    if (!isShow) {
      if (mFragment != null) {
        mFragment.initData();
      }
    }
  }

  /**
   * Requests one page of acceptable orders: pageNum is ListPage's page counter mPage, the page
   * size is fixed at 20 and sent as a string, searchPortal is fixed at 2, and the three filter
   * fields are sent as they stand.
   */
  private void loadOrderList() {
    JsonObject j = new JsonObject();
    j.addProperty("amountEnum", amontEnum);
    j.addProperty("pageNum", mPage);
    j.addProperty("pageSize", "20");
    j.addProperty("searchPortal", "2");
    j.addProperty("timeEnum", timeEnum);
    j.addProperty("serviceProductClassifyId", serviceProductClassifyId);

    MyNetClient.get().getAcceptableOrderList(j, new MyCallBack(ctx) {
      @Override public void onReceiveData(String result) {
        KLog.log("result", result);
        BeanOrder beanOrder = JsonUtils.bean(result, BeanOrder.class);
        setEmpId(-1);
        List<BeanOrder.ListBean> l = beanOrder.getList();
        // The rows and the server's hasNextPage flag are handed to ListPage's comMethodNew.
        comMethodNew(l, beanOrder.isHasNextPage());
      }

      // A list error leaves the page untouched, so rows already shown stay on screen.
      @Override public void onReceiveError(String err, int code) {

      }
    });
  }

  /**
   * Any object other than a WorkStationFragment fails the cast with ClassCastException; null
   * passes and leaves mFragment null.
   */
  @Override public void setObj(Object o) {
    mFragment = (WorkStationFragment) o;
  }
}
