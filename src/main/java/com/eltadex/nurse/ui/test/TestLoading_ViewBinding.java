/*
 * Connects TestLoading to its layout: it stores the four SpinKitView slots and the label in the
 * page's fields and sends taps on the two navigation views to 上一个 and 下一个. The constructor must
 * finish before initData uses those fields, and unbind clears them again.
 */
package com.eltadex.nurse.ui.test;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.widget.loading.SpinKitView;

/**
 * Implements Unbinder directly, so unbind has no parent bindings to release.
 */
public class TestLoading_ViewBinding implements Unbinder {
  private TestLoading target;

  private View tvLastView;

  private View tvNextView;

  public TestLoading_ViewBinding(final TestLoading target, View source) {
    this.target = target;

    // Each lookup throws if source lacks the id or it has another type; the quoted text names the
    // field in that error.
    target.spinKitView1 = Utils.findRequiredViewAsType(source, R.id.spin_kit1, "field 'spinKitView1'", SpinKitView.class);
    target.spinKitView2 = Utils.findRequiredViewAsType(source, R.id.spin_kit2, "field 'spinKitView2'", SpinKitView.class);
    target.spinKitView3 = Utils.findRequiredViewAsType(source, R.id.spin_kit3, "field 'spinKitView3'", SpinKitView.class);
    target.spinKitView4 = Utils.findRequiredViewAsType(source, R.id.spin_kit4, "field 'spinKitView4'", SpinKitView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_last, "method '上一个'");
    tvLastView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.上一个();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_next, "method '下一个'");
    tvNextView = view;
    // Debounced, so rapid repeat taps on next run 下一个 once rather than opening several pages at
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.下一个();
      }
    });
  }

  @Override
  public void unbind() {
    TestLoading target = this.target;
    // target is cleared by the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinKitView1 = null;
    target.spinKitView2 = null;
    target.spinKitView3 = null;
    target.spinKitView4 = null;
    target.tvName = null;

    // Detaching the listeners drops their captured reference to the page.
    tvLastView.setOnClickListener(null);
    tvLastView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}
