/*
 * Connects CouponActivity's tab layout and RecyclerView to the views in the given root. There are
 * no click handlers, so unbind only nulls these two fields and the stored target. A second unbind
 * call throws IllegalStateException because target is already null.
 */
package com.eltadex.nurse.ui.main_me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.widget.indicator.MyTabLayout;

public class CouponActivity_ViewBinding implements Unbinder {
  private CouponActivity target;

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target) {
    // Uses the decor view as the root, so setContentView must already have run.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CouponActivity_ViewBinding(CouponActivity target, View source) {
    this.target = target;

    target.tvExprired = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'tvExprired'", MyTabLayout.class);
    target.rv = Utils.findRequiredViewAsType(source, R.id.coupon_rv, "field 'rv'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CouponActivity target = this.target;
    // The null check makes unbind one-shot and catches a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvExprired = null;
    target.rv = null;
  }
}
