/*
 * Looks up the guide pager in the window's view tree, assigns it to GuideFragmntActivity's field,
 * and clears it on unbind.
 */
package com.eltadex.nurse.ui.welcome;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.view.MyRollViewPager;

public class GuideFragmntActivity_ViewBinding implements Unbinder {
  private GuideFragmntActivity target;

  public GuideFragmntActivity_ViewBinding(GuideFragmntActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GuideFragmntActivity_ViewBinding(GuideFragmntActivity target, View source) {
    this.target = target;

    target.guideViewPager = Utils.findRequiredViewAsType(source, R.id.guide_viewpager, "field 'guideViewPager'", MyRollViewPager.class);
  }

  @Override
  public void unbind() {
    GuideFragmntActivity target = this.target;
    // Unbinding twice throws because target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.guideViewPager = null;
  }
}
