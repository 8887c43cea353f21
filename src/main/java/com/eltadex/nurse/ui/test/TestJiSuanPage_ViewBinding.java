/*
 * Connects TestJiSuanPage to its layout: it finds tvValue and five buttons in the source view and
 * routes each button's click to one of the page's calculation or navigation methods. The
 * constructor binds everything, and unbind releases it and may run only once per instance.
 */
package com.eltadex.nurse.ui.test;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage_ViewBinding;

public class TestJiSuanPage_ViewBinding extends ListPage_ViewBinding {
  private TestJiSuanPage target;

  /**
   * Kept only so unbind can detach the listener from this view.
   */
  private View sendSys0View;

  private View sendSys00View;

  private View sendSys1View;

  private View sendSys2View;

  private View sendSys3View;

  public TestJiSuanPage_ViewBinding(final TestJiSuanPage target, View source) {
    // The superclass binds the ListPage fields first, so the list views exist before this page's
    // own fields are set.
    super(target, source);

    this.target = target;

    // Utils.findRequiredViewAsType throws when the id is missing from source or has another type;
    // the quoted text names the field in that error.
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.send_sys0, "method '点击'");
    sendSys0View = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the main thread has
    // finished the previous one, so a quick double tap runs the method once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.点击();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_sys00, "method '点击0'");
    sendSys00View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.点击0();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_sys1, "method '点击1'");
    sendSys1View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.点击1();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_sys2, "method '点击2'");
    sendSys2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.点击2();
      }
    });
    view = Utils.findRequiredView(source, R.id.send_sys3, "method '点击3'");
    sendSys3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.点击3();
      }
    });
  }

  @Override
  public void unbind() {
    TestJiSuanPage target = this.target;
    // target is cleared on the first call, so a second unbind throws instead of clearing the
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvValue = null;

    // The listeners capture target, so detaching them keeps the views from holding the page after
    // unbind.
    sendSys0View.setOnClickListener(null);
    sendSys0View = null;
    sendSys00View.setOnClickListener(null);
    sendSys00View = null;
    sendSys1View.setOnClickListener(null);
    sendSys1View = null;
    sendSys2View.setOnClickListener(null);
    sendSys2View = null;
    sendSys3View.setOnClickListener(null);
    sendSys3View = null;

    // Parent bindings are released last, the reverse of the constructor order.
    super.unbind();
  }
}
