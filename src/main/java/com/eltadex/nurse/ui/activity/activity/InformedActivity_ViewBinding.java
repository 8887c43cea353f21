/*
 * Attaches InformedActivity's views with ButterKnife and routes clicks. tv_right both fills
 * tvRight and calls 保存, and im_view calls 清除. unbind clears the three fields and both listeners,
 * and throws if run twice.
 */
package com.eltadex.nurse.ui.activity.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.view.LinePathView;

/**
 * {InformedActivity}
 */
public class InformedActivity_ViewBinding implements Unbinder {
    private InformedActivity target;

    /**
     * Kept so unbind can detach the listeners set here.
     */
    private View tvRightView;
    private View clearView;

    public InformedActivity_ViewBinding(InformedActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public InformedActivity_ViewBinding(final InformedActivity target, View source) {
        this.target = target;

        View view;
        target.siView = Utils.findRequiredViewAsType(source, R.id.si_view, "field 'siView'", LinePathView.class);
        target.tvQianzi = Utils.findRequiredView(source, R.id.tv_qianzi, "field 'tvQianzi'");
        // One lookup serves both the tvRight field and the 保存 click; castView then checks that it
        // is a TextView.
        view = Utils.findRequiredView(source, R.id.tv_right, "field 'tvRight' and method '保存'");
        target.tvRight = Utils.castView(view, R.id.tv_right, "field 'tvRight'", TextView.class);
        tvRightView = view;
        // DebouncingOnClickListener drops extra clicks until the first has been handled, so one
        // tap saves once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.保存();
            }
        });
        // im_view has no field, only the 清除 click.
        view = Utils.findRequiredView(source, R.id.im_view, "method '清除'");
        clearView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.清除();
            }
        });
    }

    @Override
    public void unbind() {
        InformedActivity target = this.target;
        // target is cleared just below, so a second unbind reaches this throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.siView = null;
        target.tvQianzi = null;
        target.tvRight = null;

        tvRightView.setOnClickListener(null);
        tvRightView = null;
        clearView.setOnClickListener(null);
        clearView = null;
    }
}
