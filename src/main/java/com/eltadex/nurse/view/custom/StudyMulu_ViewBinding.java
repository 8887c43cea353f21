/*
 * Binds StudyMulu's section RecyclerView, and the view that opens its chapter dialog, from the
 * layout by id, and clears both fields on unbind(). The single-argument constructor uses the view
 * itself as the lookup source. A second unbind() throws because the target is already cleared.
 */
package com.eltadex.nurse.view.custom;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class StudyMulu_ViewBinding implements Unbinder {
    private StudyMulu target;

    public StudyMulu_ViewBinding(StudyMulu target) {
        this(target, target);
    }

    public StudyMulu_ViewBinding(StudyMulu target, View source) {
        this.target = target;

        target.rv_xxmlView = Utils.findRequiredViewAsType(source, R.id.rv_xxml_view, "field 'rv_xxmlView'", RecyclerView.class);
        // Kept as a plain View; it uses the same id that init() attaches its dialog click listener
        // to.
        target.tvCxmlView4 = Utils.findRequiredView(source, R.id.tv_xxml_view4, "field 'tvCxmlView4'");
    }

    @Override
    public void unbind() {
        StudyMulu target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rv_xxmlView = null;
        target.tvCxmlView4 = null;
    }
}
