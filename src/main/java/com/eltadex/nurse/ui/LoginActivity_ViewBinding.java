/*
 * In the constructor, looks up six views of LoginActivity in source by id and casts each into its
 * field. unbind nulls the same six fields. No click listeners are attached here.
 */
package com.eltadex.nurse.ui;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;

/** Binds the views of LoginActivity (ported from its butterknife-7 binder): each required view, and its click handler. */
public class LoginActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, and used to detect a second unbind.
   */
  private com.eltadex.nurse.ui.LoginActivity target;

  public LoginActivity_ViewBinding(final com.eltadex.nurse.ui.LoginActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing from source; the quoted text names the field in
    // that error.
    view = Utils.findRequiredView(source, R.id.btn_login, "field 'mBtnLogin'");
    // Each cast throws ClassCastException if the layout holds a different view type under that id.
    target.mBtnLogin = (Button) view;
    view = Utils.findRequiredView(source, R.id.tv_forget_password, "field 'tvForgetPassword'");
    target.tvForgetPassword = (TextView) view;
    view = Utils.findRequiredView(source, R.id.weixin_login, "field 'mBtnWeiXinLogin'");
    target.mBtnWeiXinLogin = (ImageView) view;
    view = Utils.findRequiredView(source, R.id.qq_login, "field 'mBtnQQLogin'");
    target.mBtnQQLogin = (ImageView) view;
    view = Utils.findRequiredView(source, R.id.et_password, "field 'mEtPassword'");
    target.mEtPassword = (EditText) view;
    view = Utils.findRequiredView(source, R.id.et_username, "field 'mEtUserName'");
    target.mEtUserName = (EditText) view;
  }

  @Override
  public void unbind() {
    // Read into a local so this.target can be cleared first and the fields nulled afterwards.
    com.eltadex.nurse.ui.LoginActivity target = this.target;
    // A second unbind finds target null and throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mBtnLogin = null;
    target.tvForgetPassword = null;
    target.mBtnWeiXinLogin = null;
    target.mBtnQQLogin = null;
    target.mEtPassword = null;
    target.mEtUserName = null;
  }
}
