/*
 * Butterknife binder for TestPager1. The constructor looks up five views in source by id and
 * stores them in the page's fields, casting mAppBarLayout to BehaviorFrameLayout. findRequiredView
 * throws if an id is absent, so every field is set once construction returns. unbind nulls the
 * fields and clears target, so a second unbind throws.
 */
package com.eltadex.nurse.ui.test;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.view.BehaviorFrameLayout;

public class TestPager1_ViewBinding implements Unbinder {
  private TestPager1 target;

  public TestPager1_ViewBinding(TestPager1 target, View source) {
    this.target = target;

    target.sun = Utils.findRequiredView(source, R.id.sun, "field 'sun'");
    target.logo = Utils.findRequiredView(source, R.id.logo, "field 'logo'");
    target.tipText = Utils.findRequiredView(source, R.id.tipText, "field 'tipText'");
    target.svView = Utils.findRequiredView(source, R.id.sv_view, "field 'svView'");
    target.mAppBarLayout = Utils.findRequiredViewAsType(source, R.id.behaviorView, "field 'mAppBarLayout'", BehaviorFrameLayout.class);
  }

  @Override
  public void unbind() {
    TestPager1 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.sun = null;
    target.logo = null;
    target.tipText = null;
    target.svView = null;
    target.mAppBarLayout = null;
  }
}
