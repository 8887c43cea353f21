/*
 * Extends the ListPage binding with ExperienceCouponActivity's search field and two clickable
 * views, the activation button and the dismiss view. Both views call target.onClick with the
 * clicked view, so onClick can switch on its id. The super constructor binds the ListPage part
 * first. unbind clears this class's references and listeners before calling super.unbind(), and
 * throws on a second call because target is cleared first.
 */
package com.eltadex.nurse.ui.listpage.search;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage_ViewBinding;

public class ExperienceCouponActivity_ViewBinding extends ListPage_ViewBinding {
  private ExperienceCouponActivity target;

  private View viewCouponBt;

  private View viewDissmiss;

  @UiThread
  public ExperienceCouponActivity_ViewBinding(final ExperienceCouponActivity target, View source) {
    super(target, source);

    this.target = target;

    // The same local variable holds each lookup in turn; the field copies keep the references that
    // unbind needs to detach the listeners.
    View view;
    target.etExpeienceCoupon = Utils.findRequiredViewAsType(source, R.id.experience_coupon_search_et, "field 'etExpeienceCoupon'", EditText.class);
    view = Utils.findRequiredView(source, R.id.experience_coupon_bt, "method 'onClick'");
    viewCouponBt = view;
    // Debouncing suppresses rapid repeat taps, so one activation request goes out per burst of
    // taps.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.course_search_tv_Dissmiss, "method 'onClick'");
    viewDissmiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ExperienceCouponActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etExpeienceCoupon = null;

    viewCouponBt.setOnClickListener(null);
    viewCouponBt = null;
    viewDissmiss.setOnClickListener(null);
    viewDissmiss = null;

    // The parent's bindings are released last, after this subclass's own.
    super.unbind();
  }
}
