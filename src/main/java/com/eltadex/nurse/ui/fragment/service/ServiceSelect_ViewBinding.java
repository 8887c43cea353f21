/*
 * Butter Knife binding for ServiceSelect. The constructor finds each required view in source by id
 * and stores it in the page's package-visible fields. It also routes clicks on im_wenhao to 点击问号.
 * unbind clears those fields and the click listener.
 */
package com.eltadex.nurse.ui.fragment.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class ServiceSelect_ViewBinding implements Unbinder {
  private ServiceSelect target;
  /**
   * Kept only so that unbind can detach the click listener it set.
   */
  private View imWenhaoView;

  @UiThread
  public ServiceSelect_ViewBinding(ServiceSelect target, View source) {
    this.target = target;

    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.layout_recyclerView, "field 'mRecyclerView'", RecyclerView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    target.tvView1 = Utils.findRequiredViewAsType(source, R.id.tv_view1, "field 'tvView1'", TextView.class);
    target.tvView2 = Utils.findRequiredViewAsType(source, R.id.tv_view2, "field 'tvView2'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.cvView = Utils.findRequiredViewAsType(source, R.id.cv_view, "field 'cvView'", CheckBox.class);
    target.backRl = Utils.findRequiredView(source, R.id.back_rl, "field 'backRl'");
    View view = Utils.findRequiredView(source, R.id.im_wenhao, "method '点击问号'");
    imWenhaoView = view;
    // DebouncingOnClickListener ignores further clicks that arrive in quick succession, so 点击问号 is
    // not fired twice by a double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.点击问号();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ServiceSelect target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mRecyclerView = null;
    target.tvService = null;
    target.tvView1 = null;
    target.tvView2 = null;
    target.tvName = null;
    target.cvView = null;
    target.backRl = null;

    imWenhaoView.setOnClickListener(null);
    imWenhaoView = null;
  }
}
