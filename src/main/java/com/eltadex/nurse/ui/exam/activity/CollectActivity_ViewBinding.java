package com.eltadex.nurse.ui.exam.activity;

import android.view.View;
import android.widget.ListView;
import butterknife.Unbinder;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;

/** Binds the views of CollectActivity (ported from its butterknife-7 binder): each required view, and its click handler. */
public class CollectActivity_ViewBinding implements Unbinder {
  private CollectActivity target;

  public CollectActivity_ViewBinding(final CollectActivity target, View source) {
    this.target = target;

    View view;
    // Throws if the layout has no collect_list.
    view = Utils.findRequiredView(source, R.id.collect_list, "field 'collect_list'");
    target.collect_list = (ListView) view;
  }

  @Override
  public void unbind() {
    CollectActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.collect_list = null;
  }
}
