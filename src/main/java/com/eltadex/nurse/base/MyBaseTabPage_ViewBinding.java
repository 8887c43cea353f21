/*
 * The constructor looks up the tab strip and pager in source and stores them in the page's fields;
 * unbind clears them.
 */
package com.eltadex.nurse.base;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.widget.indicator.MyTabLayout;

/**
 * ButterKnife binding for MyBaseTabPage's tab strip and pager (layout mybasetab_pager).
 */
public class MyBaseTabPage_ViewBinding implements Unbinder {
  private MyBaseTabPage target;

  public MyBaseTabPage_ViewBinding(MyBaseTabPage target, View source) {
    this.target = target;

    // Throws when the id is missing or the view has another type; the quoted text names the field
    // in that error.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout, "field 'tabLayout'", MyTabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyBaseTabPage target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
