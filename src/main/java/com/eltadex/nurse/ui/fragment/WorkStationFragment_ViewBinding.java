/*
 * Finds WorkStationFragment's root LinearLayout by id, failing if it is absent or of another type,
 * and nulls it on unbind. A second unbind throws because the first one clears the stored target.
 */
package com.eltadex.nurse.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class WorkStationFragment_ViewBinding implements Unbinder {

    private WorkStationFragment target;

    public WorkStationFragment_ViewBinding(WorkStationFragment target, View view) {
        this.target = target;
        target.llRootView = Utils.findRequiredViewAsType(view, R.id.ll_root_view, "field 'llRootView'",
                LinearLayout.class);
    }


    @Override
    public void unbind() {
        WorkStationFragment target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llRootView = null;

    }
}
