/*
 * Binds DisplayLeakFragment's switch field to the view R.id.sv_view_sys under the source view and
 * clears it again in unbind. A second unbind throws IllegalStateException, and the parent binding
 * is released only after this class's own field.
 */
package com.eltadex.nurse.widget.uetool.ui;

import android.view.View;

import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage_ViewBinding;
import com.eltadex.nurse.widget.supertext.SuperTextView;

public class DisplayLeakFragment_ViewBinding extends ListPage_ViewBinding {
  private DisplayLeakFragment target;

  public DisplayLeakFragment_ViewBinding(DisplayLeakFragment target, View source) {
    super(target, source);

    this.target = target;

    target.svViewSys = Utils.findRequiredViewAsType(source, R.id.sv_view_sys, "field 'svViewSys'", SuperTextView.class);
  }

  @Override
  public void unbind() {
    DisplayLeakFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.svViewSys = null;

    super.unbind();
  }
}
