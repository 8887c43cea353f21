/*
 * Connects DownLoadVipPage's view fields to views found by id under a given root, and sends clicks
 * on the delete and select-all views to its OnClick through debouncing listeners. Each
 * findRequired call fails when its view is missing, and unbind clears the fields and listeners
 * again.
 */
package com.eltadex.nurse.ui.activity.download;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class DownLoadVipPage_ViewBinding implements Unbinder {
  private DownLoadVipPage target;

  private View deleteClickView;
  private View allClickView;

  public DownLoadVipPage_ViewBinding(DownLoadVipPage target, View source) {
    this.target = target;

    target.downloadListView = Utils.findRequiredViewAsType(source, R.id.download_list_view, "field 'downloadListView'", RecyclerView.class);
    target.editView = Utils.findRequiredViewAsType(source, R.id.rl_download_manager_edit_default, "field 'editView'", LinearLayout.class);
    target.tvView = Utils.findRequiredViewAsType(source, R.id.tv_view, "field 'tvView'", TextView.class);
    View view;
    // One lookup serves both the tvDelete field and the click listener. The view is also kept in
    // deleteClickView so unbind can detach it.
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'OnClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    deleteClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
    target.tvTianshi = Utils.findRequiredView(source, R.id.tv_tianshi, "field 'tvTianshi'");
    // tv_all gets only a click listener and no field, so the page reaches it only through
    // OnClick's view id.
    view = Utils.findRequiredView(source, R.id.tv_all, "method 'OnClick'");
    allClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.OnClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DownLoadVipPage target = this.target;
    // A second unbind throws, because the first one has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downloadListView = null;
    target.editView = null;
    target.tvView = null;
    target.tvDelete = null;
    target.tvTianshi = null;

    // Listeners are removed as well as fields, so later clicks on these views no longer reach the
    // page.
    deleteClickView.setOnClickListener(null);
    deleteClickView = null;
    allClickView.setOnClickListener(null);
    allClickView = null;
  }
}
