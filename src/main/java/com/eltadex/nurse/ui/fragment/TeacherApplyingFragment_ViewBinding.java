/*
 * Binds the applying and apply-failed panels, the two nickname texts and the update and cancel
 * buttons of TeacherApplyingFragment, then nulls the same six fields on unbind. No click handler
 * is attached here, so the fragment must set its own listeners on the buttons. Lookups throw
 * IllegalStateException on a missing id.
 */
package com.eltadex.nurse.ui.fragment;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;

/** Binds the views of TeacherApplyingFragment (ported from its butterknife-7 binder): each required view, and its click handler. */
public class TeacherApplyingFragment_ViewBinding implements Unbinder {
  private TeacherApplyingFragment target;

  public TeacherApplyingFragment_ViewBinding(final TeacherApplyingFragment target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_nickname1, "field 'mTvNickName1'");
    target.mTvNickName1 = cast(view);
    view = Utils.findRequiredView(source, R.id.btn_update, "field 'mBtnUpdate'");
    target.mBtnUpdate = cast(view);
    view = Utils.findRequiredView(source, R.id.tv_nickname, "field 'mTvNickName'");
    target.mTvNickName = cast(view);
    view = Utils.findRequiredView(source, R.id.ll_apply_failed, "field 'mLlApplyFailed'");
    target.mLlApplyFailed = cast(view);
    // The layout id is btn_cannel while the field is mBtnCancel; a search for either name alone
    // misses the other.
    view = Utils.findRequiredView(source, R.id.btn_cannel, "field 'mBtnCancel'");
    target.mBtnCancel = cast(view);
    view = Utils.findRequiredView(source, R.id.ll_applying, "field 'mLlApplying'");
    target.mLlApplying = cast(view);
  }

  @Override
  public void unbind() {
    TeacherApplyingFragment target = this.target;
    // Unbinding twice throws rather than silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.mTvNickName1 = null;
    target.mBtnUpdate = null;
    target.mTvNickName = null;
    target.mLlApplyFailed = null;
    target.mBtnCancel = null;
    target.mLlApplying = null;
  }

  /** The view as the field type. */
  @SuppressWarnings("unchecked")
  private static <V> V cast(View view) {
    // The unchecked cast defers the type check to each field assignment, where a mismatched widget
    // throws ClassCastException.
    return (V) view;
  }
}
