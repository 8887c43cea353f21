/*
 * Fills DownloadingVipPage's list, edit container and two bottom buttons by id from the source
 * view, using Butterknife's findRequiredViewAsType, which fails if a view is missing or of another
 * type. unbind nulls those fields and drops the target, so a second unbind throws
 * IllegalStateException.
 */
package com.eltadex.nurse.ui.activity.download;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class DownloadingVipPage_ViewBinding implements Unbinder {
  private DownloadingVipPage target;

  public DownloadingVipPage_ViewBinding(DownloadingVipPage target, View source) {
    this.target = target;

    target.downloadListView = Utils.findRequiredViewAsType(source, R.id.download_list_view, "field 'downloadListView'", RecyclerView.class);
    target.editView = Utils.findRequiredViewAsType(source, R.id.rl_download_manager_edit_default, "field 'editView'", LinearLayout.class);
    target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
    target.tvDelete = Utils.findRequiredViewAsType(source, R.id.tv_delete, "field 'tvDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    DownloadingVipPage target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.downloadListView = null;
    target.editView = null;
    target.tvAll = null;
    target.tvDelete = null;
  }
}
