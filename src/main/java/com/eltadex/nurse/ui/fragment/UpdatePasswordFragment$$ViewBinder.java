/*
 * Copies the old-password field, the new-password field and the submit button from an inflated
 * layout into UpdatePasswordFragment, and sets them back to null in unbind.
 */
package com.eltadex.nurse.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.eltadex.nurse.R;

// Generated code from Butter Knife. Do not modify!
public class UpdatePasswordFragment$$ViewBinder<T extends UpdatePasswordFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView looks up each id and castView assigns it to its field. The quoted field
   * description is used in the error raised when a view is missing.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.et_new_password, "field 'mEtNewPassword'");
    target.mEtNewPassword = finder.castView(view, R.id.et_new_password, "field 'mEtNewPassword'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    view = finder.findRequiredView(source, R.id.et_old_password, "field 'mEtOldPassword'");
    target.mEtOldPassword = finder.castView(view, R.id.et_old_password, "field 'mEtOldPassword'");
  }

  @Override public void unbind(T target) {
    target.mEtNewPassword = null;
    target.mBtnSubmit = null;
    target.mEtOldPassword = null;
  }
}
