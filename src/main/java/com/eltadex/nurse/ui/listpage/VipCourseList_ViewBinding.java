/*
 * Connects VipCourseList to its layout. The constructor looks up each card view in source, stores
 * it in the page's fields, and routes clicks on my_course_rl_go to VipCourseList.onClick through a
 * DebouncingOnClickListener. unbind reverses this by clearing the fields and the listener, and may
 * run only once per binding.
 */
package com.eltadex.nurse.ui.listpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage_ViewBinding;
import com.eltadex.nurse.view.MyProgressBar;

public class VipCourseList_ViewBinding extends ListPage_ViewBinding {
  private VipCourseList target;

  private View relativeLayoutView;

  public VipCourseList_ViewBinding(VipCourseList target, View source) {
    super(target, source);

    this.target = target;

    // findRequiredViewAsType throws, naming the field, if the id is absent or the view has another
    // type, so the layout must provide all of these ids.
    target.tvOperateCourseName = Utils.findRequiredViewAsType(source, R.id.my_course_studying_tv_name, "field 'tvOperateCourseName'", TextView.class);
    target.tvKnowledgeName = Utils.findRequiredViewAsType(source, R.id.my_course_studying_tv_KnowledgeName, "field 'tvKnowledgeName'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.my_course_rl_go, "field 'relativeLayout' and method 'onClick'");
    target.relativeLayout = view;
    // The card view is also kept here so unbind can still remove its listener after the page's own
    // field has been cleared.
    relativeLayoutView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target. onClick(v);
      }
    });
    target.imShipinfm = Utils.findRequiredViewAsType(source, R.id.im_shipinfm, "field 'imShipinfm'", ImageView.class);
    target.imShipingbf = Utils.findRequiredViewAsType(source, R.id.im_shipingbf1, "field 'imShipingbf'", MyProgressBar.class);
  }

  @Override
  public void unbind() {
    VipCourseList target = this.target;
    // target is nulled on the first call, so a second unbind throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOperateCourseName = null;
    target.tvKnowledgeName = null;
    target.relativeLayout = null;
    target.imShipinfm = null;
    target.imShipingbf = null;

    // Removing the listener drops the last route from the view back to the page.
    relativeLayoutView.setOnClickListener(null);
    relativeLayoutView = null;

    // The base binding is released last, after this page's own views.
    super.unbind();
  }
}
