/*
 * Connects SearchHospitailActivity to its layout. It fills et from the required text input and
 * routes clicks on the dismiss and add buttons to the target's single onClick, which tells them
 * apart by view id. unbind reverses all of this once and clears the parent binding last.
 */
package com.eltadex.nurse.ui.listpage.search;

import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage_ViewBinding;

public class SearchHospitailActivity_ViewBinding extends ListPage_ViewBinding {
  private SearchHospitailActivity target;

  private View viewDismiss;

  private View viewBt;

  public SearchHospitailActivity_ViewBinding(final SearchHospitailActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.et = Utils.findRequiredViewAsType(source, R.id.SearchHospitai_et_txt, "field 'et'", EditText.class);
    view = Utils.findRequiredView(source, R.id.SearchHospitai_tv_dismiss, "method 'onClick'");
    viewDismiss = view;
    // Both listeners are debouncing wrappers, so a burst of taps reaches onClick once instead of
    // starting the same screen or finish twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.SearchHospitai_bt, "method 'onClick'");
    viewBt = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    SearchHospitailActivity target = this.target;
    // The target is nulled right after this check, so a second unbind fails here instead of
    // touching views already released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et = null;

    viewDismiss.setOnClickListener(null);
    viewDismiss = null;
    viewBt.setOnClickListener(null);
    viewBt = null;

    super.unbind();
  }
}
