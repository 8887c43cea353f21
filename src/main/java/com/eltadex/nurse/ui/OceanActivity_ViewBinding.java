/*
 * Binds three views of OceanActivity and sends clicks on the top "more" view to clickMore. unbind
 * nulls the three fields and clears target, and may run only once.
 */
package com.eltadex.nurse.ui;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;
import com.eltadex.nurse.R;

/** Binds the views of OceanActivity (ported from its butterknife-7 binder): each required view, and its click handler. */
public class OceanActivity_ViewBinding implements Unbinder {
  private com.eltadex.nurse.ui.OceanActivity target;

  public OceanActivity_ViewBinding(final com.eltadex.nurse.ui.OceanActivity target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the moreIv field and the clickMore listener, so the view is bound and
    // wired in one step.
    view = Utils.findRequiredView(source, R.id.activity_ocean_top_setting, "field 'moreIv' and method 'clickMore'");
    target.moreIv = (ImageView) view;
    // DebouncingOnClickListener drops further clicks until the main thread runs the re-enable it
    // posts, so a quick double tap calls clickMore once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.clickMore();
        }
      });
    // Cast to TextView; if the layout holds another type under this id, ClassCastException is
    // thrown.
    view = Utils.findRequiredView(source, R.id.activity_ocean_top_best, "field 'bestIv'");
    target.bestIv = (TextView) view;
    view = Utils.findRequiredView(source, R.id.activity_ocean_top_good, "field 'goodIv'");
    target.goodIv = (TextView) view;
  }

  @Override
  public void unbind() {
    com.eltadex.nurse.ui.OceanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;
    target.moreIv = null;
    target.bestIv = null;
    target.goodIv = null;
  }
}
