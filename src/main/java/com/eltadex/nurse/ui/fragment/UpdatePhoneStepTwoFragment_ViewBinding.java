/*
 * Binds UpdatePhoneStepTwoFragment's check-code input, the resend text and the submit button, and
 * nulls them on unbind. Lookups throw IllegalStateException naming the field when an id is
 * missing, and the cast throws ClassCastException if a widget is not a Button, EditText or
 * TextView as the fields expect.
 */
package com.eltadex.nurse.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;

/** Binds the views of UpdatePhoneStepTwoFragment (ported from its butterknife-7 binder): each required view, and its click handler. */
public class UpdatePhoneStepTwoFragment_ViewBinding implements Unbinder {
  private UpdatePhoneStepTwoFragment target;

  public UpdatePhoneStepTwoFragment_ViewBinding(final UpdatePhoneStepTwoFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = cast(view);
    view = Utils.findRequiredView(source, R.id.et_checkcode, "field 'mEtCheckCode'");
    target.mEtCheckCode = cast(view);
    // The resend view is bound as a field only; any click or countdown behaviour on it is set up
    // by the fragment.
    view = Utils.findRequiredView(source, R.id.tv_resend, "field 'mTvResend'");
    target.mTvResend = cast(view);
  }

  @Override
  public void unbind() {
    UpdatePhoneStepTwoFragment target = this.target;
    // Unbinding twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mBtnSubmit = null;
    target.mEtCheckCode = null;
    target.mTvResend = null;
  }

  /** The view as the field type. */
  @SuppressWarnings("unchecked")
  private static <V> V cast(View view) {
    return (V) view;
  }
}
