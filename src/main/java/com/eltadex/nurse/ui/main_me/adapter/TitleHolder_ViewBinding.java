/*
 * Connects TitleHolder's four view fields to their views by id and clears them again on unbind.
 * Each lookup requires the id to be present in source. unbind may run only once.
 */
package com.eltadex.nurse.ui.main_me.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.eltadex.nurse.R;

public class TitleHolder_ViewBinding implements Unbinder {
  private TitleHolder target;

  public TitleHolder_ViewBinding(TitleHolder target, View source) {
    this.target = target;

    // The required lookups throw if the id is missing, or if the view is not of the given class,
    // so a bad layout fails at bind time.
    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.ceriticate_flexboxlayout, "field 'flexboxLayout'", FlexboxLayout.class);
    target.vPoint = Utils.findRequiredView(source, R.id.certificate_title_v, "field 'vPoint'");
    target.tv = Utils.findRequiredViewAsType(source, R.id.certificate_title_tv, "field 'tv'", TextView.class);
    target.llView = Utils.findRequiredView(source, R.id.ll_view, "field 'llView'");
  }

  @Override
  public void unbind() {
    TitleHolder target = this.target;
    // A second unbind throws, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.flexboxLayout = null;
    target.vPoint = null;
    target.tv = null;
    target.llView = null;
  }
}
