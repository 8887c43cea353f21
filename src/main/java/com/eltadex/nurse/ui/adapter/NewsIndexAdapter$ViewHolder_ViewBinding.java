/*
 * Fills the view fields of one news row holder from an inflated row, and empties them again on
 * unbind. All lookups run once, in the constructor, against the given source view. The binder
 * keeps the holder until unbind, which clears every field it set and refuses a second call.
 */
package com.eltadex.nurse.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;

/** Binds the views of ViewHolder (ported from its butterknife-7 binder): each required view, and its click handler. */
public class NewsIndexAdapter$ViewHolder_ViewBinding implements Unbinder {
  private NewsIndexAdapter.ViewHolder target;

  public NewsIndexAdapter$ViewHolder_ViewBinding(final NewsIndexAdapter.ViewHolder target, View source) {
    this.target = target;

    View view;
    // Each lookup fails at once with the quoted field name when the id is missing from source, so
    // a layout lacking any of these thirteen ids cannot be bound.
    view = Utils.findRequiredView(source, R.id.rl_new, "field 'rlnew'");
    target.rlnew = cast(view);
    view = Utils.findRequiredView(source, R.id.tv_topic_title2, "field 'topicContent2'");
    target.topicContent2 = cast(view);
    // No cast here: the found View is stored as it is, so this field must be declared as View or a
    // supertype of it.
    view = Utils.findRequiredView(source, R.id.ll_image, "field 'llImage'");
    target.llImage = view;
    view = Utils.findRequiredView(source, R.id.tv_new_title, "field 'newTitle'");
    target.newTitle = cast(view);
    view = Utils.findRequiredView(source, R.id.iv_2, "field 'iv2'");
    target.iv2 = cast(view);
    view = Utils.findRequiredView(source, R.id.iv_1, "field 'iv1'");
    target.iv1 = cast(view);
    view = Utils.findRequiredView(source, R.id.ll_topic_2, "field 'topic2'");
    target.topic2 = cast(view);
    view = Utils.findRequiredView(source, R.id.ll_topic_1, "field 'topic1'");
    target.topic1 = cast(view);
    view = Utils.findRequiredView(source, R.id.tv_topic_title1, "field 'topicContent1'");
    target.topicContent1 = cast(view);
    view = Utils.findRequiredView(source, R.id.tv_new_content, "field 'newContent'");
    target.newContent = cast(view);
    view = Utils.findRequiredView(source, R.id.iv_3, "field 'iv3'");
    target.iv3 = cast(view);
    view = Utils.findRequiredView(source, R.id.tv_topic_title3, "field 'topicContent3'");
    target.topicContent3 = cast(view);
    view = Utils.findRequiredView(source, R.id.ll_topic_3, "field 'topic3'");
    target.topic3 = cast(view);
  }

  @Override
  public void unbind() {
    NewsIndexAdapter.ViewHolder target = this.target;
    // A null target means unbind already ran and the holder's fields were cleared then, so a
    // second call throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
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

  /** The view as the field type. */
  @SuppressWarnings("unchecked")
  private static <V> V cast(View view) {
    // Unchecked: a view of the wrong class is caught only where the result is stored into a typed
    // field, as a ClassCastException.
    return (V) view;
  }
}
