/*
 * Butter Knife view binding for WeakNetworkFragment: the constructor finds eight views inside the
 * source view by id and writes them into the fragment's fields, and unbind sets those fields back
 * to null. The binding must be built before the fragment touches these fields, and unbind may run
 * only once.
 */
package com.eltadex.nurse.widget.uetool.ui;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class WeakNetworkFragment_ViewBinding implements Unbinder {
  private com.eltadex.nurse.widget.uetool.ui.WeakNetworkFragment target;

  public WeakNetworkFragment_ViewBinding(com.eltadex.nurse.widget.uetool.ui.WeakNetworkFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an exception naming the quoted field when the id is
    // missing or the view has the wrong type.
    target.mTimeoutValueView = Utils.findRequiredViewAsType(source, R.id.value_timeout, "field 'mTimeoutValueView'", EditText.class);
    target.mRequestSpeedView = Utils.findRequiredViewAsType(source, R.id.request_speed, "field 'mRequestSpeedView'", EditText.class);
    target.mResponseSpeedView = Utils.findRequiredViewAsType(source, R.id.response_speed, "field 'mResponseSpeedView'", EditText.class);
    target.optionGroup = Utils.findRequiredViewAsType(source, R.id.weak_network_option, "field 'optionGroup'", RadioGroup.class);
    target.ItemSwitch = Utils.findRequiredViewAsType(source, R.id.menu_switch, "field 'ItemSwitch'", CheckBox.class);
    // These three are kept as plain View, so no cast is checked for them.
    target.mTimeoutOptionView = Utils.findRequiredView(source, R.id.layout_timeout_option, "field 'mTimeoutOptionView'");
    target.mSpeedLimitView = Utils.findRequiredView(source, R.id.layout_xiansu, "field 'mSpeedLimitView'");
    target.mWeakNetworkOptionView = Utils.findRequiredView(source, R.id.weak_network_layout, "field 'mWeakNetworkOptionView'");
  }

  @Override
  public void unbind() {
    com.eltadex.nurse.widget.uetool.ui.WeakNetworkFragment target = this.target;
    // target is cleared before the fields, so a second unbind finds null here and throws instead
    // of clearing the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTimeoutValueView = null;
    target.mRequestSpeedView = null;
    target.mResponseSpeedView = null;
    target.optionGroup = null;
    target.ItemSwitch = null;
    target.mTimeoutOptionView = null;
    target.mSpeedLimitView = null;
    target.mWeakNetworkOptionView = null;
  }
}
