/*
 * Binds the old-password input, the new-password input and the submit button of
 * UpdatePasswordFragment, and nulls all three on unbind. The fragment must supply its inflated
 * layout. A missing id throws IllegalStateException naming the field, and no click handler is
 * attached here.
 */
package com.eltadex.nurse.ui.fragment;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;

/** Binds the views of UpdatePasswordFragment (ported from its butterknife-7 binder): each required view, and its click handler. */
public class UpdatePasswordFragment_ViewBinding implements Unbinder {
  private UpdatePasswordFragment target;

  public UpdatePasswordFragment_ViewBinding(final UpdatePasswordFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_new_password, "field 'mEtNewPassword'");
    target.mEtNewPassword = cast(view);
    // btn_submit is looked up only inside this fragment's view, so the same id used in other
    // screens does not clash.
    view = Utils.findRequiredView(source, R.id.btn_submit, "field 'mBtnSubmit'");
    target.mBtnSubmit = cast(view);
    view = Utils.findRequiredView(source, R.id.et_old_password, "field 'mEtOldPassword'");
    target.mEtOldPassword = cast(view);
  }

  @Override
  public void unbind() {
    UpdatePasswordFragment target = this.target;
    // unbind is one-shot; a repeat throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mEtNewPassword = null;
    target.mBtnSubmit = null;
    target.mEtOldPassword = null;
  }

  /** The view as the field type. */
  @SuppressWarnings("unchecked")
  private static <V> V cast(View view) {
    return (V) view;
  }
}
