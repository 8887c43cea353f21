/*
 * Binds the eleven row views of the teacher list's view holder by resource id and releases them
 * again. bind looks up each view in source through the finder, casts it to the field's type and
 * stores it on the target. unbind nulls those same fields, so both methods must change together
 * whenever a field is added or removed.
 */
package com.eltadex.nurse.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltadex.nurse.R;
import com.eltadex.nurse.widget.AvatarView;

public class TeacherListAdapter$ViewHolder$$ViewBinder<T extends TeacherListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each lookup uses findRequiredView, so a layout lacking one of these ids fails during binding
   * instead of leaving a null field. The quoted text names the field for that failure's message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_good_count, "field 'tv_good_count'");
    target.tv_good_count = finder.castView(view, R.id.tv_good_count, "field 'tv_good_count'");
    view = finder.findRequiredView(source, R.id.tv_status_2, "field 'tv_status_2'");
    target.tv_status_2 = finder.castView(view, R.id.tv_status_2, "field 'tv_status_2'");
    view = finder.findRequiredView(source, R.id.tv_work_age, "field 'tv_work_age'");
    target.tv_work_age = finder.castView(view, R.id.tv_work_age, "field 'tv_work_age'");
    view = finder.findRequiredView(source, R.id.tv_sign, "field 'tv_sign'");
    target.tv_sign = finder.castView(view, R.id.tv_sign, "field 'tv_sign'");
    // The tv_name id fills the field called name, and the description string uses the field's
    // name.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'name'");
    target.name = finder.castView(view, R.id.tv_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.tv_help_count, "field 'tv_help_count'");
    target.tv_help_count = finder.castView(view, R.id.tv_help_count, "field 'tv_help_count'");
    view = finder.findRequiredView(source, R.id.tv_status_1, "field 'tv_status_1'");
    target.tv_status_1 = finder.castView(view, R.id.tv_status_1, "field 'tv_status_1'");
    view = finder.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
    target.tv_status = finder.castView(view, R.id.tv_status, "field 'tv_status'");
    view = finder.findRequiredView(source, R.id.tv_book, "field 'tv_book'");
    target.tv_book = finder.castView(view, R.id.tv_book, "field 'tv_book'");
    view = finder.findRequiredView(source, R.id.tv_status_3, "field 'tv_status_3'");
    target.tv_status_3 = finder.castView(view, R.id.tv_status_3, "field 'tv_status_3'");
    // The iv_avatar view is cast to the field's AvatarView type, not TextView.
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.iv_avatar, "field 'avatar'");
  }

  /**
   * Clears every field that bind set, dropping the target's references to the row views.
   */
  @Override public void unbind(T target) {
    target.tv_good_count = null;
    target.tv_status_2 = null;
    target.tv_work_age = null;
    target.tv_sign = null;
    target.name = null;
    target.tv_help_count = null;
    target.tv_status_1 = null;
    target.tv_status = null;
    target.tv_book = null;
    target.tv_status_3 = null;
    target.avatar = null;
  }
}
