/*
 * Binds GongdanPager's two description labels, two input fields and submit view by id, and unbind
 * clears them once.
 */
package com.eltadex.nurse.ui.activity.pager;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class GongdanPager_ViewBinding implements Unbinder {
  private GongdanPager target;

  public GongdanPager_ViewBinding(GongdanPager target, View source) {
    this.target = target;

    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.tvDesc1 = Utils.findRequiredViewAsType(source, R.id.tv_desc1, "field 'tvDesc1'", TextView.class);
    target.evView1 = Utils.findRequiredViewAsType(source, R.id.ev_view1, "field 'evView1'", EditText.class);
    target.evView2 = Utils.findRequiredViewAsType(source, R.id.ev_view2, "field 'evView2'", EditText.class);
    // Bound as a plain View because the page only sets its click listener and enabled state.
    target.btCommit = Utils.findRequiredView(source, R.id.inputHospitail_bt_commit, "field 'btCommit'");
  }

  @Override
  public void unbind() {
    GongdanPager target = this.target;
    // Calling unbind a second time throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvDesc = null;
    target.tvDesc1 = null;
    target.evView1 = null;
    target.evView2 = null;
    target.btCommit = null;
  }
}
