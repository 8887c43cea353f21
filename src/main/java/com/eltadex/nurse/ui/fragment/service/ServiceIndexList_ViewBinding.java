/*
 * Butter Knife binding that looks up the city title TextView in the inflated view and assigns it
 * to tvCity, on top of the base list bindings. unbind clears that field and throws if bindings
 * were already cleared.
 */
package com.eltadex.nurse.ui.fragment.service;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage_ViewBinding;

public class ServiceIndexList_ViewBinding extends ListPage_ViewBinding {
  private ServiceIndexList target;

  public ServiceIndexList_ViewBinding(ServiceIndexList target, View source) {
    super(target, source);

    this.target = target;

    // Throws if the layout has no find_header_title_tv_city view or if that view is not a
    // TextView.
    target.tvCity = Utils.findRequiredViewAsType(source, R.id.find_header_title_tv_city, "field 'tvCity'", TextView.class);
  }

  @Override
  public void unbind() {
    ServiceIndexList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCity = null;

    super.unbind();
  }
}
