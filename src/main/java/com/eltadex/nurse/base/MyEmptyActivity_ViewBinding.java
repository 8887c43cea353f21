/*
 * Fills MyEmptyActivity's three bound view fields by id from a root view and clears them again on
 * unbind. Each lookup throws if its id is not found under that root.
 */
package com.eltadex.nurse.base;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class MyEmptyActivity_ViewBinding implements Unbinder {
  private MyEmptyActivity target;

  @UiThread
  public MyEmptyActivity_ViewBinding(MyEmptyActivity target) {
    // When no root is given, the window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyEmptyActivity_ViewBinding(MyEmptyActivity target, View source) {
    this.target = target;

    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_myemptyview, "field 'llView'", LinearLayout.class);
    target.llViewtitle = Utils.findRequiredView(source, R.id.ll_viewtitle, "field 'llViewtitle'");
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  @CallSuper
  public void unbind() {
    MyEmptyActivity target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llView = null;
    target.llViewtitle = null;
    target.viewLine = null;
  }
}
