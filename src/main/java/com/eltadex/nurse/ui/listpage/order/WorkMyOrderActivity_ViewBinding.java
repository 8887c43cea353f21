/*
 * Binds and releases WorkMyOrderActivity's filter header. The constructor first lets
 * ListPage_ViewBinding bind the shared list views, then stores R.id.cv_selectfadanview in
 * llDissmissed, and unbind nulls it before the base unbind. A second unbind throws
 * IllegalStateException because target is cleared the first time.
 */
package com.eltadex.nurse.ui.listpage.order;

import android.view.View;

import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage_ViewBinding;
import com.eltadex.nurse.view.custom.SelectFaDanView;

/**
 * @Description: 工作台->服务单
 */

public class WorkMyOrderActivity_ViewBinding extends ListPage_ViewBinding {

    private WorkMyOrderActivity target;

    public WorkMyOrderActivity_ViewBinding(WorkMyOrderActivity target, View view) {
        super(target, view);
        this.target = target;
        // findRequiredViewAsType fails at bind time when the id is missing or is not a
        // SelectFaDanView.
        target.llDissmissed = Utils.findRequiredViewAsType(view, R.id.cv_selectfadanview, "field 'llDissmissed'", SelectFaDanView.class);
    }

    @Override
    public void unbind() {
        WorkMyOrderActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        this.target = null;
        target.llDissmissed = null;
        super.unbind();
    }
}
