/*
 * Binds OutlineZhshdActivity's two views, outline_chapter_jie and outline_zhshd_list, from its
 * layout without click handlers. unbind clears both fields once; a second call throws
 * IllegalStateException.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;

/** Binds the views of OutlineZhshdActivity (ported from its butterknife-7 binder): each required view, and its click handler. */
public class OutlineZhshdActivity_ViewBinding implements Unbinder {
  private com.eltadex.nurse.ui.exam.activity.OutlineZhshdActivity target;

  public OutlineZhshdActivity_ViewBinding(final com.eltadex.nurse.ui.exam.activity.OutlineZhshdActivity target, View source) {
    this.target = target;

    View view;
    // Each view's type comes from the activity's field. cast does not check it, so a mismatch
    // surfaces as ClassCastException at the assignment.
    view = Utils.findRequiredView(source, R.id.outline_chapter_jie, "field 'outline_chapter_jie'");
    target.outline_chapter_jie = cast(view);
    view = Utils.findRequiredView(source, R.id.outline_zhshd_list, "field 'outline_zhshd_list'");
    target.outline_zhshd_list = cast(view);
  }

  @Override
  public void unbind() {
    com.eltadex.nurse.ui.exam.activity.OutlineZhshdActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.outline_chapter_jie = null;
    target.outline_zhshd_list = null;
  }

  /** The view as the field type. */
  @SuppressWarnings("unchecked")
  private static <V> V cast(View view) {
    return (V) view;
  }
}
