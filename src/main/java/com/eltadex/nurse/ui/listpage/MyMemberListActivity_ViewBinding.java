/*
 * Binds MyMemberListActivity's confirm button to the btSure field and sends its taps to the
 * activity's no-argument onClick. unbind clears the field and the listener, then the parent
 * ListPage bindings, and throws if called a second time.
 */
package com.eltadex.nurse.ui.listpage;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage_ViewBinding;

public class MyMemberListActivity_ViewBinding extends ListPage_ViewBinding {
  private MyMemberListActivity target;

  private View view;

  public MyMemberListActivity_ViewBinding(final MyMemberListActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.my_member_btSure, "field 'btSure' and method 'onClick'");
    // castView checks that the view found is a TextView before it is assigned to the field.
    target.btSure = Utils.castView(view, R.id.my_member_btSure, "field 'btSure'", TextView.class);
    this.view = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    MyMemberListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btSure = null;

    view.setOnClickListener(null);
    view = null;

    super.unbind();
  }
}
