/*
 * Binds ten views of a TeacherSettingFragment layout into that fragment's fields, and clears them
 * again. bind finds each view by id in the given source, casts it to the field's declared type and
 * assigns it. unbind sets the same ten fields to null, so it pairs with an earlier bind on the
 * same target.
 */
package com.eltadex.nurse.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltadex.nurse.R;
import com.eltadex.nurse.widget.togglebutton.ToggleButton;

/**
 * Generic over T, so a subclass of TeacherSettingFragment is bound through the same field
 * assignments.
 */
public class TeacherSettingFragment$$ViewBinder<T extends TeacherSettingFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that carries the quoted field description when the id
    // is absent, so a layout missing any of these ids cannot leave the fragment half-bound.
    view = finder.findRequiredView(source, R.id.rl_accept, "field 'mRLAccept'");
    target.mRLAccept = finder.castView(view, R.id.rl_accept, "field 'mRLAccept'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'mUserFace'");
    target.mUserFace = finder.castView(view, R.id.iv_avatar, "field 'mUserFace'");
    view = finder.findRequiredView(source, R.id.tb_accept, "field 'mTbAccept'");
    target.mTbAccept = finder.castView(view, R.id.tb_accept, "field 'mTbAccept'");
    view = finder.findRequiredView(source, R.id.rl_clean_message, "field 'mRlCleanMessage'");
    target.mRlCleanMessage = finder.castView(view, R.id.rl_clean_message, "field 'mRlCleanMessage'");
    view = finder.findRequiredView(source, R.id.et_sign, "field 'mEtSign'");
    target.mEtSign = finder.castView(view, R.id.et_sign, "field 'mEtSign'");
    view = finder.findRequiredView(source, R.id.et_experience, "field 'mEtExperience'");
    target.mEtExperience = finder.castView(view, R.id.et_experience, "field 'mEtExperience'");
    view = finder.findRequiredView(source, R.id.tv_name, "field 'mTvName'");
    target.mTvName = finder.castView(view, R.id.tv_name, "field 'mTvName'");
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = finder.castView(view, R.id.et_name, "field 'mEtName'");
    view = finder.findRequiredView(source, R.id.et_company, "field 'mEtCompany'");
    target.mEtCompany = finder.castView(view, R.id.et_company, "field 'mEtCompany'");
    view = finder.findRequiredView(source, R.id.gv_label, "field 'mGvLabel'");
    target.mGvLabel = finder.castView(view, R.id.gv_label, "field 'mGvLabel'");
  }

  @Override
  public void unbind(T target) {
    // Dropping every reference lets the views be collected once the fragment's view is gone; any
    // field read after this returns null.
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
}
