/*
 * Fills a teacher message row holder's six view fields from the row's root view and clears them in
 * unbind; every lookup is required, so a missing id throws during binding.
 */
package com.eltadex.nurse.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;
import com.eltadex.nurse.widget.AvatarView;
import com.eltadex.nurse.widget.TweetTextView;

/** Binds the views of ViewHolder (ported from its butterknife-7 binder): each required view, and its click handler. */
public class TeacherMessageAdapter$ViewHolder_ViewBinding implements Unbinder {
  private TeacherMessageAdapter.ViewHolder target;

  public TeacherMessageAdapter$ViewHolder_ViewBinding(final TeacherMessageAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = cast(view);
    view = Utils.findRequiredView(source, R.id.tv_msg_count, "field 'tv_msg_count'");
    target.tv_msg_count = cast(view);
    // Field and id names differ for name, avatar, content and gender; the quoted text names the
    // field for the lookup error.
    view = Utils.findRequiredView(source, R.id.tv_name, "field 'name'");
    target.name = cast(view);
    view = Utils.findRequiredView(source, R.id.iv_avatar, "field 'avatar'");
    target.avatar = cast(view);
    view = Utils.findRequiredView(source, R.id.tv_content, "field 'content'");
    target.content = cast(view);
    view = Utils.findRequiredView(source, R.id.iv_gender, "field 'gender'");
    target.gender = cast(view);
  }

  @Override
  public void unbind() {
    TeacherMessageAdapter.ViewHolder target = this.target;
    // Bindings clear once: the first call nulls target, and the next one throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.tv_time = null;
    target.tv_msg_count = null;
    target.name = null;
    target.avatar = null;
    target.content = null;
    target.gender = null;
  }

  /** The view as the field type. */
  @SuppressWarnings("unchecked")
  private static <V> V cast(View view) {
    // The generic return lets one helper serve fields of any view type; a mismatch surfaces as
    // ClassCastException where the value is assigned.
    return (V) view;
  }
}
