/*
 * Links JsonViewPager's view fields to views found by id under a given root view, and clears those
 * fields again on unbind.
 */
package com.eltadex.nurse.widget.uetool.json;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.HorizontalScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class JsonViewPager_ViewBinding implements Unbinder {
    private JsonViewPager target;

    @UiThread
    public JsonViewPager_ViewBinding(JsonViewPager target, View source) {
        this.target = target;

        // The lookup fails when the view is missing or has another type, and the message names the
        // field.
        target.mRecyclewView = Utils.findRequiredViewAsType(source, R.id.rv_json, "field 'mRecyclewView'", JsonRecyclerView.class);
        target.mHScrollView = Utils.findRequiredViewAsType(source, R.id.hsv, "field 'mHScrollView'", HorizontalScrollView.class);
    }

    @Override
    public void unbind() {
        JsonViewPager target = this.target;
        // Because target is set to null first, a second unbind call throws instead of quietly
        // repeating.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mRecyclewView = null;
        target.mHScrollView = null;
    }
}
