/*
 * Binds ToPhoneActivity's phone field, password field and visibility icon. It sends taps on login,
 * SMS login, forgot password and back to the activity's onClick through debounced listeners. All
 * lookups are required and throw on a missing or mistyped view. unbind works only once; it clears
 * the three fields and detaches the four listeners.
 */
package com.eltadex.nurse.ui.activity.login;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class ToPhoneActivity_ViewBinding implements Unbinder {
  private ToPhoneActivity target;

  private View viewLogin;

  private View viewMessageLogin;

  private View viewForgetPassword;

  private View viewBack;

  public ToPhoneActivity_ViewBinding(ToPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ToPhoneActivity_ViewBinding(final ToPhoneActivity target, View source) {
    this.target = target;

    View view;
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.to_phone_et_phone, "field 'etPhone'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.to_phone_et_password, "field 'etPassword'", EditText.class);
    // imYan is only assigned here and gets no listener, because ToPhoneActivity attaches its own
    // in initView.
    target.imYan = Utils.findRequiredViewAsType(source, R.id.im_yan, "field 'imYan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.to_phone_bt_login, "method 'onClick'");
    viewLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_phone_tv_message_login, "method 'onClick'");
    viewMessageLogin = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.to_phone_tv_forget_password, "method 'onClick'");
    viewForgetPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The back view has no field on the activity, so viewBack is the only reference unbind has to
    // it.
    view = Utils.findRequiredView(source, R.id.login_to_phone_img_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ToPhoneActivity target = this.target;
    // target is cleared before views are released, so a second call throws instead of reaching
    // listeners that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;
    target.etPassword = null;
    target.imYan = null;

    // Detaching each listener drops its hold on the activity.
    viewLogin.setOnClickListener(null);
    viewLogin = null;
    viewMessageLogin.setOnClickListener(null);
    viewMessageLogin = null;
    viewForgetPassword.setOnClickListener(null);
    viewForgetPassword = null;
    viewBack.setOnClickListener(null);
    viewBack = null;
  }
}
