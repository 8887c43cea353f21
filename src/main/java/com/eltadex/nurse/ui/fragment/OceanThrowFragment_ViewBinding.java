/*
 * Binds the throw screen's four views from the inflated layout into the fragment's fields, and
 * makes the throw view call throwButtle when clicked. unbind clears the same fields again. The
 * constructor needs the fragment's inflated layout as source, and each binding can be unbound only
 * once.
 */
package com.eltadex.nurse.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;

/** Binds the views of OceanThrowFragment (ported from its butterknife-7 binder): each required view, and its click handler. */
public class OceanThrowFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment while bound; unbind sets it to null, and that null is how a second unbind
   * is detected.
   */
  private OceanThrowFragment target;

  public OceanThrowFragment_ViewBinding(final OceanThrowFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws IllegalStateException, with this description in its message, when
    // the id is absent. A layout missing any of these ids therefore fails while binding, not at
    // first use.
    view = Utils.findRequiredView(source, R.id.activity_ocean_bottom_throw_tv, "field 'bottomThrowTv' and method 'throwButtle'");
    target.bottomThrowTv = cast(view);
    // The debouncing listener ignores a click that arrives while the previous click is still being
    // handled, so a quick double tap calls throwButtle once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.throwButtle();
      }
    });
    view = Utils.findRequiredView(source, R.id.activity_ocean_bottom_throw_edit_layout, "field 'contentEtLayout'");
    target.contentEtLayout = cast(view);
    view = Utils.findRequiredView(source, R.id.activity_ocean_bottom_throw_exit, "field 'bottomThrowExit'");
    target.bottomThrowExit = cast(view);
    view = Utils.findRequiredView(source, R.id.activity_ocean_bottom_throw_edit, "field 'contentEt'");
    target.contentEt = cast(view);
  }

  @Override
  public void unbind() {
    OceanThrowFragment target = this.target;
    // A second unbind throws instead of clearing fields that were already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.bottomThrowTv = null;
    target.contentEtLayout = null;
    target.bottomThrowExit = null;
    target.contentEt = null;
  }

  /** The view as the field type. */
  @SuppressWarnings("unchecked")
  private static <V> V cast(View view) {
    // The generic cast only erases the type. The real type check runs where the result is
    // assigned, so a view of the wrong class throws ClassCastException at the field assignment in
    // the constructor.
    return (V) view;
  }
}
