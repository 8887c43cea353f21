/*
 * Butter Knife binding that looks up the web fragment's five views by id in the inflated layout
 * and assigns them to its fields. Each lookup is required, so binding fails if the layout lacks
 * any of these ids. Unlike the tab fragment's binding, it has no base binding and implements
 * Unbinder directly.
 */
package com.eltadex.nurse.ui.main_study;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.webview.AllowSwipeRefreshLayout;
import com.eltadex.nurse.ui.webview.ScrollConflictWebView;

public class StudyWebFragment_ViewBinding implements Unbinder {
  private StudyWebFragment target;

  public StudyWebFragment_ViewBinding(StudyWebFragment target, View source) {
    this.target = target;

    target.imViewservice = Utils.findRequiredViewAsType(source, R.id.im_viewservice, "field 'imViewservice'", ImageView.class);
    target.webViewservice = Utils.findRequiredViewAsType(source, R.id.web_viewservice, "field 'webViewservice'", ScrollConflictWebView.class);
    target.btViewservice = Utils.findRequiredView(source, R.id.bt_viewservice, "field 'btViewservice'");
    target.titlename = Utils.findRequiredView(source, R.id.titlename, "field 'titlename'");
    target.swipeRefreshWidget = Utils.findRequiredViewAsType(source, R.id.refresh_widget, "field 'swipeRefreshWidget'", AllowSwipeRefreshLayout.class);
  }

  @Override
  public void unbind() {
    StudyWebFragment target = this.target;
    // A second unbind throws. Afterwards every bound field is null, so the fragment must not touch
    // these views after unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imViewservice = null;
    target.webViewservice = null;
    target.btViewservice = null;
    target.titlename = null;
    target.swipeRefreshWidget = null;
  }
}
