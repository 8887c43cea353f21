/*
 * Binds the tvTime field of DealWithActivity and routes taps on the back image to onCLick; unbind
 * clears both.
 */
package com.eltadex.nurse.ui.activity.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class DealWithActivity_ViewBinding implements Unbinder {
  private DealWithActivity target;

  private View imgBackView;

  @UiThread
  public DealWithActivity_ViewBinding(DealWithActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DealWithActivity_ViewBinding(final DealWithActivity target, View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The message names onCLick, so a layout without this id fails at bind time with that method
    // named.
    view = Utils.findRequiredView(source, R.id.dealwith_img_back, "method 'onCLick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick();
      }
    });
  }

  @Override
  public void unbind() {
    DealWithActivity target = this.target;
    // Throws on a second call, because the first call nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;

    // Removing the listener drops the activity reference held by the anonymous class.
    imgBackView.setOnClickListener(null);
    imgBackView = null;
  }
}
