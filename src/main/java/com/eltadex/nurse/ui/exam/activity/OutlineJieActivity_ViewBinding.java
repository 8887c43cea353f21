/*
 * Binds OutlineJieActivity's two views, outline_jie_list and outline_chapter, from its layout with
 * no click handlers. The constructor throws if either id is missing, and unbind clears both fields
 * and throws if called twice.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;

/** Binds the views of OutlineJieActivity (ported from its butterknife-7 binder): each required view, and its click handler. */
public class OutlineJieActivity_ViewBinding implements Unbinder {
  private com.eltadex.nurse.ui.exam.activity.OutlineJieActivity target;

  public OutlineJieActivity_ViewBinding(final com.eltadex.nurse.ui.exam.activity.OutlineJieActivity target, View source) {
    this.target = target;

    View view;
    // The list is looked up first. If only outline_chapter is missing, the list field is already
    // set when the exception propagates.
    view = Utils.findRequiredView(source, R.id.outline_jie_list, "field 'outline_jie_list'");
    target.outline_jie_list = cast(view);
    view = Utils.findRequiredView(source, R.id.outline_chapter, "field 'outline_chapter'");
    target.outline_chapter = cast(view);
  }

  @Override
  public void unbind() {
    com.eltadex.nurse.ui.exam.activity.OutlineJieActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.outline_jie_list = null;
    target.outline_chapter = null;
  }

  /** The view as the field type. */
  @SuppressWarnings("unchecked")
  private static <V> V cast(View view) {
    return (V) view;
  }
}
