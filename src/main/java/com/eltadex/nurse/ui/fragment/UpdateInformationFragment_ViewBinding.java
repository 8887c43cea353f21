/*
 * Binds the profile edit screen's inputs (user name, nickname, company), its two gender rows and
 * the submit button into UpdateInformationFragment, and nulls them on unbind. No click listeners
 * are set here; the fragment attaches them itself. Each lookup throws IllegalStateException naming
 * the field when its id is missing.
 */
package com.eltadex.nurse.ui.fragment;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;

/** Binds the views of UpdateInformationFragment (ported from its butterknife-7 binder): each required view, and its click handler. */
public class UpdateInformationFragment_ViewBinding implements Unbinder {
  private UpdateInformationFragment target;

  public UpdateInformationFragment_ViewBinding(final UpdateInformationFragment target, View source) {
    this.target = target;

    View view;
    // ll_man and ll_woman are bound separately, so both rows must exist in the layout even if one
    // is hidden.
    view = Utils.findRequiredView(source, R.id.ll_man, "field 'mLLMan'");
    target.mLLMan = cast(view);
    view = Utils.findRequiredView(source, R.id.et_company, "field 'mEtCompany'");
    target.mEtCompany = cast(view);
    view = Utils.findRequiredView(source, R.id.et_username, "field 'mEtUserName'");
    target.mEtUserName = cast(view);
    view = Utils.findRequiredView(source, R.id.ll_woman, "field 'mLLWoman'");
    target.mLLWoman = cast(view);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = cast(view);
    view = Utils.findRequiredView(source, R.id.et_nickname, "field 'mEtNickName'");
    target.mEtNickName = cast(view);
  }

  @Override
  public void unbind() {
    UpdateInformationFragment target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mLLMan = null;
    target.mEtCompany = null;
    target.mEtUserName = null;
    target.mLLWoman = null;
    target.mBtnSubmit = null;
    target.mEtNickName = null;
  }

  /** The view as the field type. */
  @SuppressWarnings("unchecked")
  private static <V> V cast(View view) {
    return (V) view;
  }
}
