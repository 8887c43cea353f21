/*
 * Connects CustomerServiceActivity to its layout. The constructor binds the service-time TextView
 * and sends clicks on both the online row and the phone row to target.onClick(View), which tells
 * them apart by id. unbind nulls the field and removes both listeners, and throws
 * IllegalStateException if called a second time.
 */
package com.eltadex.nurse.ui.main_me.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class CustomerServiceActivity_ViewBinding implements Unbinder {
  private CustomerServiceActivity target;

  /**
   * These two fields keep the clickable rows so that unbind can detach their listeners.
   */
  private View view2131231003;

  private View view2131231002;

  @UiThread
  public CustomerServiceActivity_ViewBinding(CustomerServiceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CustomerServiceActivity_ViewBinding(final CustomerServiceActivity target, View source) {
    this.target = target;

    View view;
    target.tvView1 = Utils.findRequiredViewAsType(source, R.id.tv_view1, "field 'tvView1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.customerService_ll_online, "method 'onClick'");
    view2131231003 = view;
    // DebouncingOnClickListener ignores a repeated click that arrives before the previous one has
    // been dispatched, so a double tap does not open the chat or the dialer twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.customerService_ll_callPhone, "method 'onClick'");
    view2131231002 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CustomerServiceActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvView1 = null;

    // Listeners are removed before the view references are dropped; otherwise the rows would keep
    // calling into a released activity.
    view2131231003.setOnClickListener(null);
    view2131231003 = null;
    view2131231002.setOnClickListener(null);
    view2131231002 = null;
  }
}
