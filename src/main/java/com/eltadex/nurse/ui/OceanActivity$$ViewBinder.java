/*
 * Generated binder that stores the three top-bar views of OceanActivity in its fields and wires
 * the settings icon to clickMore; unbind clears the fields.
 */
package com.eltadex.nurse.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eltadex.nurse.R;

public class OceanActivity$$ViewBinder<T extends com.eltadex.nurse.ui.OceanActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.activity_ocean_top_setting, "field 'moreIv' and method 'clickMore'");
    target.moreIv = (ImageView) finder.castView(view, R.id.activity_ocean_top_setting, "field 'moreIv'");
    // The debouncing listener drops a repeat click that lands before the previous one is done, so
    // rapid taps call clickMore only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.clickMore();
        }
      });
    view = finder.findRequiredView(source, R.id.activity_ocean_top_best, "field 'bestIv'");
    target.bestIv = (TextView) finder.castView(view, R.id.activity_ocean_top_best, "field 'bestIv'");
    view = finder.findRequiredView(source, R.id.activity_ocean_top_good, "field 'goodIv'");
    target.goodIv = (TextView) finder.castView(view, R.id.activity_ocean_top_good, "field 'goodIv'");
  }

  /**
   * The click listener set in bind stays on the view; only the field references are cleared.
   */
  @Override public void unbind(T target) {
    target.moreIv = null;
    target.bestIv = null;
    target.goodIv = null;
  }
}
