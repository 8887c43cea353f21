/*
 * Extends the list page's binding with the five views that ReDianFragment adds, looking each one
 * up by id in source after the base class has bound its own fields. unbind clears these fields and
 * then runs the base unbind, and it throws if called twice.
 */
package com.eltadex.nurse.ui.main_study;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage_ViewBinding;
import com.eltadex.nurse.view.BehaviorFrameLayout;
import com.eltadex.nurse.view.DrawerView;
import com.eltadex.nurse.view.MyNestScrollView;
import com.eltadex.nurse.view.MyRollViewPager;

public class ReDianFragment_ViewBinding extends ListPage_ViewBinding {
  private ReDianFragment target;

  public ReDianFragment_ViewBinding(ReDianFragment target, View source) {
    // Base fields are bound first, so the inherited views are in place before these lookups.
    super(target, source);

    this.target = target;

    target.mRollViewPager = Utils.findRequiredViewAsType(source, R.id.study_tab_Banner, "field 'mRollViewPager'", MyRollViewPager.class);
    target.viewDrawerview = Utils.findRequiredViewAsType(source, R.id.view_drawerview, "field 'viewDrawerview'", DrawerView.class);
    target.viewPoint = Utils.findRequiredViewAsType(source, R.id.ll_pointview, "field 'viewPoint'", LinearLayout.class);
    target.nvView = Utils.findRequiredViewAsType(source, R.id.nv_view, "field 'nvView'", MyNestScrollView.class);
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.behaviorView, "field 'mAppBarLayout'", BehaviorFrameLayout.class);
  }

  @Override
  public void unbind() {
    ReDianFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated call fails on the check above.
    this.target = null;

    target.mRollViewPager = null;
    target.viewDrawerview = null;
    target.viewPoint = null;
    target.nvView = null;
    target.mAppBarLayout = null;

    // Runs last, so the base class clears its own bindings after these.
    super.unbind();
  }
}
