/*
 * Binds the eight input and display views of the apply form into TeacherApplyFragment's fields,
 * and unbind nulls all eight. The constructor must receive the fragment's inflated root. Any
 * missing id throws IllegalStateException with the quoted field name. Any widget of an unexpected
 * class throws ClassCastException at its cast.
 */
package com.eltadex.nurse.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;
import com.eltadex.nurse.view.MyListView;
import com.eltadex.nurse.widget.ClearEditText;

/** Binds the views of TeacherApplyFragment (ported from its butterknife-7 binder): each required view, and its click handler. */
public class TeacherApplyFragment_ViewBinding implements Unbinder {
  private com.eltadex.nurse.ui.fragment.TeacherApplyFragment target;

  public TeacherApplyFragment_ViewBinding(final com.eltadex.nurse.ui.fragment.TeacherApplyFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = (EditText) view;
    // The view with id lv_book goes into mLlBook as a MyListView. Here the id, the field name and
    // the type do not share one word, so when renaming, go by the description string.
    view = Utils.findRequiredView(source, R.id.lv_book, "field 'mLlBook'");
    target.mLlBook = (MyListView) view;
    view = Utils.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = (EditText) view;
    // et_work_age fills mEtExperience, typed as ClearEditText. The layout must use that widget
    // here, not a plain EditText, or this cast fails.
    view = Utils.findRequiredView(source, R.id.et_work_age, "field 'mEtExperience'");
    target.mEtExperience = (ClearEditText) view;
    view = Utils.findRequiredView(source, R.id.et_email, "field 'mEtEmail'");
    target.mEtEmail = (EditText) view;
    view = Utils.findRequiredView(source, R.id.ll_update_phone, "field 'mLlUpdatePhone'");
    target.mLlUpdatePhone = (LinearLayout) view;
    view = Utils.findRequiredView(source, R.id.et_company, "field 'mEtCompany'");
    target.mEtCompany = (EditText) view;
    view = Utils.findRequiredView(source, R.id.tv_add_book, "field 'mTvAddBook'");
    target.mTvAddBook = (TextView) view;
  }

  @Override
  public void unbind() {
    com.eltadex.nurse.ui.fragment.TeacherApplyFragment target = this.target;
    // unbind may run once; a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mEtName = null;
    target.mLlBook = null;
    target.mEtPhone = null;
    target.mEtExperience = null;
    target.mEtEmail = null;
    target.mLlUpdatePhone = null;
    target.mEtCompany = null;
    target.mTvAddBook = null;
  }
}
