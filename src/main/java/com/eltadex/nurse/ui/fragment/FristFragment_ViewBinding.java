/*
 * Binds FristFragment's views and its click handler, and undoes that binding. The constructor
 * looks up the tab layout and view pager by id and stores them in the fragment's fields. It also
 * wires a debounced click on the channel image to onclick(). unbind() reverses all of this and can
 * run only once per instance.
 */
package com.eltadex.nurse.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.widget.indicator.MyTabLayout;

public class FristFragment_ViewBinding implements Unbinder {
  private FristFragment target;

  private View firstImgChannelView;

  public FristFragment_ViewBinding(final FristFragment target, View source) {
    this.target = target;

    target.mMyTabLayout = Utils.findRequiredViewAsType(source, R.id.tv_tablayout, "field 'mMyTabLayout'", MyTabLayout.class);
    target.tabViewPager = Utils.findRequiredViewAsType(source, R.id.tab_viewPager, "field 'tabViewPager'", ViewPager.class);
    View view = Utils.findRequiredView(source, R.id.first_img_channel, "method 'onclick'");
    firstImgChannelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onclick();
      }
    });
  }

  @Override
  public void unbind() {
    FristFragment target = this.target;
    // A second unbind() call throws, because the first call has already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMyTabLayout = null;
    target.tabViewPager = null;

    // The listener is removed before the view reference is dropped, so the view no longer holds
    // the anonymous listener or, through it, the fragment.
    firstImgChannelView.setOnClickListener(null);
    firstImgChannelView = null;
  }
}
