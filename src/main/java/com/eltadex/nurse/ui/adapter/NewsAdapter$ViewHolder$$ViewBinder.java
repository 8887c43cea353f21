/*
 * Attaches the news row's widgets to a NewsAdapter.ViewHolder. bind finds each of the ten views by
 * resource id in the given source and casts it to the field's widget type. unbind sets every one
 * of those fields back to null. It is called from the ViewHolder constructor through
 * ButterKnife.bind, which runs once for each newly inflated row.
 */
package com.eltadex.nurse.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltadex.nurse.R;

public class NewsAdapter$ViewHolder$$ViewBinder<T extends com.eltadex.nurse.ui.adapter.NewsAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes the lookup fail with an error naming the field, so the row layout must
    // contain all ten ids.
    view = finder.findRequiredView(source, R.id.tv_time, "field 'time'");
    target.time = (TextView) finder.castView(view, R.id.tv_time, "field 'time'");
    view = finder.findRequiredView(source, R.id.tv_good_count, "field 'good_count'");
    target.good_count = (TextView) finder.castView(view, R.id.tv_good_count, "field 'good_count'");
    view = finder.findRequiredView(source, R.id.tv_description, "field 'description'");
    target.description = (TextView) finder.castView(view, R.id.tv_description, "field 'description'");
    view = finder.findRequiredView(source, R.id.iv_tip, "field 'tip'");
    target.tip = (ImageView) finder.castView(view, R.id.iv_tip, "field 'tip'");
    view = finder.findRequiredView(source, R.id.iv_link, "field 'link'");
    target.link = (ImageView) finder.castView(view, R.id.iv_link, "field 'link'");
    view = finder.findRequiredView(source, R.id.iv_status, "field 'status'");
    target.status = (ImageView) finder.castView(view, R.id.iv_status, "field 'status'");
    view = finder.findRequiredView(source, R.id.tv_comment_count, "field 'comment_count'");
    target.comment_count = (TextView) finder.castView(view, R.id.tv_comment_count, "field 'comment_count'");
    view = finder.findRequiredView(source, R.id.tv_source, "field 'source'");
    target.source = (TextView) finder.castView(view, R.id.tv_source, "field 'source'");
    view = finder.findRequiredView(source, R.id.tv_title, "field 'title'");
    target.title = (TextView) finder.castView(view, R.id.tv_title, "field 'title'");
    view = finder.findRequiredView(source, R.id.tv_fav_count, "field 'fav_count'");
    target.fav_count = (TextView) finder.castView(view, R.id.tv_fav_count, "field 'fav_count'");
  }

  /**
   * Clears the same ten fields that bind filled, in no particular order.
   */
  @Override public void unbind(T target) {
    target.time = null;
    target.good_count = null;
    target.description = null;
    target.tip = null;
    target.link = null;
    target.status = null;
    target.comment_count = null;
    target.source = null;
    target.title = null;
    target.fav_count = null;
  }
}
