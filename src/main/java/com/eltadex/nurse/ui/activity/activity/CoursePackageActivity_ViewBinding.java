/*
 * Binds the annotated view fields of CoursePackageActivity to views in its layout and wires the
 * back image to onCLick; unbind undoes both.
 */
package com.eltadex.nurse.ui.activity.activity;

import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.view.MyNestScrollView;

public class CoursePackageActivity_ViewBinding implements Unbinder {
  private CoursePackageActivity target;

  private View imgBackView;

  @UiThread
  public CoursePackageActivity_ViewBinding(CoursePackageActivity target) {
    // The one-argument form searches the activity's whole window decor view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CoursePackageActivity_ViewBinding(final CoursePackageActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws, naming the quoted field, if the id is absent or the view has a different
    // type.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.course_package_SwipeRefreshLayout, "field 'swipeRefreshLayout'", MyNestScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.course_package_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imView = Utils.findRequiredViewAsType(source, R.id.im_view, "field 'imView'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.course_package_tv_name, "field 'tvName'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.course_package_tv_name2, "field 'tvName2'", TextView.class);
    view = Utils.findRequiredView(source, R.id.course_package_img_back, "method 'onCLick'");
    imgBackView = view;
    // The debouncing listener ignores repeat taps that arrive before the first one has been
    // handled, so the back action runs once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick();
      }
    });
  }

  @Override
  public void unbind() {
    CoursePackageActivity target = this.target;
    // A second unbind throws, because target is cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.imView = null;
    target.tvName = null;
    target.tvName2 = null;

    // The back view is kept so its listener can be removed, and that listener refers to the
    // activity.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
