/*
 * Connects InformActivity to its layout with ButterKnife. The constructors look up the list and
 * refresh views and route the back image's clicks to OnClick, and unbind undoes all of it.
 */
package com.eltadex.nurse.ui.activity.activity;

import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

/**
 * {InformActivity}
 */
public class InformActivity_ViewBinding implements Unbinder {
    private InformActivity target;

    private View backView;

    public InformActivity_ViewBinding(InformActivity target) {
        // Uses the window's decor view as the root for every lookup.
        this(target, target.getWindow().getDecorView());
    }

    public InformActivity_ViewBinding(final InformActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws when the id is missing or the view has another type.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.inform_recyclerView, "field 'recyclerView'", RecyclerView.class);
        target.swipeRefreshLayout = Utils.findRequiredViewAsType(source, R.id.inform_swipefreshlayout, "field 'swipeRefreshLayout'", SwipeRefreshLayout.class);
        view = Utils.findRequiredView(source, R.id.inform_img_back, "method 'OnClick'");
        backView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.OnClick();
            }
        });
    }

    @Override
    public void unbind() {
        InformActivity target = this.target;
        // A second unbind throws, since target is cleared on the first.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.recyclerView = null;
        target.swipeRefreshLayout = null;

        backView.setOnClickListener(null);
        backView = null;
    }
}
