/*
 * Copies views from an inflated layout into the fields of UpdateInformationFragment, and clears
 * them again. bind looks up each id with findRequiredView, which takes a field description for its
 * error text. castView then assigns the result to the matching field. unbind sets the same six
 * fields to null so the fragment no longer holds those views.
 */
package com.eltadex.nurse.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;

import com.eltadex.nurse.R;

// Generated code from Butter Knife. Do not modify!
public class UpdateInformationFragment$$ViewBinder<T extends UpdateInformationFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * The order of lookups does not matter, because each of the six ids is found and cast on its
   * own.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ll_man, "field 'mLLMan'");
    target.mLLMan = finder.castView(view, R.id.ll_man, "field 'mLLMan'");
    view = finder.findRequiredView(source, R.id.et_company, "field 'mEtCompany'");
    target.mEtCompany = finder.castView(view, R.id.et_company, "field 'mEtCompany'");
    view = finder.findRequiredView(source, R.id.et_username, "field 'mEtUserName'");
    target.mEtUserName = finder.castView(view, R.id.et_username, "field 'mEtUserName'");
    view = finder.findRequiredView(source, R.id.ll_woman, "field 'mLLWoman'");
    target.mLLWoman = finder.castView(view, R.id.ll_woman, "field 'mLLWoman'");
    view = finder.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = finder.castView(view, R.id.btn_submit, "field 'mBtnSubmit'");
    view = finder.findRequiredView(source, R.id.et_nickname, "field 'mEtNickName'");
    target.mEtNickName = finder.castView(view, R.id.et_nickname, "field 'mEtNickName'");
  }

  @Override public void unbind(T target) {
    target.mLLMan = null;
    target.mEtCompany = null;
    target.mEtUserName = null;
    target.mLLWoman = null;
    target.mBtnSubmit = null;
    target.mEtNickName = null;
  }
}
