/*
 * Connects a QianMing1page to the views of its inflated layout. The constructor looks up tv_view2,
 * tv_view3, tv_view1 and tv_baocun under the source view and stores the first three in the
 * target's fields. Clicks on tv_view2 and tv_view3 both go to 护士点击, and clicks on tv_baocun go to
 * 保存. unbind reverses this and can run only once, because it clears the target reference it
 * checks.
 */
package com.eltadex.nurse.ui.fragment.service;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class QianMing1page_ViewBinding implements Unbinder {
  private QianMing1page target;

  private View viewTvView2;

  private View viewTvView3;

  private View viewTvBaocun;

  public QianMing1page_ViewBinding(final QianMing1page target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_view2, "field 'tvView2' and method '护士点击'");
    target.tvView2 = Utils.castView(view, R.id.tv_view2, "field 'tvView2'", ImageView.class);
    viewTvView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.护士点击();
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view3, "field 'tvView3' and method '护士点击'");
    // Assigned directly without castView, so the tvView3 field accepts the plain View that was
    // found, and no type check is made.
    target.tvView3 = view;
    viewTvView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.护士点击();
      }
    });
    // tv_view1 is looked up and cast in one call but gets no listener, so taps on it do nothing
    // through this binding.
    target.tvView1 = Utils.findRequiredViewAsType(source, R.id.tv_view1, "field 'tvView1'", ImageView.class);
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
    QianMing1page target = this.target;
    // A second unbind call fails here, because the first call already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvView2 = null;
    target.tvView3 = null;
    target.tvView1 = null;

    // Clearing the listeners drops the anonymous DebouncingOnClickListener objects, which hold the
    // final target parameter, so the views no longer keep the page reachable.
    viewTvView2.setOnClickListener(null);
    viewTvView2 = null;
    viewTvView3.setOnClickListener(null);
    viewTvView3 = null;
    viewTvBaocun.setOnClickListener(null);
    viewTvBaocun = null;
  }
}
