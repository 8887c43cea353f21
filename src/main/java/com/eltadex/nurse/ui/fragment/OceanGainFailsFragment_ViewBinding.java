/*
 * Binds OceanGainFailsFragment's two bubble views and its message view by id. Each bubble gets a
 * click listener that calls the fragment's matching handler. Unbind nulls the three fields but
 * leaves the listeners on the views.
 */
package com.eltadex.nurse.ui.fragment;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;

/** Binds the views of OceanGainFailsFragment (ported from its butterknife-7 binder): each required view, and its click handler. */
public class OceanGainFailsFragment_ViewBinding implements Unbinder {
  private OceanGainFailsFragment target;

  public OceanGainFailsFragment_ViewBinding(final OceanGainFailsFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails if the layout lacks any of these ids.
    view = Utils.findRequiredView(source, R.id.ocean_gain_bubble_big, "field 'oceanGainBubbleBig' and method 'clickBubbleBig'");
    // The view is stored before its listener is set, so the field is filled even if setting the
    // listener failed.
    target.oceanGainBubbleBig = cast(view);
    // DebouncingOnClickListener drops clicks that arrive before its reset runs on the main thread,
    // so a quick double tap calls clickBubbleBig once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          // The clicked view is not passed on, because the handler takes no argument.
          target.clickBubbleBig();
        }
      });
    view = Utils.findRequiredView(source, R.id.ocean_gain_msg, "field 'oceanGainMsg'");
    // The message view has no listener; it is only stored.
    target.oceanGainMsg = cast(view);
    view = Utils.findRequiredView(source, R.id.ocean_gain_bubble_small, "field 'oceanGainBubbleSmall' and method 'clickBubbleSmall'");
    target.oceanGainBubbleSmall = cast(view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.clickBubbleSmall();
        }
      });
  }

  @Override
  public void unbind() {
    OceanGainFailsFragment target = this.target;
    // A second unbind throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.oceanGainBubbleBig = null;
    target.oceanGainMsg = null;
    target.oceanGainBubbleSmall = null;
  }

  /** The view as the field type. */
  @SuppressWarnings("unchecked")
  private static <V> V cast(View view) {
    // The cast is erased here; the actual type check happens where the result is assigned to the
    // field.
    return (V) view;
  }
}
