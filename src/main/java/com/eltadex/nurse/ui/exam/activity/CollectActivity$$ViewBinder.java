/*
 * Injects the collect_list ListView into CollectActivity. bind fails if the id is missing or the
 * view is not a ListView, and unbind nulls the field.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.eltadex.nurse.R;

public class CollectActivity$$ViewBinder<T extends CollectActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.collect_list, "field 'collect_list'");
    target.collect_list = (ListView) finder.castView(view, R.id.collect_list, "field 'collect_list'");
  }

  @Override public void unbind(T target) {
    target.collect_list = null;
  }
}
