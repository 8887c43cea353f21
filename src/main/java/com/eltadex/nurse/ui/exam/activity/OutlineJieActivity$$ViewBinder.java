/*
 * Wires the section screen's two views: bind finds the list and the chapter label by resource id
 * in the source and stores them on the target, and unbind nulls both fields.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.eltadex.nurse.R;

public class OutlineJieActivity$$ViewBinder<T extends com.eltadex.nurse.ui.exam.activity.OutlineJieActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field name if the layout lacks this id, so the layout
    // needs both ids.
    view = finder.findRequiredView(source, R.id.outline_jie_list, "field 'outline_jie_list'");
    target.outline_jie_list = finder.castView(view, R.id.outline_jie_list, "field 'outline_jie_list'");
    view = finder.findRequiredView(source, R.id.outline_chapter, "field 'outline_chapter'");
    target.outline_chapter = finder.castView(view, R.id.outline_chapter, "field 'outline_chapter'");
  }

  @Override public void unbind(T target) {
    target.outline_jie_list = null;
    target.outline_chapter = null;
  }
}
