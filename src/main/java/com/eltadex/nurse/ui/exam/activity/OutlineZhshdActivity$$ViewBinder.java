/*
 * Binds the knowledge-point screen's two views: bind finds the chapter>section label and the list
 * by resource id in the source, casts each to its target field type and stores it, and unbind
 * nulls both. If either id is missing from the layout, findRequiredView fails with the quoted
 * field name.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.eltadex.nurse.R;

public class OutlineZhshdActivity$$ViewBinder<T extends com.eltadex.nurse.ui.exam.activity.OutlineZhshdActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.outline_chapter_jie, "field 'outline_chapter_jie'");
    target.outline_chapter_jie = finder.castView(view, R.id.outline_chapter_jie, "field 'outline_chapter_jie'");
    view = finder.findRequiredView(source, R.id.outline_zhshd_list, "field 'outline_zhshd_list'");
    target.outline_zhshd_list = finder.castView(view, R.id.outline_zhshd_list, "field 'outline_zhshd_list'");
  }

  @Override public void unbind(T target) {
    target.outline_chapter_jie = null;
    target.outline_zhshd_list = null;
  }
}
