/*
 * Connects SkillActivity's summary text, chip container and tips icon. The tips icon is bound both
 * as a field and as the click source for onClick(). unbind() clears the three fields and the
 * listener, and a second call throws.
 */
package com.eltadex.nurse.ui.main_me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.eltadex.nurse.R;

public class SkillActivity_ViewBinding implements Unbinder {
  private SkillActivity target;

  private View view2131231983;

  public SkillActivity_ViewBinding(SkillActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SkillActivity_ViewBinding(final SkillActivity target, View source) {
    this.target = target;

    View view;
    target.tvFlbel = Utils.findRequiredViewAsType(source, R.id.skill_tv_use_flbel, "field 'tvFlbel'", TextView.class);
    target.flexboxLayout = Utils.findRequiredViewAsType(source, R.id.skill_flexbox, "field 'flexboxLayout'", FlexboxLayout.class);
    // The tips icon is found once and reused. castView checks that it is an ImageView before it is
    // stored in imgTips, and the same view then gets the click listener.
    view = Utils.findRequiredView(source, R.id.skill_img_tips, "field 'imgTips' and method 'onClick'");
    target.imgTips = Utils.castView(view, R.id.skill_img_tips, "field 'imgTips'", ImageView.class);
    view2131231983 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Calls the no-argument onClick, so the handler never sees which view was tapped.
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    SkillActivity target = this.target;
    // A second unbind() throws because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFlbel = null;
    target.flexboxLayout = null;
    target.imgTips = null;

    // The listener is detached so it no longer holds on to the activity through target.
    view2131231983.setOnClickListener(null);
    view2131231983 = null;
  }
}
