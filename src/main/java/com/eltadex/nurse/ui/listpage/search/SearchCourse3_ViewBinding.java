/*
 * Connects a SearchCourse3 to its layout on top of what ListPage_ViewBinding binds: the search box
 * goes into et, and the dismiss view calls onClick through a debounced listener.
 */
package com.eltadex.nurse.ui.listpage.search;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage_ViewBinding;

public class SearchCourse3_ViewBinding extends ListPage_ViewBinding {
  private SearchCourse3 target;

  private View view2131230996;

  public SearchCourse3_ViewBinding(SearchCourse3 target, View source) {
    super(target, source);

    this.target = target;

    target.et = Utils.findRequiredViewAsType(source, R.id.course_search_et, "field 'et'", EditText.class);
    View view;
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
    SearchCourse3 target = this.target;
    // A second unbind throws, because target is cleared on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et = null;

    // Detaching the listener stops the view from calling back into the released page.
    view2131230996.setOnClickListener(null);
    view2131230996 = null;

    super.unbind();
  }
}
