/*
 * Wires the back image of frozenActivity to its onCLick method through a debounced listener, with
 * no field bindings. The image is kept in a field so unbind can detach the listener, and unbind
 * throws if called twice.
 */
package com.eltadex.nurse.ui.activity.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class frozenActivity_ViewBinding implements Unbinder {
  private frozenActivity target;

  private View frozenImgBack;

  public frozenActivity_ViewBinding(frozenActivity activity) {
    this(activity, activity.getWindow().getDecorView());
  }

  public frozenActivity_ViewBinding(frozenActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the layout has no such id, and the string names the method in
    // that error.
    view = Utils.findRequiredView(source, R.id.frozen_img_back, "method 'onCLick'");
    frozenImgBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick();
      }
    });
  }

  @Override
  public void unbind() {
    frozenActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Detaching the listener keeps a late click from reaching the released target.
    frozenImgBack.setOnClickListener(null);
    frozenImgBack = null;
  }
}
