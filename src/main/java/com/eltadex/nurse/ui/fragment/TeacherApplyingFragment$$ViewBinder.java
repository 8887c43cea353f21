/*
 * Connects the six view fields of TeacherApplyingFragment to their views in an inflated layout,
 * and clears them again. bind looks up each view by resource id and casts it to the field's
 * declared type. unbind nulls the same six fields, so the fragment holds no views after release.
 */
package com.eltadex.nurse.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltadex.nurse.R;

public class TeacherApplyingFragment$$ViewBinder<T extends TeacherApplyingFragment> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required, so a layout missing any of these ids fails here instead of leaving
    // a null field. The quoted text names the field in that failure.
    view = finder.findRequiredView(source, R.id.tv_nickname1, "field 'mTvNickName1'");
    target.mTvNickName1 = finder.castView(view, R.id.tv_nickname1, "field 'mTvNickName1'");
    view = finder.findRequiredView(source, R.id.btn_update, "field 'mBtnUpdate'");
    target.mBtnUpdate = finder.castView(view, R.id.btn_update, "field 'mBtnUpdate'");
    view = finder.findRequiredView(source, R.id.tv_nickname, "field 'mTvNickName'");
    target.mTvNickName = finder.castView(view, R.id.tv_nickname, "field 'mTvNickName'");
    view = finder.findRequiredView(source, R.id.ll_apply_failed, "field 'mLlApplyFailed'");
    target.mLlApplyFailed = finder.castView(view, R.id.ll_apply_failed, "field 'mLlApplyFailed'");
    view = finder.findRequiredView(source, R.id.btn_cannel, "field 'mBtnCancel'");
    target.mBtnCancel = finder.castView(view, R.id.btn_cannel, "field 'mBtnCancel'");
    view = finder.findRequiredView(source, R.id.ll_applying, "field 'mLlApplying'");
    target.mLlApplying = finder.castView(view, R.id.ll_applying, "field 'mLlApplying'");
  }

  /**
   * Nulls every field that bind assigns; the six fields are independent, so their order does not
   * matter.
   */
  @Override public void unbind(T target) {
    target.mTvNickName1 = null;
    target.mBtnUpdate = null;
    target.mTvNickName = null;
    target.mLlApplyFailed = null;
    target.mBtnCancel = null;
    target.mLlApplying = null;
  }
}
