/*
 * Connects TestCoupageActivity's collapsing scroll container, list, header image and two titles,
 * and wires the back image to onCLick(). All five fields are required lookups, so the activity's
 * layout must contain every one of these ids. unbind() clears them and detaches the listener, and
 * may run only once.
 */
package com.eltadex.nurse.ui.main_me.activity;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.view.MyNestScrollView;

public class TestCoupageActivity_ViewBinding implements Unbinder {
  private TestCoupageActivity target;

  private View view2131230990;

  public TestCoupageActivity_ViewBinding(TestCoupageActivity target) {
    // Uses the whole window as the lookup root, so it must be created after the content view is
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public TestCoupageActivity_ViewBinding(final TestCoupageActivity target, View source) {
    this.target = target;

    View view;
    // The swipeRefreshLayout field is declared as a MyNestScrollView, and the lookup throws if the
    // view under this id is of another type.
    target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.course_package_SwipeRefreshLayout, "field 'swipeRefreshLayout'", MyNestScrollView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.course_package_recyclerView, "field 'recyclerView'", RecyclerView.class);
    target.imView = Utils.findRequiredViewAsType(source, R.id.im_view, "field 'imView'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.course_package_tv_name, "field 'tvName'", TextView.class);
    target.tvName2 = Utils.findRequiredViewAsType(source, R.id.course_package_tv_name2, "field 'tvName2'", TextView.class);
    // The back image is found only for its click. It gets no field, so the only reference to it is
    // the one kept here for unbind().
    view = Utils.findRequiredView(source, R.id.course_package_img_back, "method 'onCLick'");
    view2131230990 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls onCLick with its capitalisation as declared. Renaming the method on the activity
        // means changing this call as well.
        target.onCLick();
      }
    });
  }

  @Override
  public void unbind() {
    TestCoupageActivity target = this.target;
    // A second unbind() throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.swipeRefreshLayout = null;
    target.recyclerView = null;
    target.imView = null;
    target.tvName = null;
    target.tvName2 = null;

    // Detaching the listener removes the view's reference to the anonymous listener that holds
    // target.
    view2131230990.setOnClickListener(null);
    view2131230990 = null;
  }
}
