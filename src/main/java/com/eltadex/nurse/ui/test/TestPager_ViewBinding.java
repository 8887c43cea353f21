/*
 * Butterknife binder for TestPager. The constructor looks up thirteen views by id, casting each to
 * its field's type. It hooks seven text views to the page's onclick through debouncing click
 * listeners. The binder keeps its own references to those seven views because unbind must detach
 * their listeners. unbind first nulls the page's fields, then removes each listener and drops the
 * reference; a second call throws because target is already null.
 */
package com.eltadex.nurse.ui.test;

import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.widget.indicator.MyTabLayout;
import com.eltadex.nurse.widget.shadow.ShadowLayout;

public class TestPager_ViewBinding implements Unbinder {
  private TestPager target;

  /**
   * tvView1 to tvView7 hold the click views only so unbind can clear their listeners, since the
   * page has no field for them.
   */
  private View tvView1;

  private View tvView2;

  private View tvView3;

  private View tvView4;

  private View tvView5;

  private View tvView6;

  private View tvView7;

  public TestPager_ViewBinding(final TestPager target, View source) {
    this.target = target;

    // One local is reused for each click view in turn, so each view is copied to its own field
    // before the next lookup overwrites it.
    View view;
    target.skbar_1 = Utils.findRequiredViewAsType(source, R.id.skbar_1, "field 'skbar_1'", SeekBar.class);
    target.skbar_2 = Utils.findRequiredViewAsType(source, R.id.skbar_2, "field 'skbar_2'", SeekBar.class);
    target.skbar_3 = Utils.findRequiredViewAsType(source, R.id.skbar_3, "field 'skbar_3'", SeekBar.class);
    target.skbar_4 = Utils.findRequiredViewAsType(source, R.id.skbar_4, "field 'skbar_4'", SeekBar.class);
    target.skbar_5 = Utils.findRequiredViewAsType(source, R.id.skbar_5, "field 'skbar_5'", SeekBar.class);
    target.skbar_6 = Utils.findRequiredViewAsType(source, R.id.skbar_6, "field 'skbar_6'", SeekBar.class);
    target.skbar_7 = Utils.findRequiredViewAsType(source, R.id.skbar_7, "field 'skbar_7'", SeekBar.class);
    target.skbar_corner = Utils.findRequiredViewAsType(source, R.id.skbar_corner, "field 'skbar_corner'", SeekBar.class);
    target.skbar_alpha = Utils.findRequiredViewAsType(source, R.id.skbar_alpha, "field 'skbar_alpha'", SeekBar.class);
    target.skbar_hei = Utils.findRequiredViewAsType(source, R.id.skbar_hei, "field 'skbar_hei'", SeekBar.class);
    target.mShadowLayout = Utils.findRequiredViewAsType(source, R.id.shadowlayout, "field 'mShadowLayout'", ShadowLayout.class);
    target.tvInfo = Utils.findRequiredViewAsType(source, R.id.tv_info, "field 'tvInfo'", TextView.class);
    target.mTablayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mTablayout'", MyTabLayout.class);
    // The description names the method, so if this id is absent the thrown error mentions onclick
    // rather than a field.
    view = Utils.findRequiredView(source, R.id.tv_view1, "method 'onclick'");
    tvView1 = view;
    // DebouncingOnClickListener drops further clicks on any view using it until its posted
    // re-enable runs on the main thread, so a double tap calls onclick once. p0 is the tapped
    // view, and onclick switches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view2, "method 'onclick'");
    tvView2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view3, "method 'onclick'");
    tvView3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view4, "method 'onclick'");
    tvView4 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view5, "method 'onclick'");
    tvView5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view6, "method 'onclick'");
    tvView6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_view7, "method 'onclick'");
    tvView7 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onclick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    TestPager target = this.target;
    // target is nulled before the fields are cleared, so a repeated unbind hits this check and
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.skbar_1 = null;
    target.skbar_2 = null;
    target.skbar_3 = null;
    target.skbar_4 = null;
    target.skbar_5 = null;
    target.skbar_6 = null;
    target.skbar_7 = null;
    target.skbar_corner = null;
    target.skbar_alpha = null;
    target.skbar_hei = null;
    target.mShadowLayout = null;
    target.tvInfo = null;
    target.mTablayout = null;

    // Removing the listener releases the anonymous class that holds target, so the view no longer
    // keeps the page reachable.
    tvView1.setOnClickListener(null);
    tvView1 = null;
    tvView2.setOnClickListener(null);
    tvView2 = null;
    tvView3.setOnClickListener(null);
    tvView3 = null;
    tvView4.setOnClickListener(null);
    tvView4 = null;
    tvView5.setOnClickListener(null);
    tvView5 = null;
    tvView6.setOnClickListener(null);
    tvView6 = null;
    tvView7.setOnClickListener(null);
    tvView7 = null;
  }
}
