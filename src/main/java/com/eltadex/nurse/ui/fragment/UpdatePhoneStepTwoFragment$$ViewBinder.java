/*
 * Binds the three required views of the phone-update layout onto the fragment's fields by id,
 * casting each to its field's type. unbind nulls the same three fields so the fragment no longer
 * holds the views.
 */
package com.eltadex.nurse.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltadex.nurse.R;

public class UpdatePhoneStepTwoFragment$$ViewBinder<T extends UpdatePhoneStepTwoFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted field description when the id is absent from the
    // layout, so a missing view surfaces at bind time rather than as a later null.
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    view = finder.findRequiredView(source, R.id.et_checkcode, "field 'mEtCheckCode'");
    target.mEtCheckCode = finder.castView(view, R.id.et_checkcode, "field 'mEtCheckCode'");
    view = finder.findRequiredView(source, R.id.tv_resend, "field 'mTvResend'");
    target.mTvResend = finder.castView(view, R.id.tv_resend, "field 'mTvResend'");
  }

  @Override public void unbind(T target) {
    target.mBtnSubmit = null;
    target.mEtCheckCode = null;
    target.mTvResend = null;
  }
}
