/*
 * Fills a teacher row holder's eleven view fields from the row's root view and clears them in
 * unbind. Every lookup is required, so a layout missing one of these ids throws when the row is
 * bound rather than leaving a null field for later code.
 */
package com.eltadex.nurse.ui.adapter;

import android.view.View;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;
import com.eltadex.nurse.widget.AvatarView;

/** Binds the views of ViewHolder (ported from its butterknife-7 binder): each required view, and its click handler. */
public class TeacherListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeacherListAdapter.ViewHolder target;

  public TeacherListAdapter$ViewHolder_ViewBinding(final TeacherListAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_good_count, "field 'tv_good_count'");
    target.tv_good_count = cast(view);
    view = Utils.findRequiredView(source, R.id.tv_status_2, "field 'tv_status_2'");
    target.tv_status_2 = cast(view);
    view = Utils.findRequiredView(source, R.id.tv_work_age, "field 'tv_work_age'");
    target.tv_work_age = cast(view);
    view = Utils.findRequiredView(source, R.id.tv_sign, "field 'tv_sign'");
    target.tv_sign = cast(view);
    // Here the field name differs from the id; the quoted text names the field, and that text is
    // what appears in the lookup error.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'name'");
    target.name = cast(view);
    view = Utils.findRequiredView(source, R.id.tv_help_count, "field 'tv_help_count'");
    target.tv_help_count = cast(view);
    view = Utils.findRequiredView(source, R.id.tv_status_1, "field 'tv_status_1'");
    target.tv_status_1 = cast(view);
    view = Utils.findRequiredView(source, R.id.tv_status, "field 'tv_status'");
    target.tv_status = cast(view);
    view = Utils.findRequiredView(source, R.id.tv_book, "field 'tv_book'");
    target.tv_book = cast(view);
    view = Utils.findRequiredView(source, R.id.tv_status_3, "field 'tv_status_3'");
    target.tv_status_3 = cast(view);
    // The same applies to avatar, which is bound from iv_avatar.
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'avatar'");
    target.avatar = cast(view);
  }

  @Override
  public void unbind() {
    TeacherListAdapter.ViewHolder target = this.target;
    // target is nulled on the first call, so a second unbind throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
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

  /** The view as the field type. */
  @SuppressWarnings("unchecked")
  private static <V> V cast(View view) {
    // The unchecked cast checks nothing itself; the type is checked where the result is stored in
    // the typed field, so a view of the wrong class throws ClassCastException at that assignment.
    return (V) view;
  }
}
