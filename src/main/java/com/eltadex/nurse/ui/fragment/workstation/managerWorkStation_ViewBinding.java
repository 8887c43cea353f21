/*
 * Connects managerWorkStation's view fields and click handling to its layout, on top of what
 * ListPage_ViewBinding binds. The constructor looks up each required view by id and stores it in
 * the target's fields. It gives fifteen header views a DebouncingOnClickListener that forwards to
 * target.onClick, and keeps each of those views in a field here. unbind reverses this: it clears
 * the target's fields and these views' listeners, then calls the parent's unbind. A second call
 * throws IllegalStateException, because target is already null.
 */
package com.eltadex.nurse.ui.fragment.workstation;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage_ViewBinding;
import com.eltadex.nurse.view.MyNestScrollView;
import com.eltadex.nurse.view.custom.SelectParamsView;

public class managerWorkStation_ViewBinding extends ListPage_ViewBinding {
  private managerWorkStation target;

  /**
   * Each clickable view is kept here only so that unbind can remove its listener, since the target
   * has no fields for them.
   */
  private View viewReceiveAll;
  private View viewReceiveUnFinish;
  private View viewReceiveFinish;
  private View viewReceiveCancel;
  private View viewSendAll;
  private View viewSendUnFinish;
  private View viewSendFinish;
  private View viewSendCancel;
  private View viewVisitingCard;
  private View viewService;
  private View viewMyTeam;
  private View viewMe;
  private View viewWorkOrder;
  private View viewWorkSendOrder;
  private View viewTips;

