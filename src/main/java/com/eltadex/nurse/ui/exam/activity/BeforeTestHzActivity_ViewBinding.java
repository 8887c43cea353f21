/*
 * Wires the two views of BeforeTestHzActivity to zywsClick and sjnlClick; no view is stored on the
 * activity.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;

/** Binds the views of BeforeTestHzActivity (ported from its butterknife-7 binder): each required view, and its click handler. */
public class BeforeTestHzActivity_ViewBinding implements Unbinder {
  private BeforeTestHzActivity target;

  public BeforeTestHzActivity_ViewBinding(final BeforeTestHzActivity target, View source) {
    this.target = target;

    View view;
    // Throws at bind time if the layout has no such id, so a missing view fails when the activity
    // binds rather than on a tap.
    view = Utils.findRequiredView(source, R.id.beforetest_zyws, "method 'zywsClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.zywsClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.beforetest_sjnl, "method 'sjnlClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.sjnlClick(p0);
      }
    });
  }

  /**
   * Only the target reference is cleared; a second call throws.
   */
  @Override
  public void unbind() {
    BeforeTestHzActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
  }
}
