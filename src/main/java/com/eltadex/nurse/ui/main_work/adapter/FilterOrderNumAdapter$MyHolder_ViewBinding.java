/*
 * Links a filter row holder's tvContent field to the item_filter_tv_content TextView in the row
 * view, and nulls that field on unbind. The constructor performs the lookup; a second unbind
 * throws IllegalStateException.
 */
package com.eltadex.nurse.ui.main_work.adapter;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class FilterOrderNumAdapter$MyHolder_ViewBinding implements Unbinder {
  private FilterOrderNumAdapter.MyHolder target;

  @UiThread
  public FilterOrderNumAdapter$MyHolder_ViewBinding(FilterOrderNumAdapter.MyHolder target,
      View source) {
    this.target = target;

    // This throws if the layout lacks this id or the view is not a TextView.
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.item_filter_tv_content, "field 'tvContent'", TextView.class);
  }

  @Override
  public void unbind() {
    FilterOrderNumAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
  }
}
