/*
 * Binds PaperActivity's paper list; the view id is outline_list_ext while the field is
 * outline_list, so the layout must hold that id. unbind clears the field.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.eltadex.nurse.R;

public class PaperActivity$$ViewBinder<T extends com.eltadex.nurse.ui.exam.activity.PaperActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.outline_list_ext, "field 'outline_list'");
    target.outline_list = finder.castView(view, R.id.outline_list_ext, "field 'outline_list'");
  }

  @Override public void unbind(T target) {
    target.outline_list = null;
  }
}
