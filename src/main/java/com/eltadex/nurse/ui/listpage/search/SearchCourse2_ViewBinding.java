/*
 * Binds SearchCourse2's search box and dismiss button after the ListPage binding has bound the
 * shared views; a debounced tap on the dismiss button calls onClick, which finishes the page.
 * unbind clears its own field and listener before handing off to the parent's unbind, and throws
 * if called twice.
 */
package com.eltadex.nurse.ui.listpage.search;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage_ViewBinding;

public class SearchCourse2_ViewBinding extends ListPage_ViewBinding {
  private SearchCourse2 target;

  private View view2131230996;

  public SearchCourse2_ViewBinding(final SearchCourse2 target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et = Utils.findRequiredViewAsType(source, R.id.course_search_et, "field 'et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.course_search_tv_Dissmiss, "method 'onClick'");
    view2131230996 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchCourse2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et = null;

    view2131230996.setOnClickListener(null);
    view2131230996 = null;

    super.unbind();
  }
}
