/*
 * Links a search-result row holder's tvEdit field to the edit_search_tv_content TextView inside
 * the given row view, and nulls that field again on unbind. The constructor does the lookup and
 * must run before unbind.
 */
package com.eltadex.nurse.ui.main_work.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class EditSearchWorkAdapter$Myholder_ViewBinding implements Unbinder {
  private EditSearchWorkAdapter.Myholder target;

  @UiThread
  public EditSearchWorkAdapter$Myholder_ViewBinding(EditSearchWorkAdapter.Myholder target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the view is absent or is not a TextView, so a layout change
    // shows up at bind time.
    target.tvEdit = Utils.findRequiredViewAsType(source, R.id.edit_search_tv_content, "field 'tvEdit'", TextView.class);
  }

  @Override
  public void unbind() {
    EditSearchWorkAdapter.Myholder target = this.target;
    // A second unbind call throws here, because the first one cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvEdit = null;
  }
}