  public managerWorkStation_ViewBinding(managerWorkStation target, View source) {
    // The super call comes first, so ListPage's own bindings are set up before the workstation
    // ones below.
    super(target, source);

    this.target = target;

    View view;
    // If the layout lacks an id, findRequiredView throws an exception naming the field, so a
    // layout missing any of these views fails here at bind time rather than on first use.
    target.imViewkangzs = Utils.findRequiredView(source, R.id.im_viewkangzs, "field 'imViewkangzs'");
    target.mScrollview =
        Utils.findRequiredViewAsType(source, R.id.im_scrollview, "field 'mScrollview'",
            MyNestScrollView.class);
    target.imgPublish = Utils.findRequiredView(source, R.id.admin_img_publish, "field 'imgPublish'");
    target.fr = Utils.findRequiredView(source,R.id.admin_fl_message, "field 'fr'");
    // findRequiredViewAsType also checks the view's class, so the selectparamsview id must be a
    // SelectParamsView in the layout.
    target.mtvStatus = Utils.findRequiredViewAsType(source, R.id.selectparamsview, "field 'mtvStatus'", SelectParamsView.class);
    target.tvAccruedAmount = Utils.findRequiredViewAsType(source, R.id.admin_header_tv_accruedAmount, "field 'tvAccruedAmount'", TextView.class);
    target.tvAwaitAmount = Utils.findRequiredViewAsType(source, R.id.admin_header_tv_awaitAmount, "field 'tvAwaitAmount'", TextView.class);
    target.tvReceiveOrderCount = Utils.findRequiredViewAsType(source, R.id.admin_header_tv_receive_orderCount, "field 'tvReceiveOrderCount'", TextView.class);
    target.tvReceiveFinishOrder = Utils.findRequiredViewAsType(source, R.id.admin_header_tv_receive_finishOrderCount, "field 'tvReceiveFinishOrder'", TextView.class);
    target.tvReceiveUnFinishOrder = Utils.findRequiredViewAsType(source, R.id.admin_header_tv_receive_unFinishOrderCount, "field 'tvReceiveUnFinishOrder'", TextView.class);
    target.tvReceiveCancelOrder = Utils.findRequiredViewAsType(source, R.id.admin_header_tv_receive_cancelOrderCount, "field 'tvReceiveCancelOrder'", TextView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.tvSendOrderCount = Utils.findRequiredViewAsType(source, R.id.admin_header_tv_send_orderCount, "field 'tvSendOrderCount'", TextView.class);
    target.tvSendFinishOrder = Utils.findRequiredViewAsType(source, R.id.admin_header_tv_send_finishOrderCount, "field 'tvSendFinishOrder'", TextView.class);
    target.tvSendUnFinishOrder = Utils.findRequiredViewAsType(source, R.id.admin_header_tv_send_unFinishOrderCount, "field 'tvSendUnFinishOrder'", TextView.class);
    target.tvSendCancelOrder = Utils.findRequiredViewAsType(source, R.id.admin_header_tv_send_cancelOrderCount, "field 'tvSendCancelOrder'", TextView.class);
    // Clickable views are looked up with the text method 'onClick', so a missing id reports the
    // handler it was meant for; the local view is reused for every lookup.
    view = Utils.findRequiredView(source, R.id.admin_header_Receive_ll_all, "method 'onClick'");
    viewReceiveAll = view;
    // DebouncingOnClickListener lets only the first of quick repeated taps through to
    // target.onClick, so a double tap does not open the same page twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.admin_header_Receive_ll_unFinishOrderCount, "method 'onClick'");
    viewReceiveUnFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.admin_header_Receive_ll_finishOrderCount, "method 'onClick'");
    viewReceiveFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.admin_header_Receive_ll_cancelOrderCount, "method 'onClick'");
    viewReceiveCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The four sent-order count cells follow the same pattern, and onClick tells them apart by
    // view id.
    view = Utils.findRequiredView(source, R.id.admin_header_ll_send_all, "method 'onClick'");
    viewSendAll = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.admin_header_ll_send_unFinishOrderCount, "method 'onClick'");
    viewSendUnFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.admin_header_ll_send_finishOrderCount, "method 'onClick'");
    viewSendFinish = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.admin_header_ll_send_cancelOrderCount, "method 'onClick'");
    viewSendCancel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The remaining seven views are the navigation entries and the tips icon, all routed to the
    // same onClick.
    view = Utils.findRequiredView(source, R.id.admin_header_rl_visiting_card, "method 'onClick'");
    viewVisitingCard = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.admin_header_rl_service, "method 'onClick'");
    viewService = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.admin_header_rl_my_team, "method 'onClick'");
    viewMyTeam = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.admin_header_rl_me, "method 'onClick'");
    viewMe = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.admin_header_ll_work_order, "method 'onClick'");
    viewWorkOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.admin_header_ll_work_send_order, "method 'onClick'");
    viewWorkSendOrder = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.admin_header_img_tips, "method 'onClick'");
    viewTips = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override public void unbind() {
    managerWorkStation target = this.target;
    // The target is read into a local first, so the check and the clearing act on one value; once
    // the field is nulled, a repeat call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these fields drops the page's references to the layout views.
    target.imViewkangzs = null;
    target.mScrollview = null;
    target.imgPublish = null;
    target.fr = null;
    target.mtvStatus = null;
    target.tvAccruedAmount = null;
    target.tvAwaitAmount = null;
    target.tvReceiveOrderCount = null;
    target.tvReceiveFinishOrder = null;
    target.tvReceiveUnFinishOrder = null;
    target.tvReceiveCancelOrder = null;
    target.tvNum = null;
    target.tvSendOrderCount = null;
    target.tvSendFinishOrder = null;
    target.tvSendUnFinishOrder = null;
    target.tvSendCancelOrder = null;

    // Each listener is removed before its field is cleared, because the listener holds target and
    // would otherwise keep the page reachable through the view.
    viewReceiveAll.setOnClickListener(null);
    viewReceiveAll = null;
    viewReceiveUnFinish.setOnClickListener(null);
    viewReceiveUnFinish = null;
    viewReceiveFinish.setOnClickListener(null);
    viewReceiveFinish = null;
    viewReceiveCancel.setOnClickListener(null);
    viewReceiveCancel = null;
    viewSendAll.setOnClickListener(null);
    viewSendAll = null;
    viewSendUnFinish.setOnClickListener(null);
    viewSendUnFinish = null;
    viewSendFinish.setOnClickListener(null);
    viewSendFinish = null;
    viewSendCancel.setOnClickListener(null);
    viewSendCancel = null;
    viewVisitingCard.setOnClickListener(null);
    viewVisitingCard = null;
    viewService.setOnClickListener(null);
    viewService = null;
    viewMyTeam.setOnClickListener(null);
    viewMyTeam = null;
    viewMe.setOnClickListener(null);
    viewMe = null;
    viewWorkOrder.setOnClickListener(null);
    viewWorkOrder = null;
    viewWorkSendOrder.setOnClickListener(null);
    viewWorkSendOrder = null;
    viewTips.setOnClickListener(null);
    viewTips = null;

    // The parent's unbind runs last, after this class has released all of its own fields.
    super.unbind();
  }
}
