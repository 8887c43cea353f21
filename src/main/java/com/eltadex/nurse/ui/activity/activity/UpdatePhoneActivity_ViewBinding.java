/*
 * Assigns UpdatePhoneActivity's bt, tvCall and tvPhone from the given view tree, by default the
 * window's decor view, and clears them again on unbind.
 */
package com.eltadex.nurse.ui.activity.activity;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class UpdatePhoneActivity_ViewBinding implements Unbinder {
  private UpdatePhoneActivity target;

  public UpdatePhoneActivity_ViewBinding(UpdatePhoneActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UpdatePhoneActivity_ViewBinding(UpdatePhoneActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has the wrong type, so the
    // layout must contain all three.
    target.bt = Utils.findRequiredViewAsType(source, R.id.update_phone_bt, "field 'bt'", Button.class);
    target.tvCall = Utils.findRequiredViewAsType(source, R.id.update_phone_tv_call, "field 'tvCall'", TextView.class);
    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.update_phone_tv_phone, "field 'tvPhone'", TextView.class);
  }

  @Override
  public void unbind() {
    UpdatePhoneActivity target = this.target;
    // A second unbind throws because the target has already been set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bt = null;
    target.tvCall = null;
    target.tvPhone = null;
  }
}
