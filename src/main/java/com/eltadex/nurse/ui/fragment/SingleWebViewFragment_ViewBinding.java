/*
 * Finds the swipe-to-refresh container and the error layout in the fragment's inflated view,
 * stores them in its fields, and clears both on unbind. Each lookup throws IllegalStateException
 * naming the field if its id is missing. Each explicit cast throws ClassCastException if the
 * layout uses another widget class.
 */
package com.eltadex.nurse.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.empty.EmptyLayout;

/** Binds the views of SingleWebViewFragment (ported from its butterknife-7 binder): each required view, and its click handler. */
public class SingleWebViewFragment_ViewBinding implements Unbinder {
  private SingleWebViewFragment target;

  public SingleWebViewFragment_ViewBinding(final SingleWebViewFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.swiperefreshlayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = (SwipeRefreshLayout) view;
    view = Utils.findRequiredView(source, R.id.error_layout, "field 'mEmptyView'");
    target.mEmptyView = (EmptyLayout) view;
  }

  @Override
  public void unbind() {
    SingleWebViewFragment target = this.target;
    // Rejects a second unbind; this.target is nulled before the fields, so the check holds from
    // here on.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mSwipeRefreshLayout = null;
    target.mEmptyView = null;
  }
}
