/*
 * Generated binder that looks up six views of the login layout by id, casts each to its field's
 * type and stores it in the LoginActivity target; unbind clears the same six fields.
 */
package com.eltadex.nurse.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltadex.nurse.R;

public class LoginActivity$$ViewBinder<T extends com.eltadex.nurse.ui.LoginActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * source is what the finder searches, so bind must run after the layout is set, or the required
   * lookups below fail.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is missing from the source, and the quoted description
    // names the field in that error.
    view = finder.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin'");
    target.mBtnLogin = (Button) finder.castView(view, R.id.btn_login, "field 'mBtnLogin'");
    view = finder.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword'");
    target.tvForgetPassword = (TextView) finder.castView(view, R.id.tv_forget_password, "field 'tvForgetPassword'");
    view = finder.findRequiredView(source, R.id.weixin_login, "field 'mBtnWeiXinLogin'");
    target.mBtnWeiXinLogin = (ImageView) finder.castView(view, R.id.weixin_login, "field 'mBtnWeiXinLogin'");
    view = finder.findRequiredView(source, R.id.qq_login, "field 'mBtnQQLogin'");
    target.mBtnQQLogin = (ImageView) finder.castView(view, R.id.qq_login, "field 'mBtnQQLogin'");
    view = finder.findRequiredView(source, R.id.et_password, "field 'mEtPassword'");
    target.mEtPassword = (EditText) finder.castView(view, R.id.et_password, "field 'mEtPassword'");
    view = finder.findRequiredView(source, R.id.et_username, "field 'mEtUserName'");
    target.mEtUserName = (EditText) finder.castView(view, R.id.et_username, "field 'mEtUserName'");
  }

  /**
   * Nulling the fields drops the activity's references to its views.
   */
  @Override public void unbind(T target) {
    target.mBtnLogin = null;
    target.tvForgetPassword = null;
    target.mBtnWeiXinLogin = null;
    target.mBtnQQLogin = null;
    target.mEtPassword = null;
    target.mEtUserName = null;
  }
}
