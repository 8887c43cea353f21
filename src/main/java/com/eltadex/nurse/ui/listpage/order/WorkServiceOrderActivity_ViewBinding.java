/*
 * Binds and releases WorkServiceOrderActivity's tab layout. After ListPage_ViewBinding binds the
 * shared list views, the constructor stores R.id.tablayout in mTabLayout, and unbind nulls that
 * field before calling the base unbind.
 */
package com.eltadex.nurse.ui.listpage.order;

import android.view.View;

import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage_ViewBinding;
import com.eltadex.nurse.widget.indicator.MyTabLayout;

public class WorkServiceOrderActivity_ViewBinding extends ListPage_ViewBinding {
    private WorkServiceOrderActivity target;

    public WorkServiceOrderActivity_ViewBinding(WorkServiceOrderActivity target, View view) {
        super(target, view);
        this.target = target;

        target.mTabLayout = Utils.findRequiredViewAsType(view, R.id
                .tablayout, "field 'mTabLayout'", MyTabLayout.class);
    }

    @Override
    public void unbind() {
        WorkServiceOrderActivity target = this.target;
        // target is cleared on the first unbind, so calling unbind again throws here instead of
        // clearing the fields a second time.
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.mTabLayout = null;

        super.unbind();
    }
}
