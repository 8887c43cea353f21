/*
 * Connects four clickable views of a HospitalActivity layout to that activity's onClick handler,
 * and detaches them later. The two-argument constructor finds each required view under the given
 * root and keeps it in its own field. It then installs a debouncing listener that passes the
 * clicked view to target.onClick. The one-argument form uses the activity window's decor view as
 * the root. unbind may run only once: it clears the target and removes every listener, and a
 * second call throws IllegalStateException.
 */
package com.eltadex.nurse.ui.main_me.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class HospitalActivity_ViewBinding implements Unbinder {
  /**
   * Activity that receives the clicks. It becomes null in unbind, which is how a repeated unbind
   * is detected.
   */
  private HospitalActivity target;

  private View view2131755406;

  private View view2131755408;

  private View view2131755411;

  private View view2131755412;

  public HospitalActivity_ViewBinding(HospitalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public HospitalActivity_ViewBinding(final HospitalActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent, so the layout must contain all four views. The
    // string only labels the binding in that error.
    view = Utils.findRequiredView(source, R.id.hospital_ll_course, "method 'onClick'");
    view2131755406 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All four views reach the same onClick, so the activity must tell them apart by the
        // view's id.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hospital_ll_exam, "method 'onClick'");
    view2131755408 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hospital_ll_inform, "method 'onClick'");
    view2131755411 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.hospital_img_back, "method 'onClick'");
    view2131755412 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    target = null;

    // Removing the listeners drops the anonymous classes, which hold the final target reference.
    view2131755406.setOnClickListener(null);
    view2131755406 = null;
    view2131755408.setOnClickListener(null);
    view2131755408 = null;
    view2131755411.setOnClickListener(null);
    view2131755411 = null;
    view2131755412.setOnClickListener(null);
    view2131755412 = null;
  }
}
