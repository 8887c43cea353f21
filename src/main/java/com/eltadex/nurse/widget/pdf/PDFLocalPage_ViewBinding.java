/*
 * A ButterKnife binder that looks up the list, the page counter and the root layout in the
 * inflated view and assigns them to the page's fields. unbind clears those fields again.
 */
package com.eltadex.nurse.widget.pdf;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class PDFLocalPage_ViewBinding implements Unbinder {
  private PDFLocalPage target;

  public PDFLocalPage_ViewBinding(PDFLocalPage target, View source) {
    this.target = target;

    target.mWebView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'mWebView'", RecyclerView.class);
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.pdf_root = Utils.findRequiredViewAsType(source, R.id.remote_pdf_root, "field 'pdf_root'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PDFLocalPage target = this.target;
    // Because target is nulled on the first unbind, a second call throws instead of silently doing
    // nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.tvNum = null;
    target.pdf_root = null;
  }
}
