/*
 * Looks up seven views of WeiboPracticeActivity inside a source view and stores them on the
 * activity's fields. unbind later nulls the same fields. The constructor must run before unbind,
 * and unbind may run only once.
 */
package com.eltadex.nurse.ui.test;

import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

public class WeiboPracticeActivity_ViewBinding implements Unbinder {
  /**
   * This is cleared at the start of unbind, so a null here means the bindings are already released
   * and a second unbind throws.
   */
  private WeiboPracticeActivity target;

  public WeiboPracticeActivity_ViewBinding(WeiboPracticeActivity target, View source) {
    this.target = target;

    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.refreshLayout = Utils.findRequiredViewAsType(source, R.id.refreshLayout, "field 'refreshLayout'", RefreshLayout.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    // header, parallax and buttonBar are stored as plain View without a type cast, unlike the
    // typed lookups around them; every required lookup throws if source has no view with that id.
    target.header = Utils.findRequiredView(source, R.id.header, "field 'header'");
    target.parallax = Utils.findRequiredView(source, R.id.parallax, "field 'parallax'");
    target.buttonBar = Utils.findRequiredView(source, R.id.buttonBarLayout, "field 'buttonBar'");
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    WeiboPracticeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.refreshLayout = null;
    target.scrollView = null;
    target.header = null;
    target.parallax = null;
    target.buttonBar = null;
    target.rvView = null;
  }
}
