/*
 * Binds and releases the two views of UpdateNickNameActivity for ButterKnife. bind looks up the
 * submit button and nickname field by id in the source and assigns them to the target's fields,
 * requiring both views to exist, and unbind clears both fields.
 */
package com.eltadex.nurse.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.eltadex.nurse.R;

public class UpdateNickNameActivity$$ViewBinder<T extends UpdateNickNameActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    view = finder.findRequiredView(source, R.id.et_nickname, "field 'mEtNickName'");
    target.mEtNickName = finder.castView(view, R.id.et_nickname, "field 'mEtNickName'");
  }

  @Override public void unbind(T target) {
    target.mBtnSubmit = null;
    target.mEtNickName = null;
  }
}
