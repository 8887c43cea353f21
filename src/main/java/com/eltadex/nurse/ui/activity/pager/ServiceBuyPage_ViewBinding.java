/*
 * Finds the five views that ServiceBuyPage's @BindView fields name inside the given root view and
 * assigns them to the page. unbind later clears them. findRequiredViewAsType demands every id, so
 * source must contain all five views of the right types.
 */
package com.eltadex.nurse.ui.activity.pager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class ServiceBuyPage_ViewBinding implements Unbinder {
  private ServiceBuyPage target;

  @UiThread
  public ServiceBuyPage_ViewBinding(ServiceBuyPage target, View source) {
    this.target = target;

    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.tvUsedTime = Utils.findRequiredViewAsType(source, R.id.buy_tv_used_time, "field 'tvUsedTime'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.buy_tv_name, "field 'tvName'", TextView.class);
    target.btBuy = Utils.findRequiredViewAsType(source, R.id.buy_bt, "field 'btBuy'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.buy_tv_money, "field 'tvMoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceBuyPage target = this.target;
    // target is nulled below on the first call, so a second unbind always throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields lets the page drop its view references after unbinding.
    target.rvView = null;
    target.tvUsedTime = null;
    target.tvName = null;
    target.btBuy = null;
    target.tvMoney = null;
  }
}
