/*
 * Binds ResultPager's description label and connects its result button to 点击 through a debouncing
 * listener; unbind clears the label and detaches the listener once.
 */
package com.eltadex.nurse.ui.activity.pager;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class ResultPager_ViewBinding implements Unbinder {
  private ResultPager target;

  private View view7f0806cd;

  public ResultPager_ViewBinding(ResultPager target, View source) {
    this.target = target;

    View view;
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // Clicks from this button go to 点击, which finishes the page; debouncing ignores a second tap
    // before it re-enables.
    view = Utils.findRequiredView(source, R.id.withdraw_result_bt, "method '点击'");
    view7f0806cd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.点击();
      }
    });
  }

  @Override
  public void unbind() {
    ResultPager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;

    // Detaching the listener stops the button from holding the page after unbinding.
    view7f0806cd.setOnClickListener(null);
    view7f0806cd = null;
  }
}
