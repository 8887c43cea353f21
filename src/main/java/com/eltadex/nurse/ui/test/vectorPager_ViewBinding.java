/*
 * Binds vectorPager's single ImageView field ivPuppet10 from a source view and nulls it on unbind,
 * which throws if called twice.
 */
package com.eltadex.nurse.ui.test;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class vectorPager_ViewBinding implements Unbinder {
  private vectorPager target;

  public vectorPager_ViewBinding(vectorPager target, View source) {
    this.target = target;

    // This throws if source has no view with this id or the view is not an ImageView.
    target.ivPuppet10 = Utils.findRequiredViewAsType(source, R.id.iv_puppet10, "field 'ivPuppet10'", ImageView.class);
  }

  @Override
  public void unbind() {
    vectorPager target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPuppet10 = null;
  }
}
