/*
 * Wires the three bottom buttons of the ocean screen into an OceanFragment: each view is looked up
 * as required, cast into its field and given a debounced click listener that calls the matching
 * fragment method, and unbind clears the fields again. Binding must finish before the fragment
 * touches gainTv, throwTv or bottleTv.
 */
package com.eltadex.nurse.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eltadex.nurse.R;

public class OceanFragment$$ViewBinder<T extends OceanFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string names both the field and the method, so the error ButterKnife raises
    // for a missing id tells which binding failed.
    view = finder.findRequiredView(source, R.id.activity_ocean_bottom_gain, "field 'gainTv' and method 'gainBottle'");
    target.gainTv = finder.castView(view, R.id.activity_ocean_bottom_gain, "field 'gainTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.gainBottle(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_ocean_bottom_throw, "field 'throwTv' and method 'throwBottle'");
    target.throwTv = finder.castView(view, R.id.activity_ocean_bottom_throw, "field 'throwTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.throwBottle(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.activity_ocean_bottom_bottle, "field 'bottleTv' and method 'bottleBox'");
    target.bottleTv = finder.castView(view, R.id.activity_ocean_bottom_bottle, "field 'bottleTv'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.bottleBox(p0);
        }
      });
  }

  /**
   * Only the view fields are cleared; the click listeners stay on the views themselves.
   */
  @Override public void unbind(T target) {
    target.gainTv = null;
    target.throwTv = null;
    target.bottleTv = null;
  }
}
