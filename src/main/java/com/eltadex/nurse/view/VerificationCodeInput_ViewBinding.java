/*
 * Binds the four EditText fields of a VerificationCodeInput to views found by id in a source view,
 * and nulls them again on unbind. unbind drops its target reference before clearing the fields, so
 * a second call throws IllegalStateException.
 */
package com.eltadex.nurse.view;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class VerificationCodeInput_ViewBinding implements Unbinder {
  private VerificationCodeInput target;

  public VerificationCodeInput_ViewBinding(VerificationCodeInput target) {
    this(target, target);
  }

  /**
   * Each lookup fails if its id is missing from the source or the view is not an EditText, so the
   * layout must contain all four inputs.
   */
  public VerificationCodeInput_ViewBinding(VerificationCodeInput target, View source) {
    this.target = target;
    target.evView1 = Utils.findRequiredViewAsType(source, R.id.ev_view1, "field 'evView1'", EditText.class);
    target.evView2 = Utils.findRequiredViewAsType(source, R.id.ev_view2, "field 'evView2'", EditText.class);
    target.evView3 = Utils.findRequiredViewAsType(source, R.id.ev_view3, "field 'evView3'", EditText.class);
    target.evView4 = Utils.findRequiredViewAsType(source, R.id.ev_view4, "field 'evView4'", EditText.class);
  }

  @Override
  public void unbind() {
    VerificationCodeInput target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.evView1 = null;
    target.evView2 = null;
    target.evView3 = null;
    target.evView4 = null;
  }
}
