/*
 * Binds the result screen's two bubble views and its message view into an OceanGainFailsFragment,
 * giving each bubble a debounced click listener that calls the fragment's matching click method,
 * while unbind nulls all three fields. The message view is bound but gets no listener.
 */
package com.eltadex.nurse.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.eltadex.nurse.R;

public class OceanGainFailsFragment$$ViewBinder<T extends OceanGainFailsFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ocean_gain_bubble_big, "field 'oceanGainBubbleBig' and method 'clickBubbleBig'");
    target.oceanGainBubbleBig = finder.castView(view, R.id.ocean_gain_bubble_big, "field 'oceanGainBubbleBig'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clickBubbleBig();
        }
      });
    // The message view is required but takes no listener, so its description names the field only.
    view = finder.findRequiredView(source, R.id.ocean_gain_msg, "field 'oceanGainMsg'");
    target.oceanGainMsg = finder.castView(view, R.id.ocean_gain_msg, "field 'oceanGainMsg'");
    view = finder.findRequiredView(source, R.id.ocean_gain_bubble_small, "field 'oceanGainBubbleSmall' and method 'clickBubbleSmall'");
    target.oceanGainBubbleSmall = finder.castView(view, R.id.ocean_gain_bubble_small, "field 'oceanGainBubbleSmall'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clickBubbleSmall();
        }
      });
  }

  /**
   * Only the fields are cleared; the listeners remain set on the bubble views.
   */
  @Override public void unbind(T target) {
    target.oceanGainBubbleBig = null;
    target.oceanGainMsg = null;
    target.oceanGainBubbleSmall = null;
  }
}
