/*
 * Looks up ExpritCourseActivity's views by id in a root view, stores them in its fields and sends
 * clicks on the service and back icons to onCLick; unbind clears all of this once. btpay is only
 * looked up here, because the activity sets its listeners itself after the data arrives.
 */
package com.eltadex.nurse.ui.activity.payresult;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class ExpritCourseActivity_ViewBinding implements Unbinder {
  private ExpritCourseActivity target;

  /**
   * Only the two views given listeners here are kept, so unbind can detach them after the fields
   * are nulled.
   */
  private View imgServiceCostomView;
  private View imgBackView;

  @UiThread
  public ExpritCourseActivity_ViewBinding(ExpritCourseActivity target) {
    // Searches the window's decor view, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ExpritCourseActivity_ViewBinding(final ExpritCourseActivity target, View source) {
    this.target = target;

    View view;
    target.tvName = Utils.findRequiredViewAsType(source, R.id.exprit_tv_name, "field 'tvName'", TextView.class);
    // Field names and ids differ here: the days line is exprit_tv_payMoney, the pay time is
    // exprit_tv_payTime, the order line is exprit_tv_payOrder and the end time is
    // exprit_tv_exceed.
    target.tvCommodityEffectiveDays = Utils.findRequiredViewAsType(source, R.id.exprit_tv_payMoney, "field 'tvCommodityEffectiveDays'", TextView.class);
    target.tvOrderPayTime = Utils.findRequiredViewAsType(source, R.id.exprit_tv_payTime, "field 'tvOrderPayTime'", TextView.class);
    target.tvOrderNo = Utils.findRequiredViewAsType(source, R.id.exprit_tv_payOrder, "field 'tvOrderNo'", TextView.class);
    target.tvCommodityEffectiveTime = Utils.findRequiredViewAsType(source, R.id.exprit_tv_exceed, "field 'tvCommodityEffectiveTime'", TextView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.exprit_recommend_ll, "field 'llRecommend'", LinearLayout.class);
    target.layout = Utils.findRequiredViewAsType(source, R.id.exprit_details_ll, "field 'layout'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.exprit_img_serviceCoustom, "field 'imgServiceCostom' and method 'onCLick'");
    target.imgServiceCostom = Utils.castView(view, R.id.exprit_img_serviceCoustom, "field 'imgServiceCostom'", ImageView.class);
    imgServiceCostomView = view;
    // Both icons forward the clicked view so onCLick can tell them apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.exprit_img_back, "field 'imgBack' and method 'onCLick'");
    target.imgBack = Utils.castView(view, R.id.exprit_img_back, "field 'imgBack'", ImageView.class);
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick(p0);
      }
    });
    // Found after the icons, with no listener attached; a missing id still fails the whole
    // binding.
    target.btpay = Utils.findRequiredViewAsType(source, R.id.exprit_course_bt_pay, "field 'btpay'", TextView.class);
  }

  @Override
  public void unbind() {
    ExpritCourseActivity target = this.target;
    // A second unbind call throws because target was cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
    target.tvCommodityEffectiveDays = null;
    target.tvOrderPayTime = null;
    target.tvOrderNo = null;
    target.tvCommodityEffectiveTime = null;
    target.llRecommend = null;
    target.layout = null;
    target.imgServiceCostom = null;
    target.imgBack = null;
    target.btpay = null;

    // btpay is not touched because its listeners belong to the activity.
    imgServiceCostomView.setOnClickListener(null);
    imgServiceCostomView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
