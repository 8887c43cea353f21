/*
 * Wires JsActivity to its layout. Typed lookups fill fifteen activity fields, and eight views get
 * click listeners that forward to target.onCLick. Six of those eight also fill activity fields,
 * while the back and share images only get the listener. Each clickable view is also kept in a
 * private field here so unbind can detach its listener. unbind nulls the activity fields, removes
 * every listener and refuses a second call.
 */
package com.eltadex.nurse.ui.webview;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class JsActivity_ViewBinding implements Unbinder {
  private JsActivity target;

  /**
   * These are held only so unbind can call setOnClickListener(null) on each one; the matching
   * activity fields are nulled separately.
   */
  private View btBuyView;
  private View btTryStudyView;
  private View btServiceView;
  private View imgFirstCollectView;
  private View imgLoveView;
  private View tvRightView;
  private View imgBackView;
  private View imgShareView;

  /**
   * Uses the window's decor view as the search root, so the lookups cover the activity's whole
   * window.
   */
  public JsActivity_ViewBinding(JsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public JsActivity_ViewBinding(final JsActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: it is found once, cast into the typed field, remembered in
    // its private field, then given its listener.
    View view;
    target.webView = Utils.findRequiredViewAsType(source, R.id.JSBridgeWebView, "field 'webView'", WebView.class);
    target.pro = Utils.findRequiredViewAsType(source, R.id.js_pro, "field 'pro'", ProgressBar.class);
    // rlParent is stored as a plain View with no cast.
    target.rlParent = Utils.findRequiredView(source, R.id.js_statusbar_rl_parent, "field 'rlParent'");
    target.imKefu = Utils.findRequiredViewAsType(source, R.id.im_kefu, "field 'imKefu'", ImageView.class);
    target.imgLeft = Utils.findRequiredViewAsType(source, R.id.js_statusbar_img_left, "field 'imgLeft'", ImageView.class);
    target.imgRight = Utils.findRequiredViewAsType(source, R.id.js_statusbar_img_right, "field 'imgRight'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.js_statusbar_tv_title, "field 'tvTitle'", TextView.class);
    // The description names both the field and onCLick and goes into the exception thrown when the
    // id is missing.
    view = Utils.findRequiredView(source, R.id.js_study_bt_buy, "field 'btBuy' and method 'onCLick'");
    target.btBuy = Utils.castView(view, R.id.js_study_bt_buy, "field 'btBuy'", TextView.class);
    btBuyView = view;
    // DebouncingOnClickListener drops a click that arrives while an earlier one is still pending
    // on the main thread, so a quick double tap reaches onCLick once. All eight listeners pass the
    // clicked view, so onCLick has to tell them apart by it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.js_study_bt_try_study, "field 'btTryStudy' and method 'onCLick'");
    target.btTryStudy = Utils.castView(view, R.id.js_study_bt_try_study, "field 'btTryStudy'", TextView.class);
    btTryStudyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.js_study_bt_coustom_service, "field 'btService' and method 'onCLick'");
    target.btService = Utils.castView(view, R.id.js_study_bt_coustom_service, "field 'btService'", TextView.class);
    btServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    // The two LinearLayout containers are bound but get no listener.
    target.linearLayoutStudy = Utils.findRequiredViewAsType(source, R.id.js_study_ll, "field 'linearLayoutStudy'", LinearLayout.class);
    target.linearLayoutFrist = Utils.findRequiredViewAsType(source, R.id.js_frist_ll, "field 'linearLayoutFrist'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.js_frist_img_colect, "field 'imgFirstCollect' and method 'onCLick'");
    target.imgFirstCollect = Utils.castView(view, R.id.js_frist_img_colect, "field 'imgFirstCollect'", ImageView.class);
    imgFirstCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.js_frist_img_love, "field 'imgLove' and method 'onCLick'");
    target.imgLove = Utils.castView(view, R.id.js_frist_img_love, "field 'imgLove'", ImageView.class);
    imgLoveView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.js_statusbar_tv_right, "field 'tvRight' and method 'onCLick'");
    target.tvRight = Utils.castView(view, R.id.js_statusbar_tv_right, "field 'tvRight'", TextView.class);
    tvRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    // Back and share have no activity field; only the listener and the reference kept for unbind
    // are set.
    view = Utils.findRequiredView(source, R.id.js_frist_img_back, "method 'onCLick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.js_frist_img_share, "method 'onCLick'");
    imgShareView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onCLick(v);
      }
    });
  }

  @Override
  public void unbind() {
    JsActivity target = this.target;
    // this.target is nulled on the next line, so a second unbind stops at this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.webView = null;
    target.pro = null;
    target.rlParent = null;
    target.imKefu = null;
    target.imgLeft = null;
    target.imgRight = null;
    target.tvTitle = null;
    target.btBuy = null;
    target.btTryStudy = null;
    target.btService = null;
    target.linearLayoutStudy = null;
    target.linearLayoutFrist = null;
    target.imgFirstCollect = null;
    target.imgLove = null;
    target.tvRight = null;

    // Removing each listener also drops the anonymous class, which holds the activity through the
    // captured target.
    btBuyView.setOnClickListener(null);
    btBuyView = null;
    btTryStudyView.setOnClickListener(null);
    btTryStudyView = null;
    btServiceView.setOnClickListener(null);
    btServiceView = null;
    imgFirstCollectView.setOnClickListener(null);
    imgFirstCollectView = null;
    imgLoveView.setOnClickListener(null);
    imgLoveView = null;
    tvRightView.setOnClickListener(null);
    tvRightView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    imgShareView.setOnClickListener(null);
    imgShareView = null;
  }
}
