/*
 * Binds PushSetActivity's two state images and sends clicks on both the open and the close row to
 * the one onClick method, which tells them apart by view id. unbind nulls the images, detaches
 * both listeners and throws on a second call.
 */
package com.eltadex.nurse.ui.activity.activity;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

/**
 * {PushSetActivity}
 */
public class PushSetActivity_ViewBinding implements Unbinder {
    private PushSetActivity target;

    /**
     * Row views kept only so unbind can remove their listeners.
     */
    private View openView;
    private View closeView;

    public PushSetActivity_ViewBinding(PushSetActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PushSetActivity_ViewBinding(final PushSetActivity target, View source) {
        this.target = target;

        View view;
        // Both images are required; a missing id or a view that is not an ImageView throws here.
        target.checkBoxTrue = Utils.findRequiredViewAsType(source, R.id.push_set_checkbox_true, "field 'checkBoxTrue'", ImageView.class);
        target.checkBoxFalse = Utils.findRequiredViewAsType(source, R.id.push_set_checkbox_false, "field 'checkBoxFalse'", ImageView.class);
        view = Utils.findRequiredView(source, R.id.push_set_ll_open, "method 'onClick'");
        openView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // The clicked view is passed on, since onClick switches on its id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.push_set_ll_close, "method 'onClick'");
        closeView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        PushSetActivity target = this.target;
        // Because target is set to null next, calling unbind again fails here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.checkBoxTrue = null;
        target.checkBoxFalse = null;

        openView.setOnClickListener(null);
        openView = null;
        closeView.setOnClickListener(null);
        closeView = null;
    }
}
