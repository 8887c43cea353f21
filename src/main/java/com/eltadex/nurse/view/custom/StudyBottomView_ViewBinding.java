/*
 * Binds the views of a StudyBottomView to its fields by resource id, and clears them again,
 * following the ButterKnife Unbinder contract. The two-argument constructor looks up each required
 * view under the given source view and assigns it to the target. The one-argument form uses the
 * target itself as the source. unbind() may run only once: it first drops the stored target, then
 * nulls all nine bound fields.
 */
package com.eltadex.nurse.view.custom;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class StudyBottomView_ViewBinding implements Unbinder {
    /**
     * Held until unbind(); null afterwards, which marks the bindings as cleared.
     */
    private StudyBottomView target;

    public StudyBottomView_ViewBinding(StudyBottomView target) {
        this(target, target);
    }

    public StudyBottomView_ViewBinding(StudyBottomView target, View source) {
        this.target = target;

        target.tvXXview1 = Utils.findRequiredViewAsType(source, R.id.tv_xx_view1, "field 'tvXXview1'", TextView.class);
        // findRequiredView returns a plain View with no type cast, the same as llBottomline and
        // llLoadingview below.
        target.tvXXview2 = Utils.findRequiredView(source, R.id.tv_xx_view2, "field 'tvXXview2'");
        target.tvXXview3 = Utils.findRequiredViewAsType(source, R.id.tv_xx_view3, "field 'tvXXview3'", TextView.class);
        target.tvXXview4 = Utils.findRequiredViewAsType(source, R.id.tv_xx_view4, "field 'tvXXview4'", TextView.class);
        target.llBottomline = Utils.findRequiredView(source, R.id.ll_bottomline, "field 'llBottomline'");
        target.tvGoceping = Utils.findRequiredViewAsType(source, R.id.tv_goceping, "field 'tvGoceping'", TextView.class);
        target.imXxView2 = Utils.findRequiredViewAsType(source, R.id.im_xx_view2, "field 'imXxView2'", ImageView.class);
        target.tvFankui = Utils.findRequiredViewAsType(source, R.id.tv_xx_fankui, "field 'tvFankui'", TextView.class);
        target.llLoadingview = Utils.findRequiredView(source, R.id.ll_loadingview, "field 'llLoadingview'");
    }

    @Override
    public void unbind() {
        StudyBottomView target = this.target;
        // A second unbind() fails here because the first call already set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvXXview1 = null;
        target.tvXXview2 = null;
        target.tvXXview3 = null;
        target.tvXXview4 = null;
        target.llBottomline = null;
        target.tvGoceping = null;
        target.imXxView2 = null;
        target.tvFankui = null;
        target.llLoadingview = null;
    }
}
