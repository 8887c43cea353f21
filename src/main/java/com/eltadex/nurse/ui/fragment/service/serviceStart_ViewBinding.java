/*
 * Butter Knife binding for serviceStart. It finds the image, WebView and button views in source by
 * id and assigns them to the page's fields. unbind sets those fields back to null.
 */
package com.eltadex.nurse.ui.fragment.service;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class serviceStart_ViewBinding implements Unbinder {
  private serviceStart target;

  @UiThread
  public serviceStart_ViewBinding(serviceStart target, View source) {
    this.target = target;

    target.imViewservice = Utils.findRequiredViewAsType(source, R.id.im_viewservice, "field 'imViewservice'", ImageView.class);
    target.webViewservice = Utils.findRequiredViewAsType(source, R.id.web_viewservice, "field 'webViewservice'", WebView.class);
    target.btViewservice = Utils.findRequiredView(source, R.id.bt_viewservice, "field 'btViewservice'");
  }

  @Override
  @CallSuper
  public void unbind() {
    serviceStart target = this.target;
    // Clearing target first makes a repeated unbind throw instead of nulling the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imViewservice = null;
    target.webViewservice = null;
    target.btViewservice = null;
  }
}
