/*
 * Connects memberWorkStation's view fields to views in its layout and routes four tap targets to
 * its onClick, using ButterKnife helpers. Each lookup throws if its id is missing from the layout,
 * and the quoted description ends up in that error message. The constructor runs the ListPage
 * binding first. unbind undoes everything in reverse and may run only once.
 */
package com.eltadex.nurse.ui.fragment.workstation;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage_ViewBinding;
import com.eltadex.nurse.view.MyRollViewPager;
import com.eltadex.nurse.view.custom.SelectParamsView;

public class memberWorkStation_ViewBinding extends ListPage_ViewBinding {
    private memberWorkStation target;

    /**
     * The four tap views are kept only so unbind can detach their listeners.
     */
    private View myOrderView;
    private View myWorkDetailsView;
    private View myRecommendServieView;
    private View wantSendOrderView;

    public memberWorkStation_ViewBinding(final memberWorkStation target, View source) {
        super(target, source);

        this.target = target;

        target.banner = Utils.findRequiredViewAsType(source, R.id.item_work_Banner, "field 'banner'", MyRollViewPager.class);
        target.viewPoint = Utils.findRequiredViewAsType(source, R.id.ll_pointview, "field 'viewPoint'", LinearLayout.class);
        target.imgLeft = Utils.findRequiredViewAsType(source, R.id.work_homepage_img_left, "field 'imgLeft'", ImageView.class);
        target.imgUp = Utils.findRequiredViewAsType(source, R.id.work_homepage_img_right_up, "field 'imgUp'", ImageView.class);
        target.imgDown = Utils.findRequiredViewAsType(source, R.id.work_homepage_img_right_down, "field 'imgDown'", ImageView.class);
        target.tvLeft = Utils.findRequiredViewAsType(source, R.id.work_homepage_tv_left, "field 'tvLeft'", TextView.class);
        target.tvUp = Utils.findRequiredViewAsType(source, R.id.work_homepage_tv_right_up, "field 'tvUp'", TextView.class);
        target.tvDown = Utils.findRequiredViewAsType(source, R.id.work_homepage_tv_right_down, "field 'tvDown'", TextView.class);
        target.mtvStatus = Utils.findRequiredViewAsType(source, R.id.selectparamsview, "field 'mtvStatus'",  SelectParamsView.class);
        target.backRl = Utils.findRequiredViewAsType(source, R.id.back_rl,  "field 'backRl'", ImageView.class);
        target.frmessage=Utils.findRequiredView(source,R.id.member_fr_message,"field 'frmessage'");
        target.tvNum =Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);

        View view = Utils.findRequiredView(source, R.id.homepage_ll_myOrder, "method 'onClick'");
        myOrderView = view;
        // DebouncingOnClickListener drops a click that follows another one too quickly, so a
        // double tap does not open the same page twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.homepage_ll_mywork_details, "method 'onClick'");
        myWorkDetailsView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.homepage_ll_myRecommendServie, "method 'onClick'");
        myRecommendServieView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });

        view = Utils.findRequiredView(source, R.id.homepage_ll_want_sendOrder, "method 'onClick'");
        wantSendOrderView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        memberWorkStation target = this.target;
        // The target is cleared before anything else, so a second unbind throws instead of running
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Setting the fields to null drops the page's references to views in a layout that is
        // being torn down.
        target.banner = null;
        target.viewPoint = null;
        target.imgLeft = null;
        target.imgUp = null;
        target.imgDown = null;
        target.tvLeft = null;
        target.tvUp = null;
        target.tvDown = null;
        target.mtvStatus = null;
        target.backRl = null;
        target.frmessage = null;
        target.tvNum = null;

        // The listeners hold the target, so detaching them keeps the views from reaching the page
        // after unbind.
        myOrderView.setOnClickListener(null);
        myOrderView = null;
        myWorkDetailsView.setOnClickListener(null);
        myWorkDetailsView = null;
        myRecommendServieView.setOnClickListener(null);
        myRecommendServieView = null;
        wantSendOrderView.setOnClickListener(null);
        wantSendOrderView = null;

        // The parent's bindings are cleared last, after this class's own fields.
        super.unbind();
    }
}
