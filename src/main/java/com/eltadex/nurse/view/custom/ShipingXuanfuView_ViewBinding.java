/*
 * Fills the six view fields of a ShipingXuanfuView from a source view by resource id, using
 * ButterKnife's Utils, and sets them back to null on unbind.
 */
package com.eltadex.nurse.view.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.view.MyProgressBar;

public class ShipingXuanfuView_ViewBinding implements Unbinder {
  private ShipingXuanfuView target;

  public ShipingXuanfuView_ViewBinding(ShipingXuanfuView target) {
    // With one argument, the target view itself is searched for its child views.
    this(target, target);
  }

  public ShipingXuanfuView_ViewBinding(ShipingXuanfuView target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has the wrong type. The quoted field name
    // is used in that error message.
    target.imShipinguanbi = Utils.findRequiredViewAsType(source, R.id.im_shipinguanbi, "field 'imShipinguanbi'", ImageView.class);
    target.imShipinfm = Utils.findRequiredViewAsType(source, R.id.im_shipinfm, "field 'imShipinfm'", ImageView.class);
    target.tvShipintitle = Utils.findRequiredViewAsType(source, R.id.tv_shipintitle, "field 'tvShipintitle'", TextView.class);
    target.tvShipincontext = Utils.findRequiredViewAsType(source, R.id.tv_shipincontent, "field 'tvShipincontext'", TextView.class);
    target.imShipingbf = Utils.findRequiredViewAsType(source, R.id.im_shipingbf, "field 'imShipingbf'", MyProgressBar.class);
    target.llXuanfuview = Utils.findRequiredView(source, R.id.ll_xuanfuview, "field 'llXuanfuview'");
  }

  @Override
  public void unbind() {
    ShipingXuanfuView target = this.target;
    // The target is cleared on the first call, so a second unbind throws instead of acting on
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the target's references to its child views.
    target.imShipinguanbi = null;
    target.imShipinfm = null;
    target.tvShipintitle = null;
    target.tvShipincontext = null;
    target.imShipingbf = null;
    target.llXuanfuview = null;
  }
}
