/*
 * Binds MyTestList's back view, title text and exam-room-number view after the parent tab-page
 * binding has run. unbind clears those three fields and then the parent's bindings, and throws if
 * called a second time.
 */
package com.eltadex.nurse.ui.listpage;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBaseTabPage_ViewBinding;

public class MyTestList_ViewBinding extends MyBaseTabPage_ViewBinding {
  private MyTestList target;

  public MyTestList_ViewBinding(MyTestList target, View source) {
    super(target, source);

    this.target = target;

    target.imgBack = Utils.findRequiredView(source, R.id.my_test_img_back, "field 'imgBack'");
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.my_test_tv_title, "field 'tvTitle'", TextView.class);
    // No listeners are bound here; MyTestList attaches its own in initMyAdapter.
    target.tvNumber = Utils.findRequiredView(source, R.id.my_test_tv_number, "field 'tvNumber'");
  }

  @Override
  public void unbind() {
    MyTestList target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgBack = null;
    target.tvTitle = null;
    target.tvNumber = null;

    super.unbind();
  }
}
