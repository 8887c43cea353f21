/*
 * Connects DownLoadActivity's annotated fields and its OnClick handler to views found in the
 * activity layout, and disconnects them again on unbind.
 */
package com.eltadex.nurse.ui.activity.download;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class DownLoadActivity_ViewBinding implements Unbinder {
  private DownLoadActivity target;

  private View deleteView;

  private View allView;

  @UiThread
  public DownLoadActivity_ViewBinding(DownLoadActivity target) {
    // Without an explicit root, views are searched from the window's decor view, so the activity's
    // content must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownLoadActivity_ViewBinding(final DownLoadActivity target, View source) {
    this.target = target;

    View view;
    target.downloadListView = Utils.findRequiredViewAsType(source, R.id.download_list_view, "field 'downloadListView'", RecyclerView.class);
    target.editView = Utils.findRequiredViewAsType(source, R.id.rl_download_manager_edit_default, "field 'editView'", LinearLayout.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
    // tv_delete is both stored in tvDelete and wired to OnClick, while tv_all only gets the click
    // handler; both go through ButterKnife's DebouncingOnClickListener, which drops rapid repeated
    // clicks.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'OnClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    deleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'OnClick'");
    allView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  /**
   * Clears the fields and both click listeners and drops the activity reference; calling unbind a
   * second time throws IllegalStateException.
   */
  @Override
  public void unbind() {
    DownLoadActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downloadListView = null;
    target.editView = null;
    target.tvView = null;
    target.tvDelete = null;

    deleteView.setOnClickListener(null);
    deleteView = null;
    allView.setOnClickListener(null);
    allView = null;
  }
}
