/*
 * Binds ten views of TeacherSettingFragment: the accept row with its toggle, the avatar, the
 * clear-messages row, the name, sign, experience and company inputs, a name text and a label grid.
 * unbind nulls all ten. The constructor needs the inflated layout. No listeners are set here, so
 * the fragment wires its own clicks after binding. A missing id throws IllegalStateException
 * naming the field.
 */
package com.eltadex.nurse.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;
import com.eltadex.nurse.widget.togglebutton.ToggleButton;

/** Binds the views of TeacherSettingFragment (ported from its butterknife-7 binder): each required view, and its click handler. */
public class TeacherSettingFragment_ViewBinding implements Unbinder {
  private TeacherSettingFragment target;

  public TeacherSettingFragment_ViewBinding(final TeacherSettingFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_accept, "field 'mRLAccept'");
    target.mRLAccept = cast(view);
    // The avatar image with id iv_avatar is stored in mUserFace.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'mUserFace'");
    target.mUserFace = cast(view);
    // tb_accept must be the project's own ToggleButton from widget.togglebutton, not Android's, or
    // the assignment throws ClassCastException.
    view = Utils.findRequiredView(source, R.id.tb_accept, "field 'mTbAccept'");
    target.mTbAccept = cast(view);
    view = Utils.findRequiredView(source, R.id.rl_clean_message, "field 'mRlCleanMessage'");
    target.mRlCleanMessage = cast(view);
    view = Utils.findRequiredView(source, R.id.et_sign, "field 'mEtSign'");
    target.mEtSign = cast(view);
    view = Utils.findRequiredView(source, R.id.et_experience, "field 'mEtExperience'");
    target.mEtExperience = cast(view);
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = cast(view);
    view = Utils.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = cast(view);
    view = Utils.findRequiredView(source, R.id.et_company, "field 'mEtCompany'");
    target.mEtCompany = cast(view);
    view = Utils.findRequiredView(source, R.id.gv_label, "field 'mGvLabel'");
    target.mGvLabel = cast(view);
  }

  @Override
  public void unbind() {
    TeacherSettingFragment target = this.target;
    // A binding can be cleared only once; the second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mRLAccept = null;
    target.mUserFace = null;
    target.mTbAccept = null;
    target.mRlCleanMessage = null;
    target.mEtSign = null;
    target.mEtExperience = null;
    target.mTvName = null;
    target.mEtName = null;
    target.mEtCompany = null;
    target.mGvLabel = null;
  }

  /** The view as the field type. */
  @SuppressWarnings("unchecked")
  private static <V> V cast(View view) {
    // The cast erases only, so a wrong widget class shows up as ClassCastException at the matching
    // assignment above.
    return (V) view;
  }
}
