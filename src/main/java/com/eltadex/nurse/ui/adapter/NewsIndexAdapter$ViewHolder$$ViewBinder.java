/*
 * Binds the view fields of a NewsIndexAdapter.ViewHolder to views in the news row layout, and
 * clears them again. bind looks up each of the thirteen views by resource id, casts it to the
 * field's type and stores it on the target. unbind sets the same thirteen fields back to null. The
 * string passed with each lookup names the field, and it appears in the error when a required view
 * is missing or has the wrong type.
 */
package com.eltadex.nurse.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltadex.nurse.R;

public class NewsIndexAdapter$ViewHolder$$ViewBinder<T extends NewsIndexAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each field follows the same two steps: findRequiredView finds the view under source by id, and
   * castView converts it to the field's declared type. The fields are filled in this order, but
   * none depends on another.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_new, "field 'rlnew'");
    target.rlnew = finder.castView(view, R.id.rl_new, "field 'rlnew'");
    view = finder.findRequiredView(source, R.id.tv_topic_title2, "field 'topicContent2'");
    target.topicContent2 = finder.castView(view, R.id.tv_topic_title2, "field 'topicContent2'");
    view = finder.findRequiredView(source, R.id.ll_image, "field 'llImage'");
    // No cast is done here because ViewHolder.llImage is declared as a plain View.
    target.llImage = view;
    view = finder.findRequiredView(source, R.id.tv_new_title, "field 'newTitle'");
    target.newTitle = finder.castView(view, R.id.tv_new_title, "field 'newTitle'");
    view = finder.findRequiredView(source, R.id.iv_2, "field 'iv2'");
    target.iv2 = finder.castView(view, R.id.iv_2, "field 'iv2'");
    view = finder.findRequiredView(source, R.id.iv_1, "field 'iv1'");
    target.iv1 = finder.castView(view, R.id.iv_1, "field 'iv1'");
    view = finder.findRequiredView(source, R.id.ll_topic_2, "field 'topic2'");
    target.topic2 = finder.castView(view, R.id.ll_topic_2, "field 'topic2'");
    view = finder.findRequiredView(source, R.id.ll_topic_1, "field 'topic1'");
    target.topic1 = finder.castView(view, R.id.ll_topic_1, "field 'topic1'");
    view = finder.findRequiredView(source, R.id.tv_topic_title1, "field 'topicContent1'");
    target.topicContent1 = finder.castView(view, R.id.tv_topic_title1, "field 'topicContent1'");
    view = finder.findRequiredView(source, R.id.tv_new_content, "field 'newContent'");
    target.newContent = finder.castView(view, R.id.tv_new_content, "field 'newContent'");
    view = finder.findRequiredView(source, R.id.iv_3, "field 'iv3'");
    target.iv3 = finder.castView(view, R.id.iv_3, "field 'iv3'");
    view = finder.findRequiredView(source, R.id.tv_topic_title3, "field 'topicContent3'");
    target.topicContent3 = finder.castView(view, R.id.tv_topic_title3, "field 'topicContent3'");
    view = finder.findRequiredView(source, R.id.ll_topic_3, "field 'topic3'");
    target.topic3 = finder.castView(view, R.id.ll_topic_3, "field 'topic3'");
  }

  /**
   * Clears exactly the fields that bind set, so a holder that is no longer used does not keep its
   * views.
   */
  @Override public void unbind(T target) {
    target.rlnew = null;
    target.topicContent2 = null;
    target.llImage = null;
    target.newTitle = null;
    target.iv2 = null;
    target.iv1 = null;
    target.topic2 = null;
    target.topic1 = null;
    target.topicContent1 = null;
    target.newContent = null;
    target.iv3 = null;
    target.topicContent3 = null;
    target.topic3 = null;
  }
}
