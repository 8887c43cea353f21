/*
 * Binds the phone input and next button of the step-one registration screen: bind looks up each
 * view by id in the source, casts it and stores it in the target's field, and unbind clears those
 * fields.
 */
package com.eltadex.nurse.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.eltadex.nurse.R;

public class RegisterStepOneActivity$$ViewBinder<T extends RegisterStepOneActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = (EditText) finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.btn_next, "field 'mBtnNext'");
    target.mBtnNext = (Button) finder.castView(view, R.id.btn_next, "field 'mBtnNext'");
  }

  @Override public void unbind(T target) {
    target.mEtPhone = null;
    target.mBtnNext = null;
  }
}
