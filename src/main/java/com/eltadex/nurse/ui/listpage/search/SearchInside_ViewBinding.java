/*
 * Binds SearchInside's etTxt to the required text field and routes debounced clicks on the dismiss
 * view to the target's no-argument onClick. unbind clears the field and the listener once and then
 * lets the parent binding release its views.
 */
package com.eltadex.nurse.ui.listpage.search;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage_ViewBinding;

public class SearchInside_ViewBinding extends ListPage_ViewBinding {
  private SearchInside target;

  private View viewDismiss;

  public SearchInside_ViewBinding(final SearchInside target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.etTxt = Utils.findRequiredViewAsType(source, R.id.et_txt, "field 'etTxt'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_dismiss, "method 'onClick'");
    viewDismiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SearchInside target = this.target;
    // The target is cleared first, so a repeat unbind throws here rather than acting on views
    // already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etTxt = null;

    viewDismiss.setOnClickListener(null);
    viewDismiss = null;

    super.unbind();
  }
}
