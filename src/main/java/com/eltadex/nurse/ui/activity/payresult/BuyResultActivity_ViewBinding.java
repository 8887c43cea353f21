/*
 * Looks up BuyResultActivity's views by id in the given root view and stores them in its fields.
 * It then attaches click listeners that send btLook and btOpen to onClick and the back image to
 * onCLick. The lookup must finish before the activity reads those fields. unbind reverses all of
 * this, nulling the fields and detaching the listeners, and may run only once per binding.
 */
package com.eltadex.nurse.ui.activity.payresult;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class BuyResultActivity_ViewBinding implements Unbinder {
  private BuyResultActivity target;

  /**
   * Kept apart from the target's fields because unbind nulls those fields before it detaches the
   * listeners.
   */
  private View btLookView;
  private View btOpenView;
  private View imgResultView;

  @UiThread
  public BuyResultActivity_ViewBinding(BuyResultActivity target) {
    // Uses the window's decor view as the search root, so the content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BuyResultActivity_ViewBinding(final BuyResultActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with an exception naming this field if the id is absent from
    // the layout or the view is not an ImageView.
    target.imgStatusIcon = Utils.findRequiredViewAsType(source, R.id.buy_result_img_statusIcon, "field 'imgStatusIcon'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.buy_result_tv_name, "field 'tvName'", TextView.class);
    target.tvPayMoney = Utils.findRequiredViewAsType(source, R.id.buy_result_tv_payMoney, "field 'tvPayMoney'", TextView.class);
    target.tvPayTime = Utils.findRequiredViewAsType(source, R.id.buy_result_tv_payTime, "field 'tvPayTime'", TextView.class);
    target.tvPayOrder = Utils.findRequiredViewAsType(source, R.id.buy_result_tv_payOrder, "field 'tvPayOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.buy_result_look_look, "field 'btLook' and method 'onClick'");
    target.btLook = Utils.castView(view, R.id.buy_result_look_look, "field 'btLook'", TextView.class);
    btLookView = view;
    // DebouncingOnClickListener filters rapid repeat clicks, and the listener forwards the clicked
    // view so onClick can switch on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.buy_result_open_app, "field 'btOpen' and method 'onClick'");
    target.btOpen = Utils.castView(view, R.id.buy_result_open_app, "field 'btOpen'", TextView.class);
    btOpenView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llDetails = Utils.findRequiredViewAsType(source, R.id.buy_result_ll_details, "field 'llDetails'", LinearLayout.class);
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.buy_result_tv_status, "field 'tvStatus'", TextView.class);
    // The back image passes no view because onCLick takes no argument.
    view = Utils.findRequiredView(source, R.id.buy_result_img_back, "field 'imgResult' and method 'onCLick'");
    target.imgResult = Utils.castView(view, R.id.buy_result_img_back, "field 'imgResult'", ImageView.class);
    imgResultView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onCLick();
      }
    });
  }

  @Override
  public void unbind() {
    BuyResultActivity target = this.target;
    // Clearing target first makes a second unbind call throw instead of touching stale views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgStatusIcon = null;
    target.tvName = null;
    target.tvPayMoney = null;
    target.tvPayTime = null;
    target.tvPayOrder = null;
    target.btLook = null;
    target.btOpen = null;
    target.llDetails = null;
    target.tvStatus = null;
    target.imgResult = null;

    btLookView.setOnClickListener(null);
    btLookView = null;
    btOpenView.setOnClickListener(null);
    btOpenView = null;
    imgResultView.setOnClickListener(null);
    imgResultView = null;
  }
}
