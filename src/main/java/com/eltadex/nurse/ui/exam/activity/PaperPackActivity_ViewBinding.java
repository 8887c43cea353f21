package com.eltadex.nurse.ui.exam.activity;

import android.view.View;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;

/** Binds the views of PaperPackActivity (ported from its butterknife-7 binder): each required view, and its click handler. */
public class PaperPackActivity_ViewBinding implements Unbinder {
  private com.eltadex.nurse.ui.exam.activity.PaperPackActivity target;

  public PaperPackActivity_ViewBinding(final com.eltadex.nurse.ui.exam.activity.PaperPackActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.outline_list, "field 'outline_list'");
    target.outline_list = cast(view);
  }

  @Override
  public void unbind() {
    com.eltadex.nurse.ui.exam.activity.PaperPackActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.outline_list = null;
  }

  /** The view as the field type. */
  @SuppressWarnings("unchecked")
  private static <V> V cast(View view) {
    return (V) view;
  }
}
