/*
 * Binds WithdrawActivity's amount field, balance label, fill-all text, submit button, rules web
 * view and clear icon from the layout into the activity's fields. Clicks on the fill-all text and
 * the submit button are sent to the activity's onClick. Those two views are also kept here so that
 * unbind can remove their listeners, while the clear icon gets its listener inside the activity
 * itself. unbind may be called once; a second call throws.
 */
package com.eltadex.nurse.ui.main_me.activity;

import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class WithdrawActivity_ViewBinding implements Unbinder {
  private WithdrawActivity target;

  private View view2131232463;

  private View view2131232459;

  public WithdrawActivity_ViewBinding(WithdrawActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawActivity_ViewBinding(final WithdrawActivity target, View source) {
    this.target = target;

    View view;
    target.etView = Utils.findRequiredViewAsType(source, R.id.withdraw_et_money, "field 'etView'", EditText.class);
    target.tvBanlence = Utils.findRequiredViewAsType(source, R.id.withdraw_tv_banlence, "field 'tvBanlence'", TextView.class);
    // One lookup serves both the field and the click listener, and castView then checks that the
    // view is a TextView.
    view = Utils.findRequiredView(source, R.id.withdraw_tv_all, "field 'tvWithdrawAll' and method 'onClick'");
    target.tvWithdrawAll = Utils.castView(view, R.id.withdraw_tv_all, "field 'tvWithdrawAll'", TextView.class);
    view2131232463 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.withdraw_bt, "field 'btWithdraw' and method 'onClick'");
    // The submit button is stored as a plain View, so no type check is made on it.
    target.btWithdraw = view;
    view2131232459 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.webView = Utils.findRequiredViewAsType(source, R.id.withdraw_webview, "field 'webView'", WebView.class);
    target.imShanchu = Utils.findRequiredView(source, R.id.im_shanchu, "field 'imShanchu'");
  }

  @Override
  public void unbind() {
    WithdrawActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etView = null;
    target.tvBanlence = null;
    target.tvWithdrawAll = null;
    target.btWithdraw = null;
    target.webView = null;
    target.imShanchu = null;

    // Only the two views given listeners here are detached; the listener that initView puts on the
    // clear icon stays in place.
    view2131232463.setOnClickListener(null);
    view2131232463 = null;
    view2131232459.setOnClickListener(null);
    view2131232459 = null;
  }
}
