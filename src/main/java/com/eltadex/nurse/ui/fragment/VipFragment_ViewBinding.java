/*
 * Finds VipFragment's web view and refresh layout in the inflated view by resource id and assigns
 * them to its fields. Each lookup fails if the view is missing or has the wrong type, and unbind
 * nulls both fields again.
 */
package com.eltadex.nurse.ui.fragment;

import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VipFragment_ViewBinding implements Unbinder {

    private VipFragment target;

    public VipFragment_ViewBinding(VipFragment target, View view) {
        this.target = target;
        target.webViewservice = Utils.findRequiredViewAsType(view, R.id.web_viewservice, "field 'webViewservice'",
                WebView.class);
        target.swipeRefreshWidget = Utils.findRequiredViewAsType(view, R.id.refresh_widget, "field 'swipeRefreshWidget'",
                SmartRefreshLayout.class);
    }


    @Override
    public void unbind() {
        // The stored target is nulled on the first call, so a second unbind throws instead of
        // clearing the fields twice.
        VipFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.webViewservice = null;
        target.swipeRefreshWidget = null;

    }
}
