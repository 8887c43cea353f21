/*
 * Binds the seven views of the step-two registration screen into the target activity's fields.
 * bind must run before the activity touches any of them. Each lookup is a required one, and the
 * quoted field name is the text the finder reports when a view is missing or of the wrong type.
 * unbind sets every field back to null, so code that runs afterwards, such as a pending countdown,
 * must check for null.
 */
package com.eltadex.nurse.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltadex.nurse.R;

public class RegisterStepTwoActivity$$ViewBinder<T extends RegisterStepTwoActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_checkcode, "field 'mEtCheckCode'");
    target.mEtCheckCode = (EditText) finder.castView(view, R.id.et_checkcode, "field 'mEtCheckCode'");
    view = finder.findRequiredView(source, R.id.btn_finish, "field 'mBtnFinish'");
    target.mBtnFinish = (Button) finder.castView(view, R.id.btn_finish, "field 'mBtnFinish'");
    view = finder.findRequiredView(source, R.id.et_nickname, "field 'mEtNickName'");
    target.mEtNickName = (EditText) finder.castView(view, R.id.et_nickname, "field 'mEtNickName'");
    view = finder.findRequiredView(source, R.id.ll_woman, "field 'mLLWoman'");
    target.mLLWoman = (LinearLayout) finder.castView(view, R.id.ll_woman, "field 'mLLWoman'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'mEtPassword'");
    target.mEtPassword = (EditText) finder.castView(view, R.id.et_password, "field 'mEtPassword'");
    view = finder.findRequiredView(source, R.id.tv_resend, "field 'mTvResend'");
    target.mTvResend = (TextView) finder.castView(view, R.id.tv_resend, "field 'mTvResend'");
    view = finder.findRequiredView(source, R.id.ll_man, "field 'mLLMan'");
    target.mLLMan = (LinearLayout) finder.castView(view, R.id.ll_man, "field 'mLLMan'");
  }

  /**
   * Clears all seven fields so the activity no longer holds the views after unbinding.
   */
  @Override public void unbind(T target) {
    target.mEtCheckCode = null;
    target.mBtnFinish = null;
    target.mEtNickName = null;
    target.mLLWoman = null;
    target.mEtPassword = null;
    target.mTvResend = null;
    target.mLLMan = null;
  }
}
