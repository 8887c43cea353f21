/*
 * Butter Knife binding for CourseClassificationActivity. After the base binding, the constructor
 * looks up the left category list and the child-category row (R.id.ll_rview) as RecyclerViews and
 * stores them in leftRecycler and mMyTabLayout. unbind clears both fields before the base unbind.
 * It may run only once; a second call throws IllegalStateException because target is already null.
 */
package com.eltadex.nurse.ui.listpage;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage_ViewBinding;

public class CourseClassificationActivity_ViewBinding extends ListPage_ViewBinding {
  private CourseClassificationActivity target;

  public CourseClassificationActivity_ViewBinding(CourseClassificationActivity target,
      View source) {
    super(target, source);

    this.target = target;

    target.leftRecycler = Utils.findRequiredViewAsType(source, R.id.course_classification_recyclerview_left, "field 'leftRecycler'", RecyclerView.class);
    target.mMyTabLayout = Utils.findRequiredViewAsType(source, R.id.ll_rview, "field 'mMyTabLayout'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    CourseClassificationActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.leftRecycler = null;
    target.mMyTabLayout = null;

    super.unbind();
  }
}
