/*
 * Binds a TeacherApplyFragment's views to its fields and releases them again. bind finds each
 * required view by id in the source, casts it to the field's type and assigns it. unbind sets the
 * same eight fields back to null so the fragment no longer holds those views. bind must run before
 * the fragment touches any of these fields.
 */
package com.eltadex.nurse.ui.fragment;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltadex.nurse.R;
import com.eltadex.nurse.widget.ClearEditText;
import com.eltadex.nurse.widget.MyListView;

public class TeacherApplyFragment$$ViewBinder<T extends com.eltadex.nurse.ui.fragment.TeacherApplyFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup passes a field description, so ButterKnife can name the field when a required id
    // is missing or castView gets a view of the wrong type.
    view = finder.findRequiredView(source, R.id.et_name, "field 'mEtName'");
    target.mEtName = (EditText) finder.castView(view, R.id.et_name, "field 'mEtName'");
    // Binding goes by id, not by field name: lv_book fills mLlBook and et_work_age fills
    // mEtExperience.
    view = finder.findRequiredView(source, R.id.lv_book, "field 'mLlBook'");
    target.mLlBook = (MyListView) finder.castView(view, R.id.lv_book, "field 'mLlBook'");
    view = finder.findRequiredView(source, R.id.et_phone, "field 'mEtPhone'");
    target.mEtPhone = (EditText) finder.castView(view, R.id.et_phone, "field 'mEtPhone'");
    view = finder.findRequiredView(source, R.id.et_work_age, "field 'mEtExperience'");
    target.mEtExperience = (ClearEditText) finder.castView(view, R.id.et_work_age, "field 'mEtExperience'");
    view = finder.findRequiredView(source, R.id.et_email, "field 'mEtEmail'");
    target.mEtEmail = (EditText) finder.castView(view, R.id.et_email, "field 'mEtEmail'");
    view = finder.findRequiredView(source, R.id.ll_update_phone, "field 'mLlUpdatePhone'");
    target.mLlUpdatePhone = (LinearLayout) finder.castView(view, R.id.ll_update_phone, "field 'mLlUpdatePhone'");
    view = finder.findRequiredView(source, R.id.et_company, "field 'mEtCompany'");
    target.mEtCompany = (EditText) finder.castView(view, R.id.et_company, "field 'mEtCompany'");
    view = finder.findRequiredView(source, R.id.tv_add_book, "field 'mTvAddBook'");
    target.mTvAddBook = (TextView) finder.castView(view, R.id.tv_add_book, "field 'mTvAddBook'");
  }

  @Override public void unbind(T target) {
    // Clears exactly the fields that bind assigned, in the same order, so the target keeps no
    // references to the old view tree.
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
