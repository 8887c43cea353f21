/*
 * Binds RecommendServiceActivity.llRootView and routes clicks on the back image and the search row
 * to its onClick, passing the clicked view. Both click views are kept in fields so unbind can
 * detach their listeners. unbind nulls the activity's field, clears both listeners, and throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.eltadex.nurse.ui.main_work.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class RecommendServiceActivity_ViewBinding implements Unbinder {
    private RecommendServiceActivity target;

    private View view2131231849;
    private View view2131231848;

    @UiThread
    public RecommendServiceActivity_ViewBinding(RecommendServiceActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public RecommendServiceActivity_ViewBinding(final RecommendServiceActivity target, View source) {
        this.target = target;

        View view;
        target.llRootView = Utils.findRequiredViewAsType(source, R.id.ll_root_view, "field 'llRootView'", LinearLayout.class);
        // The back view is not stored on the activity; only its listener is set.
        view = Utils.findRequiredView(source, R.id.recommend_service_img_back, "method 'onClick'");
        view2131231849 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Clicks on the search row also reach onClick, with this view passed as the argument.
        view = Utils.findRequiredView(source, R.id.recommend_search_ll, "method 'onClick'");
        view2131231848 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        RecommendServiceActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.llRootView = null;

        // Detaching the listeners removes their references to the target activity.
        view2131231849.setOnClickListener(null);
        view2131231849 = null;
        view2131231848.setOnClickListener(null);
        view2131231848 = null;
    }
}
