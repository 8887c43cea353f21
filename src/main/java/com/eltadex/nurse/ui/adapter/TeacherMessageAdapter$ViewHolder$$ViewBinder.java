/*
 * Binds six row views of the teacher message view holder by id through the finder, each looked up
 * as a required view and cast to its field's type. unbind nulls the same fields, so the two lists
 * must change together.
 */
package com.eltadex.nurse.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltadex.nurse.R;
import com.eltadex.nurse.widget.AvatarView;
import com.eltadex.nurse.widget.TweetTextView;

public class TeacherMessageAdapter$ViewHolder$$ViewBinder<T extends TeacherMessageAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_time, "field 'tv_time'");
    target.tv_time = finder.castView(view, R.id.tv_time, "field 'tv_time'");
    view = finder.findRequiredView(source, R.id.tv_msg_count, "field 'tv_msg_count'");
    target.tv_msg_count = finder.castView(view, R.id.tv_msg_count, "field 'tv_msg_count'");
    // Some ids fill fields with other names: tv_name goes to name, tv_content to content and
    // iv_gender to gender.
    view = finder.findRequiredView(source, R.id.tv_name, "field 'name'");
    target.name = finder.castView(view, R.id.tv_name, "field 'name'");
    view = finder.findRequiredView(source, R.id.iv_avatar, "field 'avatar'");
    target.avatar = finder.castView(view, R.id.iv_avatar, "field 'avatar'");
    view = finder.findRequiredView(source, R.id.tv_content, "field 'content'");
    target.content = finder.castView(view, R.id.tv_content, "field 'content'");
    view = finder.findRequiredView(source, R.id.iv_gender, "field 'gender'");
    target.gender = finder.castView(view, R.id.iv_gender, "field 'gender'");
  }

  /**
   * Releases every view reference that bind stored on the target.
   */
  @Override public void unbind(T target) {
    target.tv_time = null;
    target.tv_msg_count = null;
    target.name = null;
    target.avatar = null;
    target.content = null;
    target.gender = null;
  }
}
