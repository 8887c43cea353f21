/*
 * Fills OceanFragment's gainTv, throwTv and bottleTv from the given root view and ties each to its
 * own handler: gainBottle, throwBottle and bottleBox, each receiving the tapped view. unbind
 * empties the three fields and throws if called again, so one binder serves one bind and unbind
 * cycle.
 */
package com.eltadex.nurse.ui.fragment;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;

/** Binds the views of OceanFragment (ported from its butterknife-7 binder): each required view, and its click handler. */
public class OceanFragment_ViewBinding implements Unbinder {
  private OceanFragment target;

  public OceanFragment_ViewBinding(final OceanFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.activity_ocean_bottom_gain, "field 'gainTv' and method 'gainBottle'");
    // cast takes on the field's type, so a layout view of another type fails at this assignment
    // with a ClassCastException.
    target.gainTv = cast(view);
    // Debouncing ignores a tap that comes before the last one was handled, so a quick double tap
    // does not run gainBottle twice.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.gainBottle(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.activity_ocean_bottom_throw, "field 'throwTv' and method 'throwBottle'");
    target.throwTv = cast(view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.throwBottle(p0);
        }
      });
    view = Utils.findRequiredView(source, R.id.activity_ocean_bottom_bottle, "field 'bottleTv' and method 'bottleBox'");
    target.bottleTv = cast(view);
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.bottleBox(p0);
        }
      });
  }

  @Override
  public void unbind() {
    OceanFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a second call finds null and throws instead of
    // clearing again.
    this.target = null;
    target.gainTv = null;
    target.throwTv = null;
    target.bottleTv = null;
  }

  /** The view as the field type. */
  @SuppressWarnings("unchecked")
  private static <V> V cast(View view) {
    return (V) view;
  }
}
