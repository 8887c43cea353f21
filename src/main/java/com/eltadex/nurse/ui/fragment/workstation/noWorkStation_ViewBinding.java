/*
 * Connects noWorkStation's six header fields to views found in the inflated source, on top of the
 * list-page bindings from ListPage_ViewBinding. Each lookup uses a required-view helper, so a
 * missing id or a wrong view type fails at bind time. unbind nulls those fields again and may run
 * only once per binding.
 */
package com.eltadex.nurse.ui.fragment.workstation;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage_ViewBinding;
import com.eltadex.nurse.view.MyRollViewPager;
import com.eltadex.nurse.view.custom.SelectParamsView;

public class noWorkStation_ViewBinding extends ListPage_ViewBinding {
  /**
   * Holds the page from construction until unbind sets it to null.
   */
  private noWorkStation target;

  public noWorkStation_ViewBinding(noWorkStation target, View source) {
    // The superclass binds the inherited list-page views before the header fields here.
    super(target, source);

    this.target = target;

    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.noMomber_tv_address, "field 'tvAddress'", TextView.class);
    target.llSearch = Utils.findRequiredView(source, R.id.noMomber_ll_search, "field 'llSearch'");
    target.imgJoin = Utils.findRequiredView(source, R.id.noMember_img_join, "field 'imgJoin'");
    target.cvSelectparamsview2 = Utils.findRequiredViewAsType(source, R.id.cv_selectparamsview2, "field 'cvSelectparamsview2'", SelectParamsView.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.item_work_Banner, "field 'banner'", MyRollViewPager.class);
    target.viewPoint = Utils.findRequiredViewAsType(source, R.id.ll_pointview, "field 'viewPoint'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    noWorkStation target = this.target;
    // A second unbind finds the target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAddress = null;
    target.llSearch = null;
    target.imgJoin = null;
    target.cvSelectparamsview2 = null;
    target.banner = null;
    target.viewPoint = null;

    // This class's own fields are cleared before the superclass clears the inherited ones.
    super.unbind();
  }
}
