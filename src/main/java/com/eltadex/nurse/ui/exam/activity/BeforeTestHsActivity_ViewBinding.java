/*
 * Wires four views of BeforeTestHsActivity to its click methods, each through a debouncing
 * listener. No view is stored on the activity, so unbind only drops the target.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;

/** Binds the views of BeforeTestHsActivity (ported from its butterknife-7 binder): each required view, and its click handler. */
public class BeforeTestHsActivity_ViewBinding implements Unbinder {
  private BeforeTestHsActivity target;

  public BeforeTestHsActivity_ViewBinding(final BeforeTestHsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout lacks this id; the description names the bound method
    // in that error.
    view = Utils.findRequiredView(source, R.id.beforetest_zysjnl, "method 'zysjnlClick'");
    // Drops clicks arriving before the next frame, so a fast double tap triggers one dialog.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.zysjnlClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.beforetest_zyzs, "method 'zyzsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.zyzsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.beforetest_xgzyzs, "method 'xgzyzsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.xgzyzsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.beforetest_jczs, "method 'jczsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.jczsClick(p0);
      }
    });
  }

  /**
   * A second call throws IllegalStateException because the target is already null. The click
   * listeners keep their own reference to the activity and are not removed.
   */
  @Override
  public void unbind() {
    BeforeTestHsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
