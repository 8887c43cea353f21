/*
 * Generated ButterKnife binding that MyBottomButton's ButterKnife.bind uses to assign rgViewBt and
 * llBack from ids in the inflated layout; unbind clears them.
 */
package com.eltadex.nurse.view;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class MyBottomButton_ViewBinding implements Unbinder {
  private MyBottomButton target;

  public MyBottomButton_ViewBinding(MyBottomButton target) {
    this(target, target);
  }

  public MyBottomButton_ViewBinding(MyBottomButton target, View source) {
    this.target = target;

    // The findRequired lookups throw if the id is absent, naming the quoted field in the message.
    target.rgViewBt = Utils.findRequiredViewAsType(source, R.id.rv_bntview, "field 'rgViewBt'", RecyclerView.class);
    target.llBack = Utils.findRequiredView(source, R.id.ll_back, "field 'llBack'");
  }

  @Override
  public void unbind() {
    MyBottomButton target = this.target;
    // A second unbind throws, since target is cleared the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rgViewBt = null;
    target.llBack = null;
  }
}
