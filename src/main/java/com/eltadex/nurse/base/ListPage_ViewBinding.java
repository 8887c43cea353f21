/*
 * Attaches ListPage's recyclerView and swipeRefreshWidget from the source view by id for
 * ButterKnife, and throws if either view is missing or has the wrong type. unbind clears both
 * fields, and a second unbind throws IllegalStateException.
 */
package com.eltadex.nurse.base;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ListPage_ViewBinding implements Unbinder {
  private ListPage target;

  public ListPage_ViewBinding(ListPage target, View source) {
    this.target = target;

    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.layout_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.swipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.refresh_widget, "field 'swipeRefreshWidget'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    ListPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is nulled before the fields, so a repeated call fails the check above.
    this.target = null;

    target.recyclerView = null;
    target.swipeRefreshWidget = null;
  }
}
