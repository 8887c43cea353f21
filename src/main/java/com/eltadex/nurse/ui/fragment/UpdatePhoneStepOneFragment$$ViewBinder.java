/*
 * Copies the old-phone text view, the submit button and the phone input from an inflated layout
 * into UpdatePhoneStepOneFragment. unbind sets those three fields back to null. Each lookup stands
 * on its own, so their order does not matter.
 */
package com.eltadex.nurse.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.eltadex.nurse.R;

// Generated code from Butter Knife. Do not modify!
public class UpdatePhoneStepOneFragment$$ViewBinder<T extends UpdatePhoneStepOneFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_old_phone, "field 'mTvOldPhone'");
    target.mTvOldPhone = finder.castView(view, R.id.tv_old_phone, "field 'mTvOldPhone'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
  }

  /**
   * Clearing the fields lets the fragment drop its references to the views.
   */
  @Override public void unbind(T target) {
    target.mTvOldPhone = null;
    target.mBtnSubmit = null;
    target.mEtPhone = null;
  }
}
