/*
 * Looks up the nine annotated TextView and LinearLayout fields of GoodsOrderActivity by id and
 * assigns them; unbind sets them back to null.
 */
package com.eltadex.nurse.ui.activity.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class GoodsOrderActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is null after unbind, which marks the binding as cleared.
   */
  private GoodsOrderActivity target;

  @UiThread
  public GoodsOrderActivity_ViewBinding(GoodsOrderActivity target) {
    // Uses the window's decor view as the search root, so ids anywhere in the activity's layout
    // are found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public GoodsOrderActivity_ViewBinding(GoodsOrderActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws, naming the quoted field, when an id is missing or its view
    // has another class, so layout mismatches surface here at bind time.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.goods_order_tv_name, "field 'tvName'", TextView.class);
    target.tvCode = Utils.findRequiredViewAsType(source, R.id.goods_order_tv_code, "field 'tvCode'", TextView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.goods_order_ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.tvConpon = Utils.findRequiredViewAsType(source, R.id.goods_order_tv_coupon, "field 'tvConpon'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.goods_order_tv_pay_money, "field 'tvPayMoney'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.goods_order_tv_pay_time, "field 'tvPayTime'", TextView.class);
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.goods_order_tv_pay_type, "field 'tvPayType'", TextView.class);
    target.tvValidity = Utils.findRequiredViewAsType(source, R.id.goods_order_tv_validity, "field 'tvValidity'", TextView.class);
    target.tvTimeed = Utils.findRequiredViewAsType(source, R.id.goods_order_tv_timeed, "field 'tvTimeed'", TextView.class);
  }

  @Override
  public void unbind() {
    GoodsOrderActivity target = this.target;
    // Guards against a double unbind: target is nulled below, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the activity from holding on to views after unbinding; there are
    // no click listeners here, so nothing else needs removing.
    target.tvName = null;
    target.tvCode = null;
    target.llCoupon = null;
    target.tvConpon = null;
    target.tvPayMoney = null;
    target.tvPayTime = null;
    target.tvPayType = null;
    target.tvValidity = null;
    target.tvTimeed = null;
  }
}
