/*
 * Connects a QianMing2page to its layout. tv_view1 and tv_view2 are stored in the target's
 * ImageView fields and send taps to 用户点击 and 护士点击. tv_baocun is only given a click listener, which
 * calls 保存. unbind clears the fields, listeners and held views, and may be called only once.
 */
package com.eltadex.nurse.ui.fragment.service;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class QianMing2page_ViewBinding implements Unbinder {
  private QianMing2page target;

  private View viewTvView1;

  private View viewTvView2;

  private View viewTvBaocun;

  public QianMing2page_ViewBinding(final QianMing2page target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_view1, "field 'tvView1' and method '用户点击'");
    // castView checks that the found view is an ImageView before storing it.
    target.tvView1 = Utils.castView(view, R.id.tv_view1, "field 'tvView1'", ImageView.class);
    viewTvView1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.用户点击();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view2, "field 'tvView2' and method '护士点击'");
    target.tvView2 = Utils.castView(view, R.id.tv_view2, "field 'tvView2'", ImageView.class);
    viewTvView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.护士点击();
      }
    });
    // tv_baocun is not stored on the target, so only this binding keeps a reference to it until
    // unbind runs.
    view = Utils.findRequiredView(source, R.id.tv_baocun, "method '保存'");
    viewTvBaocun = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.保存();
      }
    });
  }

  @Override
  public void unbind() {
    QianMing2page target = this.target;
    // Throws if unbind has already run, because target was nulled on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvView1 = null;
    target.tvView2 = null;

    // Removing the listeners releases their captured target, so the page cannot be called after
    // unbinding.
    viewTvView1.setOnClickListener(null);
    viewTvView1 = null;
    viewTvView2.setOnClickListener(null);
    viewTvView2 = null;
    viewTvBaocun.setOnClickListener(null);
    viewTvBaocun = null;
  }
}
