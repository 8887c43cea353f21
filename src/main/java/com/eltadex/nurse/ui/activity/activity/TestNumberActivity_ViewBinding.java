/*
 * Looks up the number field, the query button and the result list in the source view and stores
 * them on the activity; unbind clears them again.
 */
package com.eltadex.nurse.ui.activity.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

/**
 * Binds the exam-room number field, its query button and the result list, which bindEvent uses.
 */
public class TestNumberActivity_ViewBinding implements Unbinder {
  private TestNumberActivity target;

  @UiThread
  public TestNumberActivity_ViewBinding(TestNumberActivity target, View source) {
    this.target = target;

    // Required lookups: a missing id or a view of another class throws at bind time rather than
    // leaving a null field.
    target.etNum = Utils.findRequiredViewAsType(source, R.id.et_num, "field 'etNum'", EditText.class);
    target.btExter = Utils.findRequiredView(source, R.id.bt_exter, "field 'btExter'");
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    TestNumberActivity target = this.target;
    // unbind works once; a second call throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etNum = null;
    target.btExter = null;
    target.rvView = null;
  }
}
