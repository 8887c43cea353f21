/*
 * Binds the LinearLayout with id iae_details_ll into IAEDetailsActivity.llParent and clears it on
 * unbind. The lookup throws if that view is missing or is not a LinearLayout. A second unbind
 * throws IllegalStateException because the target is already null.
 */
package com.eltadex.nurse.ui.main_me.activity;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class IAEDetailsActivity_ViewBinding implements Unbinder {
  private IAEDetailsActivity target;

  public IAEDetailsActivity_ViewBinding(IAEDetailsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public IAEDetailsActivity_ViewBinding(IAEDetailsActivity target, View source) {
    this.target = target;

    target.llParent = Utils.findRequiredViewAsType(source, R.id.iae_details_ll, "field 'llParent'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    IAEDetailsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llParent = null;
  }
}
