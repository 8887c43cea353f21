/*
 * Binds siView and imView from the root view and hooks tv_save to SignaturePager.保存. unbind
 * reverses both steps. Each view is required, so a missing id or a wrong type fails during
 * construction.
 */
package com.eltadex.nurse.ui.activity.pager;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.view.LinePathView;

public class SignaturePager_ViewBinding implements Unbinder {
  private SignaturePager target;

  /**
   * The save view is kept so unbind can remove the listener it attached.
   */
  private View view2131232209;

  @UiThread
  public SignaturePager_ViewBinding(final SignaturePager target, View source) {
    this.target = target;

    target.siView = Utils.findRequiredViewAsType(source, R.id.si_view, "field 'siView'", LinePathView.class);
    target.imView = Utils.findRequiredViewAsType(source, R.id.im_view, "field 'imView'", ImageView.class);
    view2131232209 = Utils.findRequiredView(source, R.id.tv_save, "method '保存'");
    // DebouncingOnClickListener drops rapid repeat taps, so one burst of clicks calls 保存 once.
    view2131232209.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.保存();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    SignaturePager target = this.target;
    // A second unbind throws because the first one nulls target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.siView = null;
    target.imView = null;

    // Detaching the listener stops later taps from calling into a page whose fields are cleared.
    view2131232209.setOnClickListener(null);
    view2131232209 = null;
  }
}
