/*
 * Connects SingleWebViewFragment's swipe-refresh layout and empty-state layout to the inflated
 * view by id, casting each to its field type. unbind clears both fields. The web view is not bound
 * here; the fragment looks it up itself.
 */
package com.eltadex.nurse.ui.fragment;

import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;

import butterknife.ButterKnife;

import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.empty.EmptyLayout;

public class SingleWebViewFragment$$ViewBinder<T extends SingleWebViewFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.swiperefreshlayout, "field 'mSwipeRefreshLayout'");
    target.mSwipeRefreshLayout = finder.<SwipeRefreshLayout>castView(view, R.id.swiperefreshlayout, "field 'mSwipeRefreshLayout'");
    view = finder.findRequiredView(source, R.id.error_layout, "field 'mEmptyView'");
    target.mEmptyView = finder.<EmptyLayout>castView(view, R.id.error_layout, "field 'mEmptyView'");
  }

  @Override public void unbind(T target) {
    target.mSwipeRefreshLayout = null;
    target.mEmptyView = null;
  }
}
