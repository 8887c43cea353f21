/*
 * Binds InputPhoneActivity's layout: it looks up etPhone and sends clicks on the back and
 * send-code views to the activity's onClick through debounced listeners. unbind clears these
 * references again.
 */
package com.eltadex.nurse.ui.activity.login;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class InputPhoneActivity_ViewBinding implements Unbinder {
  private InputPhoneActivity target;

  private View viewInputPhoneBack;

  private View viewSendVerificationCode;

  public InputPhoneActivity_ViewBinding(InputPhoneActivity target) {
    // The one-argument form binds against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public InputPhoneActivity_ViewBinding(final InputPhoneActivity target, View source) {
    this.target = target;

    View view;
    // The findRequired calls throw if an id is missing from the layout, naming the field or method
    // in the message.
    target.etPhone = Utils.findRequiredViewAsType(source, R.id.input_et_phone, "field 'etPhone'", EditText.class);
    view = Utils.findRequiredView(source, R.id.inputPhone_back, "method 'onClick'");
    viewInputPhoneBack = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so one tap sends at most one code
    // request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.inputPhone_bt_snedVerificationCode, "method 'onClick'");
    viewSendVerificationCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    InputPhoneActivity target = this.target;
    // A second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etPhone = null;

    // Listeners are removed and the fields set to null so the views no longer hold the activity.
    viewInputPhoneBack.setOnClickListener(null);
    viewInputPhoneBack = null;
    viewSendVerificationCode.setOnClickListener(null);
    viewSendVerificationCode = null;
  }
}
