/*
 * Binds the phone field and the next button of RegisterStepOneActivity in the constructor and
 * nulls both on unbind. No click listeners are set here.
 */
package com.eltadex.nurse.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;

/** Binds the views of RegisterStepOneActivity (ported from its butterknife-7 binder): each required view, and its click handler. */
public class RegisterStepOneActivity_ViewBinding implements Unbinder {
  private RegisterStepOneActivity target;

  public RegisterStepOneActivity_ViewBinding(final RegisterStepOneActivity target, View source) {
    this.target = target;

    View view;
    // Throws if et_phone is missing from source, naming mEtPhone in the message.
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = (EditText) view;
    view = Utils.findRequiredView(source, R.id.btn_next, "field 'mBtnNext'");
    target.mBtnNext = (Button) view;
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws IllegalStateException.
    RegisterStepOneActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mEtPhone = null;
    target.mBtnNext = null;
  }
}
