/*
 * Butter Knife view binding for WifiControlPage: the constructor looks up seven views in the
 * source view by id and assigns them to the page's fields, which updateUi and initData then use.
 * unbind nulls those fields and may be called only once.
 */
package com.eltadex.nurse.widget.uetool.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class WifiControlPage_ViewBinding implements Unbinder {
  private com.eltadex.nurse.widget.uetool.ui.WifiControlPage target;

  public WifiControlPage_ViewBinding(com.eltadex.nurse.widget.uetool.ui.WifiControlPage target, View source) {
    this.target = target;

    // Each lookup throws, naming the quoted field, when the id is absent or the view cannot be
    // cast to the requested class.
    target.wifiImg = Utils.findRequiredViewAsType(source, R.id.wifi_state_image, "field 'wifiImg'", ImageView.class);
    target.tvwifi = Utils.findRequiredViewAsType(source, R.id.wifi_state, "field 'tvwifi'", TextView.class);
    target.startStopButtonText = Utils.findRequiredViewAsType(source, R.id.start_stop_button_text, "field 'startStopButtonText'", TextView.class);
    target.ipText = Utils.findRequiredViewAsType(source, R.id.ip_address, "field 'ipText'", TextView.class);
    target.instructionText = Utils.findRequiredViewAsType(source, R.id.instruction, "field 'instructionText'", TextView.class);
    target.instructionTextPre = Utils.findRequiredViewAsType(source, R.id.instruction_pre, "field 'instructionTextPre'", TextView.class);
    // The button is bound as a plain View; its label and icon live in the separate
    // startStopButtonText view.
    target.startStopButton = Utils.findRequiredView(source, R.id.start_stop_button, "field 'startStopButton'");
  }

  @Override
  public void unbind() {
    com.eltadex.nurse.widget.uetool.ui.WifiControlPage target = this.target;
    // target is nulled before the fields are cleared, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.wifiImg = null;
    target.tvwifi = null;
    target.startStopButtonText = null;
    target.ipText = null;
    target.instructionText = null;
    target.instructionTextPre = null;
    target.startStopButton = null;
  }
}
