/*
 * Connects ChannelManagementActivity's annotated fields and its onClick method to views found
 * under the decor view, or under a given root. The fields can only be used after the constructor
 * has run. unbind reverses the work once, clearing the fields and the dismiss listener, and throws
 * if it is called again.
 */
package com.eltadex.nurse.ui.main_frist;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.widget.channel.MyChannelViewPlus;

public class ChannelManagementActivity_ViewBinding implements Unbinder {
  private ChannelManagementActivity target;

  /**
   * Kept so that unbind can detach the click listener from the dismiss view.
   */
  private View view7f0a03f5;

  public ChannelManagementActivity_ViewBinding(ChannelManagementActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ChannelManagementActivity_ViewBinding(final ChannelManagementActivity target,
      View source) {
    this.target = target;

    View view;
    // findRequiredView fails with this description when the id is absent from the layout, so a
    // missing view surfaces at bind time.
    view = Utils.findRequiredView(source, R.id.channel_img_dismiss, "field 'imgDismiss' and method 'onClick'");
    target.imgDismiss = Utils.castView(view, R.id.channel_img_dismiss, "field 'imgDismiss'", ImageView.class);
    view7f0a03f5 = view;
    // ButterKnife's debouncing listener drops rapid repeat clicks before calling target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.llMychanne = Utils.findRequiredViewAsType(source, R.id.ll_mychanne, "field 'llMychanne'", MyChannelViewPlus.class);
  }

  @Override
  public void unbind() {
    ChannelManagementActivity target = this.target;
    // A null target marks the bindings as already cleared, so a second unbind throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.imgDismiss = null;
    target.llMychanne = null;

    view7f0a03f5.setOnClickListener(null);
    view7f0a03f5 = null;
  }
}
