/*
 * Binds tvView and tvView2 from the root view and wires tv_next to ZhuxiaoPage.下一步 through a
 * debounced listener. unbind clears the fields and detaches that listener. Every id is required in
 * source.
 */
package com.eltadex.nurse.ui.activity.pager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class ZhuxiaoPage_ViewBinding implements Unbinder {
  private ZhuxiaoPage target;

  /**
   * Kept only so unbind can remove the click listener from tv_next.
   */
  private View view2131232188;

  @UiThread
  public ZhuxiaoPage_ViewBinding(final ZhuxiaoPage target, View source) {
    this.target = target;

    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
    target.tvView2 = Utils.findRequiredViewAsType(source, R.id.tv_view2, "field 'tvView2'", TextView.class);
    view2131232188 = Utils.findRequiredView(source, R.id.tv_next, "method '下一步'");
    view2131232188.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.下一步();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ZhuxiaoPage target = this.target;
    // unbind can succeed once; the next call finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvView = null;
    target.tvView2 = null;

    // Removes the listener before dropping the reference, so later taps no longer reach the page.
    view2131232188.setOnClickListener(null);
    view2131232188 = null;
  }
}
