/*
 * Binds FindFragment's view fields from a layout root. It forwards clicks on the city text, the
 * search header and the message icon to FindFragment.OnClick through debounced listeners. The
 * clickable views are kept so unbind can detach their listeners; unbind also nulls the target's
 * fields.
 */
package com.eltadex.nurse.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class FindFragment_ViewBinding implements Unbinder {
    private FindFragment target;

    private View viewCity;
    private View viewSearch;
    private View viewInform;

    public FindFragment_ViewBinding(final FindFragment target, View source) {
        this.target = target;

        View view;
        // Each lookup is required: a missing id throws, with the quoted field description in the
        // message.
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
        view = Utils.findRequiredView(source, R.id.find_header_title_tv_city, "field 'tvCity' and method 'OnClick'");
        target.tvCity = Utils.castView(view, R.id.find_header_title_tv_city, "field 'tvCity'", TextView.class);
        viewCity = view;
        // DebouncingOnClickListener drops clicks that come in quick succession, so a double tap
        // acts once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.find_header_title_tv_title, "field 'tvTitle'", TextView.class);
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        view = Utils.findRequiredView(source, R.id.item_header_title_ll, "field 'llsearch' and method 'OnClick'");
        target.llsearch = view;
        viewSearch = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
        target.ll_headView = Utils.findRequiredView(source, R.id.ll_head_view, "field 'll_headView'");
        view = Utils.findRequiredView(source, R.id.find_header_title_fl_inform, "method 'OnClick'");
        viewInform = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.OnClick(clicked);
            }
        });
    }

    @Override
    public void unbind() {
        FindFragment target = this.target;
        // A second call throws because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRootView = null;
        target.tvCity = null;
        target.tvTitle = null;
        target.tvNum = null;
        target.llsearch = null;
        target.ll_headView = null;

        // Removing the listeners stops the views from holding the fragment.
        viewCity.setOnClickListener(null);
        viewCity = null;
        viewSearch.setOnClickListener(null);
        viewSearch = null;
        viewInform.setOnClickListener(null);
        viewInform = null;
    }
}
