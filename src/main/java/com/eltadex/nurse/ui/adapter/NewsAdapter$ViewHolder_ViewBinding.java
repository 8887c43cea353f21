/*
 * Fills a news row holder's ten view fields from the row's root view and clears them again in
 * unbind. Each lookup is required, so a missing id throws at bind time, and each result is cast to
 * the holder's widget class.
 */
package com.eltadex.nurse.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;

/** Binds the views of ViewHolder (ported from its butterknife-7 binder): each required view, and its click handler. */
public class NewsAdapter$ViewHolder_ViewBinding implements Unbinder {
  private com.eltadex.nurse.ui.adapter.NewsAdapter.ViewHolder target;

  public NewsAdapter$ViewHolder_ViewBinding(final com.eltadex.nurse.ui.adapter.NewsAdapter.ViewHolder target, View source) {
    this.target = target;

    // view is reused for each lookup before it is cast into the matching field.
    View view;
    // The message string names the field in the exception thrown when tv_time is absent.
    view = Utils.findRequiredView(source, R.id.tv_time, "field 'time'");
    // A view of another class under this id fails here with ClassCastException.
    target.time = (TextView) view;
    view = Utils.findRequiredView(source, R.id.tv_good_count, "field 'good_count'");
    target.good_count = (TextView) view;
    view = Utils.findRequiredView(source, R.id.tv_description, "field 'description'");
    target.description = (TextView) view;
    view = Utils.findRequiredView(source, R.id.iv_tip, "field 'tip'");
    target.tip = (ImageView) view;
    view = Utils.findRequiredView(source, R.id.iv_link, "field 'link'");
    target.link = (ImageView) view;
    view = Utils.findRequiredView(source, R.id.iv_status, "field 'status'");
    target.status = (ImageView) view;
    view = Utils.findRequiredView(source, R.id.tv_comment_count, "field 'comment_count'");
    target.comment_count = (TextView) view;
    view = Utils.findRequiredView(source, R.id.tv_source, "field 'source'");
    target.source = (TextView) view;
    view = Utils.findRequiredView(source, R.id.tv_title, "field 'title'");
    target.title = (TextView) view;
    view = Utils.findRequiredView(source, R.id.tv_fav_count, "field 'fav_count'");
    target.fav_count = (TextView) view;
  }

  @Override
  public void unbind() {
    com.eltadex.nurse.ui.adapter.NewsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes any later unbind throw rather than run twice.
    this.target = null;
    // Nulling the fields lets the holder drop its row views.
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
