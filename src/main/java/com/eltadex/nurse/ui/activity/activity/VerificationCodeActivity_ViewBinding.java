/*
 * Connects VerificationCodeActivity's four view fields to views found by id under a root view, and
 * nulls them again on unbind. Utils.findRequiredViewAsType throws if an id is missing or its view
 * has the wrong type, so binding fails at once instead of leaving a null field.
 */
package com.eltadex.nurse.ui.activity.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.view.VerificationCodeInput;

public class VerificationCodeActivity_ViewBinding implements Unbinder {
  private VerificationCodeActivity target;

  /**
   * Uses the window's decor view as the root, so every view in the activity can be found.
   */
  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VerificationCodeActivity_ViewBinding(VerificationCodeActivity target, View source) {
    this.target = target;

    target.verificationCodeInput = Utils.findRequiredViewAsType(source, R.id.verification_codeEditView, "field 'verificationCodeInput'", VerificationCodeInput.class);
    target.tvgo = Utils.findRequiredViewAsType(source, R.id.tv_login_gogo, "field 'tvgo'", TextView.class);
    target.btCode = Utils.findRequiredViewAsType(source, R.id.verification_code_bt, "field 'btCode'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.verfication_tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    VerificationCodeActivity target = this.target;
    // unbind works once; a second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.verificationCodeInput = null;
    target.tvgo = null;
    target.btCode = null;
    target.tvPhone = null;
  }
}
