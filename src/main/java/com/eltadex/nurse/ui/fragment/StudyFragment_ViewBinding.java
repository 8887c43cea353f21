/*
 * Connects StudyFragment to its layout: it assigns the pager, tab layout and two text views, and
 * wires four clickable areas to the fragment's search, cache, news and classification methods.
 * Each clickable view is kept here so unbind can remove its listener. unbind may be called only
 * once; a second call throws.
 */
package com.eltadex.nurse.ui.fragment;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.widget.indicator.MyTabLayout;

public class StudyFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; the null left behind makes a repeated unbind throw.
     */
    private StudyFragment target;

    /**
     * These areas have no field on the fragment, so this binder holds the only references needed
     * to detach their listeners.
     */
    private View searchClickView;
    private View cacheClickView;
    private View newsClickView;
    private View classificationClickView;

    /**
     * Each id is required, so a missing view or a wrong view type throws here, before the
     * fragment's own event setup can use the fields.
     */
    public StudyFragment_ViewBinding(final StudyFragment target, View source) {
        this.target = target;

        View view;
        target.tabViewPager = Utils.findRequiredViewAsType(source, R.id.study_tab_viewPager, "field 'tabViewPager'", ViewPager.class);
        target.mMyTabLayout = Utils.findRequiredViewAsType(source, R.id.tablayout, "field 'mMyTabLayout'", MyTabLayout.class);
        target.tvShouyenum = Utils.findRequiredViewAsType(source, R.id.tv_shouyenum, "field 'tvShouyenum'", TextView.class);
        target.tvShouyeName = Utils.findRequiredViewAsType(source, R.id.tv_shouyename, "field 'tvShouyeName'", TextView.class);
        // Each listener drops rapid repeat taps and calls a no-argument fragment method, so the
        // fragment never sees which view was tapped.
        view = Utils.findRequiredView(source, R.id.search_ll, "method 'clickSearch'");
        searchClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) { target.clickSearch(); }
        });
        view = Utils.findRequiredView(source, R.id.im_viewhuanxun, "method 'cache'");
        cacheClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) { target.cache(); }
        });
        view = Utils.findRequiredView(source, R.id.ll_shouyexiaoxi, "method 'news'");
        newsClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) { target.news(); }
        });
        view = Utils.findRequiredView(source, R.id.ll_shoueviewlei, "method 'classification'");
        classificationClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) { target.classification(); }
        });
    }

    /**
     * The fragment's fields are nulled before the listeners are removed; after this the fragment
     * holds no views from this hierarchy.
     */
    @Override
    public void unbind() {
        StudyFragment target = this.target;
        // Fails on a second call, because target was cleared by the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabViewPager = null;
        target.mMyTabLayout = null;
        target.tvShouyenum = null;
        target.tvShouyeName = null;

        // Each listener captures the fragment, so removing it stops the old views from calling
        // into the fragment.
        searchClickView.setOnClickListener(null);
        searchClickView = null;
        cacheClickView.setOnClickListener(null);
        cacheClickView = null;
        newsClickView.setOnClickListener(null);
        newsClickView = null;
        classificationClickView.setOnClickListener(null);
        classificationClickView = null;
    }
}
