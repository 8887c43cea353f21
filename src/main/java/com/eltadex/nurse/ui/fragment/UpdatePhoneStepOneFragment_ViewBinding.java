/*
 * Binds UpdatePhoneStepOneFragment's current-phone text, the new-phone input and the submit
 * button, and nulls them on unbind. A missing id throws IllegalStateException naming the field.
 * Click handling is left to the fragment.
 */
package com.eltadex.nurse.ui.fragment;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;

/** Binds the views of UpdatePhoneStepOneFragment (ported from its butterknife-7 binder): each required view, and its click handler. */
public class UpdatePhoneStepOneFragment_ViewBinding implements Unbinder {
  private UpdatePhoneStepOneFragment target;

  public UpdatePhoneStepOneFragment_ViewBinding(final UpdatePhoneStepOneFragment target, View source) {
    this.target = target;

    View view;
    // tv_old_phone is a display view; the number the user types comes from et_phone, bound below.
    view = Utils.findRequiredView(source, R.id.tv_old_phone, "field 'mTvOldPhone'");
    target.mTvOldPhone = cast(view);
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = cast(view);
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = cast(view);
  }

  @Override
  public void unbind() {
    UpdatePhoneStepOneFragment target = this.target;
    // A second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mTvOldPhone = null;
    target.mBtnSubmit = null;
    target.mEtPhone = null;
  }

  /** The view as the field type. */
  @SuppressWarnings("unchecked")
  private static <V> V cast(View view) {
    return (V) view;
  }
}
