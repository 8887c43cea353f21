/*
 * Finds orderListPager's banner container, banner pager, dot indicator layout, filter view and
 * image view by id, after the superclass constructor binds the ListPage views. Each lookup fails
 * if the id is missing or the view has the wrong type.
 */
package com.eltadex.nurse.ui.fragment.find;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage_ViewBinding;
import com.eltadex.nurse.view.MyRollViewPager;
import com.eltadex.nurse.view.custom.SelectParamsView;

public class orderListPager_ViewBinding extends ListPage_ViewBinding {

    private orderListPager target;
    public orderListPager_ViewBinding(orderListPager target, View view) {
        super(target, view);
        this.target = target;
        target.llBannerview = Utils.findRequiredView(view, R.id.ll_bannerview, "field 'llBannerview'");
        target.banner = Utils.findRequiredViewAsType(view, R.id.item_work_Banner, "field 'banner'", MyRollViewPager.class);
        target.viewPoint = Utils.findRequiredViewAsType(view, R.id.ll_pointview, "field 'viewPoint'", LinearLayout.class);
        target.mtvStatus = Utils.findRequiredViewAsType(view, R.id.selectparamsview, "field 'mtvStatus'",
                SelectParamsView.class);
        target.imView = Utils.findRequiredView(view, R.id.im_view, "field 'imView'");


    }


    /**
     * This level's fields are cleared first and super.unbind runs last. A second call throws
     * before anything is touched.
     */
    @Override        public void unbind() {
        orderListPager target = this.target;
        if (target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        }
        this.target = null;

        target.llBannerview = null;
        target.banner = null;
        target.viewPoint = null;
        target.mtvStatus = null;
        target.imView = null;

        super.unbind();

    }
}
