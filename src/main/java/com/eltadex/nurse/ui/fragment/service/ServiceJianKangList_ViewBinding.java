/*
 * Butter Knife binding that finds R.id.tv_view, stores it as tvView1 and sends its clicks to 添加档案
 * through a debouncing listener. The view is also kept in tvViewRef, so unbind can remove the
 * listener after clearing the target field; a second unbind throws.
 */
package com.eltadex.nurse.ui.fragment.service;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage_ViewBinding;

public class ServiceJianKangList_ViewBinding extends ListPage_ViewBinding {
  private ServiceJianKangList target;

  private View tvViewRef;

  public ServiceJianKangList_ViewBinding(final ServiceJianKangList target, View source) {
    super(target, source);

    this.target = target;

    View view;
    // Throws if the layout has no view with id tv_view.
    view = Utils.findRequiredView(source, R.id.tv_view, "field 'tvView1' and method '添加档案'");
    target.tvView1 = view;
    tvViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.添加档案();
      }
    });
  }

  @Override
  public void unbind() {
    ServiceJianKangList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvView1 = null;

    // Removing the listener keeps the view from calling into a target that has already been
    // unbound.
    tvViewRef.setOnClickListener(null);
    tvViewRef = null;

    super.unbind();
  }
}
