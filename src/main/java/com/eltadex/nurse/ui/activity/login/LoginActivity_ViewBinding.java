/*
 * Wires the login screen's views to a LoginActivity. It looks up a text view, an image view and a
 * plain view by id and assigns them to the activity's fields. It also attaches debounced click
 * listeners to five views, and all of them forward to the activity's one onClick, which tells them
 * apart by view id. Every lookup is required, so the activity's layout must already be in place
 * when the constructor runs. unbind reverses this work and may run only once.
 */
package com.eltadex.nurse.ui.activity.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class LoginActivity_ViewBinding implements Unbinder {
  private LoginActivity target;

  /**
   * Each clicked view is kept so unbind can remove its listener later, because several of these
   * views have no field on the activity.
   */
  private View viewTvAgreement;

  private View viewBtPhone;

  private View viewBtWx;

  private View viewTvWfdengl;

  private View viewYinsi;

  public LoginActivity_ViewBinding(LoginActivity target) {
    // The window's decor view is the search root, so the ids may sit anywhere in the activity's
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  public LoginActivity_ViewBinding(final LoginActivity target, View source) {
    this.target = target;

    View view;
    // The description string only feeds the exception message that Butter Knife throws when the id
    // is missing or the view has the wrong type.
    view = Utils.findRequiredView(source, R.id.login_tv_agreement, "field 'tvAgressment' and method 'onClick'");
    target.tvAgressment = Utils.castView(view, R.id.login_tv_agreement, "field 'tvAgressment'", TextView.class);
    viewTvAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.cvView = Utils.findRequiredViewAsType(source, R.id.cv_view, "field 'cvView'", ImageView.class);
    // This view is bound as a plain View with no cast, so any widget type with this id is
    // accepted.
    target.tvView1 = Utils.findRequiredView(source, R.id.tv_view1, "field 'tvView1'");
    view = Utils.findRequiredView(source, R.id.login_bt_phone, "method 'onClick'");
    viewBtPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_bt_wx, "method 'onClick'");
    viewBtWx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_wfdengl, "method 'onClick'");
    viewTvWfdengl = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.login_yinsi, "method 'onClick'");
    viewYinsi = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    LoginActivity target = this.target;
    // Because target is cleared just below, a second call to unbind fails here before any view is
    // touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvAgressment = null;
    target.cvView = null;
    target.tvView1 = null;

    // Removing each listener drops the anonymous listener's reference to the activity, so the
    // views no longer keep it reachable.
    viewTvAgreement.setOnClickListener(null);
    viewTvAgreement = null;
    viewBtPhone.setOnClickListener(null);
    viewBtPhone = null;
    viewBtWx.setOnClickListener(null);
    viewBtWx = null;
    viewTvWfdengl.setOnClickListener(null);
    viewTvWfdengl = null;
    viewYinsi.setOnClickListener(null);
    viewYinsi = null;
  }
}
