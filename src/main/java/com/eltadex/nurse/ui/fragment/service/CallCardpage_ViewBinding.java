/*
 * Binds CallCardpage's text, image and container views, and hooks the 编辑名片 and 保存名片 buttons
 * through debouncing click listeners. The two clickable views are kept so unbind can detach their
 * listeners and clear every reference it set.
 */
package com.eltadex.nurse.ui.fragment.service;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

@SuppressWarnings({"ConstantConditions", "unchecked"})
public class CallCardpage_ViewBinding implements Unbinder {
  private CallCardpage target;

  // Kept only so unbind can remove the listener set on this view.
  private View tvBianjiView;

  private View tvBaocunView;

  public CallCardpage_ViewBinding(CallCardpage target, View source) {
    this.target = target;

    target.tvView2 = Utils.findRequiredViewAsType(source, R.id.tv_view2, "field 'tvView2'", TextView.class);
    target.imView = Utils.findRequiredViewAsType(source, R.id.im_view, "field 'imView'", ImageView.class);
    target.rlView = Utils.findRequiredViewAsType(source, R.id.rl_view, "field 'rlView'", RelativeLayout.class);
    View view;
    // The description string is what the failure message names if the tv_bianji view is missing
    // from the layout.
    view = Utils.findRequiredView(source, R.id.tv_bianji, "method '编辑名片'");
    tvBianjiView = view;
    // DebouncingOnClickListener passes clicks to doClick, so the edit action is reached through
    // doClick rather than onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.编辑名片();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_baocun, "method '保存名片'");
    tvBaocunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.保存名片();
      }
    });
  }

  @Override
  public void unbind() {
    CallCardpage target = this.target;
    // Guards against a second unbind. By then target and the stored views are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvView2 = null;
    target.imView = null;
    target.rlView = null;

    // The listeners are removed before the references are dropped, so the views no longer point
    // back at the page.
    tvBianjiView.setOnClickListener(null);
    tvBianjiView = null;
    tvBaocunView.setOnClickListener(null);
    tvBaocunView = null;
  }
}
