/*
 * Connects SetActivity to its settings screen: it fills three text fields and routes taps on nine
 * rows and buttons to a single handler, SetActivity.Onclick(View). The constructor must run before
 * the activity reads those fields. unbind() reverses the work and may be called only once.
 */
package com.eltadex.nurse.ui.main_me.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class SetActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind(), so a null target is how a repeated unbind() is detected.
   */
  private SetActivity target;

  /**
   * Each clickable view is kept in its own field only so that unbind() can detach its listener
   * later.
   */
  private View view2131231945;

  private View view2131231948;

  private View view2131231949;

  private View view2131231944;

  private View view2131231946;

  private View view2131231947;

  private View view2131231942;

  private View view2131231604;

  private View view2131231603;

  /**
   * Uses the window's decor view as the lookup root, so every id in the whole window can be found.
   * The content view must already be set, or the required lookups below throw.
   */
  public SetActivity_ViewBinding(SetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SetActivity_ViewBinding(final SetActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent or the view has another type, so a layout
    // change that drops one of these ids fails right at binding time.
    target.tvCacheSize = Utils.findRequiredViewAsType(source, R.id.set_tv_cache_size, "field 'tvCacheSize'", TextView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTuisong = Utils.findRequiredViewAsType(source, R.id.tv_tuisong, "field 'tvTuisong'", TextView.class);
    // Every row gets the same pattern: find it, keep it, attach a debouncing listener that passes
    // the clicked view to Onclick. Onclick must branch on the view id to tell the nine sources
    // apart.
    view = Utils.findRequiredView(source, R.id.set_ll_binging, "method 'Onclick'");
    view2131231945 = view;
    // DebouncingOnClickListener drops a second click that arrives before the first one has been
    // dispatched, so a fast double tap runs Onclick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_ll_push, "method 'Onclick'");
    view2131231948 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_ll_userAgreement, "method 'Onclick'");
    view2131231949 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_ll_aboutUs, "method 'Onclick'");
    view2131231944 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_ll_checkNewVersion, "method 'Onclick'");
    view2131231946 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_ll_clearCache, "method 'Onclick'");
    view2131231947 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.set_bt_exit, "method 'Onclick'");
    view2131231942 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    // These last two rows use ids without the set_ prefix but are wired to the same Onclick as the
    // rows above.
    view = Utils.findRequiredView(source, R.id.ll_zhushou, "method 'Onclick'");
    view2131231604 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_yinsi, "method 'Onclick'");
    view2131231603 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.Onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SetActivity target = this.target;
    // A second call throws instead of silently clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields leaves the activity with no references to views from a layout that may be
    // torn down.
    target.tvCacheSize = null;
    target.tvName = null;
    target.tvTuisong = null;

    // Removing each listener breaks the link from the view to the anonymous listener, which
    // captures target, before the field itself is cleared.
    view2131231945.setOnClickListener(null);
    view2131231945 = null;
    view2131231948.setOnClickListener(null);
    view2131231948 = null;
    view2131231949.setOnClickListener(null);
    view2131231949 = null;
    view2131231944.setOnClickListener(null);
    view2131231944 = null;
    view2131231946.setOnClickListener(null);
    view2131231946 = null;
    view2131231947.setOnClickListener(null);
    view2131231947 = null;
    view2131231942.setOnClickListener(null);
    view2131231942 = null;
    view2131231604.setOnClickListener(null);
    view2131231604 = null;
    view2131231603.setOnClickListener(null);
    view2131231603 = null;
  }
}
