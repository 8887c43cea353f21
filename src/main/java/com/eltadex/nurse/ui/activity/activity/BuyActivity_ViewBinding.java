/*
 * Connects BuyActivity's view fields and its click handler to the inflated layout. The constructor
 * looks up each id, casts the view to the field's type and stores it on the target. Six clickable
 * views get a debouncing listener that forwards the click to target.onClick. Those six views are
 * also kept in this object's own fields so that unbind can detach their listeners. unbind then
 * nulls every injected field and listener reference and can succeed only once per binding.
 */
package com.eltadex.nurse.ui.activity.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class BuyActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; a second unbind finds null and throws.
   */
  private BuyActivity target;

  private View btBuyClickView;
  private View llWxEwmClickView;
  private View llZfbEwmClickView;
  private View layoutWxClickView;
  private View layoutZfbClickView;
  private View llBanlenceClickView;

  /**
   * Uses the window's decor view as the search root, so the activity's content layout must already
   * be set or the required lookups fail.
   */
  public BuyActivity_ViewBinding(BuyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BuyActivity_ViewBinding(final BuyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing or the view is of another type; the quoted
    // text names the field in that error.
    target.banlanceChecck = Utils.findRequiredViewAsType(source, R.id.buy_check_banlence, "field 'banlanceChecck'", ImageView.class);
    target.wxCheck = Utils.findRequiredViewAsType(source, R.id.buy_check_wx, "field 'wxCheck'", ImageView.class);
    target.zfbCheck = Utils.findRequiredViewAsType(source, R.id.buy_check_zfb, "field 'zfbCheck'", ImageView.class);
    target.cbEwmWx = Utils.findRequiredViewAsType(source, R.id.buy_check_wx_ewm, "field 'cbEwmWx'", ImageView.class);
    target.cbEwmZfb = Utils.findRequiredViewAsType(source, R.id.buy_check_zfb_ewm, "field 'cbEwmZfb'", ImageView.class);
    // For a view that is both a field and a click target, the raw view is found once, cast for the
    // field, and kept for later listener removal.
    view = Utils.findRequiredView(source, R.id.buy_bt, "field 'btBuy' and method 'onClick'");
    target.btBuy = Utils.castView(view, R.id.buy_bt, "field 'btBuy'", Button.class);
    btBuyClickView = view;
    // The debouncing listener guards against repeated rapid taps, so a quick double tap on the pay
    // button does not reach onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvName = Utils.findRequiredViewAsType(source, R.id.buy_tv_name, "field 'tvName'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.buy_tv_money, "field 'tvMoney'", TextView.class);
    target.tvCouponName = Utils.findRequiredViewAsType(source, R.id.buy_tv_coupon_name, "field 'tvCouponName'", TextView.class);
    target.tvCouponMoney = Utils.findRequiredViewAsType(source, R.id.buy_tv_coupon_money, "field 'tvCouponMoney'", TextView.class);
    target.tvUsedTime = Utils.findRequiredViewAsType(source, R.id.buy_tv_used_time, "field 'tvUsedTime'", TextView.class);
    target.tvBanlence = Utils.findRequiredViewAsType(source, R.id.buy_tv_banlence, "field 'tvBanlence'", TextView.class);
    target.llCoupon = Utils.findRequiredViewAsType(source, R.id.buy_ll_coupon, "field 'llCoupon'", LinearLayout.class);
    target.tvEwmTitle = Utils.findRequiredViewAsType(source, R.id.buy_tv_ewm_title, "field 'tvEwmTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy_ll_wx_ewm, "field 'llWxEwm' and method 'onClick'");
    target.llWxEwm = Utils.castView(view, R.id.buy_ll_wx_ewm, "field 'llWxEwm'", LinearLayout.class);
    llWxEwmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_ll_zfb_ewm, "field 'llZfbEwm' and method 'onClick'");
    target.llZfbEwm = Utils.castView(view, R.id.buy_ll_zfb_ewm, "field 'llZfbEwm'", LinearLayout.class);
    llZfbEwmClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_ll_wx, "field 'layoutWx' and method 'onClick'");
    target.layoutWx = Utils.castView(view, R.id.buy_ll_wx, "field 'layoutWx'", LinearLayout.class);
    layoutWxClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_ll_zfb, "field 'layoutZfb' and method 'onClick'");
    target.layoutZfb = Utils.castView(view, R.id.buy_ll_zfb, "field 'layoutZfb'", LinearLayout.class);
    layoutZfbClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // The balance row has no field in BuyActivity, only the click handler, so its view is kept
    // only here.
    view = Utils.findRequiredView(source, R.id.buy_ll_banlence, "method 'onClick'");
    llBanlenceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BuyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a repeated call fails at the guard above instead of
    // nulling twice.
    this.target = null;

    target.banlanceChecck = null;
    target.wxCheck = null;
    target.zfbCheck = null;
    target.cbEwmWx = null;
    target.cbEwmZfb = null;
    target.btBuy = null;
    target.tvName = null;
    target.tvMoney = null;
    target.tvCouponName = null;
    target.tvCouponMoney = null;
    target.tvUsedTime = null;
    target.tvBanlence = null;
    target.llCoupon = null;
    target.tvEwmTitle = null;
    target.llWxEwm = null;
    target.llZfbEwm = null;
    target.layoutWx = null;
    target.layoutZfb = null;

    // Detaches the listeners so the views no longer hold the anonymous listeners that reference
    // target.
    btBuyClickView.setOnClickListener(null);
    btBuyClickView = null;
    llWxEwmClickView.setOnClickListener(null);
    llWxEwmClickView = null;
    llZfbEwmClickView.setOnClickListener(null);
    llZfbEwmClickView = null;
    layoutWxClickView.setOnClickListener(null);
    layoutWxClickView = null;
    layoutZfbClickView.setOnClickListener(null);
    layoutZfbClickView = null;
    llBanlenceClickView.setOnClickListener(null);
    llBanlenceClickView = null;
  }
}
