/*
 * Finds serviceFragment's root LinearLayout by the ll_root_view id and nulls it on unbind.
 * Unbinding twice throws because the first call clears the stored target.
 */
package com.eltadex.nurse.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class serviceFragment_ViewBinding implements Unbinder {

    private serviceFragment target;

    public serviceFragment_ViewBinding(serviceFragment target, View view) {
        this.target = target;

        target.mllView = Utils.findRequiredViewAsType(view, R.id.ll_root_view, "field 'mllView'",
                LinearLayout.class);
    }


    @Override
    public void unbind() {
        serviceFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mllView = null;

    }
}
