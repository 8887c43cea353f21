/*
 * Binds the four views that DownloadingActivity uses to its fields by view id, and clears them
 * again in unbind.
 */
package com.eltadex.nurse.ui.activity.download;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class DownloadingActivity_ViewBinding implements Unbinder {
  private DownloadingActivity target;

  @UiThread
  public DownloadingActivity_ViewBinding(DownloadingActivity target) {
    // Without an explicit root view, lookups search the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DownloadingActivity_ViewBinding(DownloadingActivity target, View source) {
    this.target = target;

    // Each lookup is required: a missing view or one of the wrong type fails here with a message
    // naming the field.
    target.downloadListView = Utils.findRequiredViewAsType(source, R.id.download_list_view, "field 'downloadListView'", RecyclerView.class);
    target.editView = Utils.findRequiredViewAsType(source, R.id.rl_download_manager_edit_default, "field 'editView'", LinearLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DownloadingActivity target = this.target;
    // A second unbind call throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes any repeat call fail fast before it touches the activity's
    // fields.
    this.target = null;

    target.downloadListView = null;
    target.editView = null;
    target.tvAll = null;
    target.tvDelete = null;
  }
}
