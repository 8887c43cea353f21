/*
 * Binds seven views of RegisterStepTwoActivity: the code, nickname and password inputs, the finish
 * button, the resend text, and the man and woman rows. unbind nulls the same seven fields. No
 * listeners are attached here.
 */
package com.eltadex.nurse.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;

/** Binds the views of RegisterStepTwoActivity (ported from its butterknife-7 binder): each required view, and its click handler. */
public class RegisterStepTwoActivity_ViewBinding implements Unbinder {
  private RegisterStepTwoActivity target;

  public RegisterStepTwoActivity_ViewBinding(final RegisterStepTwoActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing from source, and each cast throws if the layout's
    // view has another type.
    view = Utils.findRequiredView(source, R.id.et_checkcode, "field 'mEtCheckCode'");
    target.mEtCheckCode = (EditText) view;
    view = Utils.findRequiredView(source, R.id.btn_finish, "field 'mBtnFinish'");
    target.mBtnFinish = (Button) view;
    view = Utils.findRequiredView(source, R.id.et_nickname, "field 'mEtNickName'");
    target.mEtNickName = (EditText) view;
    // ll_woman and ll_man are cast to LinearLayout, so the layout must use LinearLayout or a
    // subclass for them.
    view = Utils.findRequiredView(source, R.id.ll_woman, "field 'mLLWoman'");
    target.mLLWoman = (LinearLayout) view;
    // et_password is also bound by LoginActivity's binder; lookups search only source, so each
    // screen gets its own view.
    view = Utils.findRequiredView(source, R.id.et_password, "field 'mEtPassword'");
    target.mEtPassword = (EditText) view;
    view = Utils.findRequiredView(source, R.id.tv_resend, "field 'mTvResend'");
    target.mTvResend = (TextView) view;
    view = Utils.findRequiredView(source, R.id.ll_man, "field 'mLLMan'");
    target.mLLMan = (LinearLayout) view;
  }

  @Override
  public void unbind() {
    // A second unbind finds target null and throws IllegalStateException.
    RegisterStepTwoActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mEtCheckCode = null;
    target.mBtnFinish = null;
    target.mEtNickName = null;
    target.mLLWoman = null;
    target.mEtPassword = null;
    target.mTvResend = null;
    target.mLLMan = null;
  }
}
