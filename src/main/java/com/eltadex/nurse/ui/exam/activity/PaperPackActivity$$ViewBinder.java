/*
 * Finds the package screen's list by R.id.outline_list in the source, stores it in the target's
 * outline_list, and nulls it on unbind; findRequiredView fails if the layout lacks that id.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.eltadex.nurse.R;

public class PaperPackActivity$$ViewBinder<T extends com.eltadex.nurse.ui.exam.activity.PaperPackActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.outline_list, "field 'outline_list'");
    target.outline_list = finder.castView(view, R.id.outline_list, "field 'outline_list'");
  }

  @Override public void unbind(T target) {
    target.outline_list = null;
  }
}
