/*
 * Binds tvMoney and sends clicks on the result button to WithdrawResultActivity.onclick.
 * DebouncingOnClickListener drops a second click that arrives before the first has been handled.
 * The button is kept in a field so unbind can remove its listener.
 */
package com.eltadex.nurse.ui.activity.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class WithdrawResultActivity_ViewBinding implements Unbinder {
  private WithdrawResultActivity target;

  private View withdrawResultBt;

  /**
   * Delegates with the decor view as root, so both ids are looked up across the whole window.
   */
  public WithdrawResultActivity_ViewBinding(WithdrawResultActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public WithdrawResultActivity_ViewBinding(WithdrawResultActivity target, View source) {
    this.target = target;

    View view;
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.withdraw_result_tv_money, "field 'tvMoney'", TextView.class);
    // Looked up as a plain View, since only its click listener is needed; the label names the
    // method for the error message.
    view = Utils.findRequiredView(source, R.id.withdraw_result_bt, "method 'onclick'");
    withdrawResultBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
  }

  @Override
  public void unbind() {
    WithdrawResultActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;

    // Removing the listener keeps the button from calling onclick on an activity whose bindings
    // are cleared.
    withdrawResultBt.setOnClickListener(null);
    withdrawResultBt = null;
  }
}
