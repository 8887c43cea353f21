/*
 * Connects UpdatePhoneCodeActivity's button to its onclick method through a debounced listener, so
 * rapid repeat taps are dropped. It keeps the button so unbind can detach the listener later.
 */
package com.eltadex.nurse.ui.activity.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class UpdatePhoneCodeActivity_ViewBinding implements Unbinder {
  private UpdatePhoneCodeActivity target;

  /**
   * Kept only so unbind can remove the listener set in the constructor.
   */
  private View btView;

  public UpdatePhoneCodeActivity_ViewBinding(UpdatePhoneCodeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePhoneCodeActivity_ViewBinding(final UpdatePhoneCodeActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no view with this id.
    view = Utils.findRequiredView(source, R.id.update_phone_code_bt, "method 'onclick'");
    btView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick();
      }
    });
  }

  @Override
  public void unbind() {
    // Throws on a second call. Otherwise it clears the target, then removes the listener so the
    // view no longer calls back into the activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    btView.setOnClickListener(null);
    btView = null;
  }
}
