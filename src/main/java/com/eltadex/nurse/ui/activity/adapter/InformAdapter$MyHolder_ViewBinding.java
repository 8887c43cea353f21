/*
 * Looks up the item_message_tv_name TextView in a list row view and stores it in the row holder's
 * tvName field; unbind clears that field and drops the holder reference, so a second unbind throws
 * IllegalStateException.
 */
package com.eltadex.nurse.ui.activity.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class InformAdapter$MyHolder_ViewBinding implements Unbinder {
  private InformAdapter.MyHolder target;

  public InformAdapter$MyHolder_ViewBinding(InformAdapter.MyHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.item_message_tv_name, "field 'tvName'", TextView.class);
  }

  @Override
  public void unbind() {
    InformAdapter.MyHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvName = null;
  }
}
