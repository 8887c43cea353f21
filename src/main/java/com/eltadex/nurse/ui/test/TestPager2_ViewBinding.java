/*
 * Butterknife binder for TestPager2. It fills spinKit, and poImage1 cast to RxShineButton, from
 * source by id and throws if either is absent. unbind nulls both fields and target, so calling it
 * twice throws.
 */
package com.eltadex.nurse.ui.test;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.widget.likeview.RxShineButton;

public class TestPager2_ViewBinding implements Unbinder {
  private TestPager2 target;

  public TestPager2_ViewBinding(TestPager2 target, View source) {
    this.target = target;

    target.spinKit = Utils.findRequiredView(source, R.id.spin_kit, "field 'spinKit'");
    target.poImage1 = Utils.findRequiredViewAsType(source, R.id.po_image1, "field 'poImage1'", RxShineButton.class);
  }

  @Override
  public void unbind() {
    TestPager2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinKit = null;
    target.poImage1 = null;
  }
}
