/*
 * Binds NewInputPhoneActivity's phone field and routes three views (back, send code and the
 * password-login link) to its onClick through debounced listeners, which filter rapid repeat taps.
 * Every lookup throws if its view is missing, so the layout must contain all four ids. unbind may
 * run only once; it clears the field and detaches each listener.
 */
package com.eltadex.nurse.ui.activity.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class NewInputPhoneActivity_ViewBinding implements Unbinder {
  private NewInputPhoneActivity target;

  private View viewBack;

  private View viewSendCode;

  private View viewMessageLogin;

  public NewInputPhoneActivity_ViewBinding(NewInputPhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public NewInputPhoneActivity_ViewBinding(final NewInputPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The view is cast to EditText, so a different widget at this id makes the lookup throw.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.input_et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.inputPhone_back, "method 'onClick'");
    viewBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.inputPhone_bt_snedVerificationCode, "method 'onClick'");
    viewSendCode = view;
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
  }

  @Override
  public void unbind() {
    NewInputPhoneActivity target = this.target;
    // Clearing target first makes a repeated call fail before any view is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;

    viewBack.setOnClickListener(null);
    viewBack = null;
    viewSendCode.setOnClickListener(null);
    viewSendCode = null;
    viewMessageLogin.setOnClickListener(null);
    viewMessageLogin = null;
  }
}
