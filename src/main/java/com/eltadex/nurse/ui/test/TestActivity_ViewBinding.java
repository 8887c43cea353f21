/*
 * Connects TestActivity's three @BindView fields to views found by id under a source view, which
 * defaults to the activity window's decor view, and clears them again in unbind. unbind works once
 * per instance: it nulls target before clearing the fields, so a second call throws
 * IllegalStateException.
 */
package com.eltadex.nurse.ui.test;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class TestActivity_ViewBinding implements Unbinder {
  private TestActivity target;

  @UiThread
  public TestActivity_ViewBinding(TestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public TestActivity_ViewBinding(TestActivity target, View source) {
    this.target = target;

    target.kitContainer = Utils.findRequiredViewAsType(source, R.id.group_kit_container, "field 'kitContainer'", RecyclerView.class);
    target.closeView = Utils.findRequiredView(source, R.id.close, "field 'closeView'");
    target.rgView = Utils.findRequiredViewAsType(source, R.id.rg_view, "field 'rgView'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.kitContainer = null;
    target.closeView = null;
    target.rgView = null;
  }
}
