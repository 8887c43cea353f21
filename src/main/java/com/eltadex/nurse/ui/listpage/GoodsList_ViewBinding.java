/*
 * Binds GoodsList's tab bar by the id tablayout after the base binding, and clears it before the
 * base unbind. Calling unbind a second time throws IllegalStateException.
 */
package com.eltadex.nurse.ui.listpage;

import android.view.View;

import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage_ViewBinding;
import com.eltadex.nurse.widget.indicator.MyTabLayout;

public class GoodsList_ViewBinding extends ListPage_ViewBinding {
  private GoodsList target;

  public GoodsList_ViewBinding(GoodsList target, View source) {
    super(target, source);

    this.target = target;

    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTabLayout'", MyTabLayout.class);
  }

  @Override
  public void unbind() {
    GoodsList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTabLayout = null;

    super.unbind();
  }
}
