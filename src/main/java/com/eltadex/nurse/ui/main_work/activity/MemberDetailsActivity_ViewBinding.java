/*
 * Connects MemberDetailsActivity's view fields to views found under a root view, and sends clicks
 * on the agree, disagree and both certificate views to its onCLick. Each click view is also kept
 * in a field here, so unbind can remove its listener later. unbind clears both the activity's
 * fields and these listeners, and it works only once, because the target is nulled on the first
 * call.
 */
package com.eltadex.nurse.ui.main_work.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class MemberDetailsActivity_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; its null state is what makes a second unbind fail.
     */
    private MemberDetailsActivity target;

    /**
     * The four clickable views, held only so unbind can detach their listeners.
     */
    private View view2131231694;
    private View view2131231695;
    private View view2131231698;
    private View view2131231697;

    @UiThread
    public MemberDetailsActivity_ViewBinding(MemberDetailsActivity target) {
        // Uses the window's decor view as the root, so the activity's content view must already be
        // set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MemberDetailsActivity_ViewBinding(final MemberDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredView throws IllegalStateException, naming the quoted field or method, when
        // the id is not found under source.
        target.llAggree = Utils.findRequiredViewAsType(source, R.id.member_details_ll_aggree, "field 'llAggree'", LinearLayout.class);
        // Looked up once and then cast, because the same view is both the btAggree field and a
        // click source.
        view = Utils.findRequiredView(source, R.id.member_details_bt_aggree, "field 'btAggree' and method 'onCLick'");
        target.btAggree = Utils.castView(view, R.id.member_details_bt_aggree, "field 'btAggree'", Button.class);
        view2131231694 = view;
        // ButterKnife's debouncing listener drops rapid repeat taps, then passes the clicked view
        // on, so onCLick can switch on its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.member_details_bt_no_aggree, "field 'btNoAggree' and method 'onCLick'");
        target.btNoAggree = Utils.castView(view, R.id.member_details_bt_no_aggree, "field 'btNoAggree'", Button.class);
        view2131231695 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
        target.tvName = Utils.findRequiredViewAsType(source, R.id.member_details_tv_name, "field 'tvName'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.member_details_tv_phone, "field 'tvPhone'", TextView.class);
        target.tvMySkill = Utils.findRequiredViewAsType(source, R.id.member_details_tv_mySkill, "field 'tvMySkill'", TextView.class);
        target.tvMyWork = Utils.findRequiredViewAsType(source, R.id.member_details_tv_myWork, "field 'tvMyWork'", TextView.class);
        target.tvWorkDetails = Utils.findRequiredViewAsType(source, R.id.member_details_tv_work_details, "field 'tvWorkDetails'", TextView.class);
        target.tvWorkMe = Utils.findRequiredViewAsType(source, R.id.member_details_tv_work_me, "field 'tvWorkMe'", TextView.class);
        target.tvYiyuan = Utils.findRequiredViewAsType(source, R.id.tv_yiyuan, "field 'tvYiyuan'", TextView.class);
        target.tvYixuanz = Utils.findRequiredViewAsType(source, R.id.tv_yixuanz, "field 'tvYixuanz'", TextView.class);
        // The certificate views get only a click listener; the activity has no field for them.
        view = Utils.findRequiredView(source, R.id.member_details_ll_look_realCertificate, "method 'onCLick'");
        view2131231698 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.member_details_ll_look_baseCertificate, "method 'onCLick'");
        view2131231697 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onCLick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MemberDetailsActivity target = this.target;
        // A second call fails here, before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields leaves the activity with no references to the views.
        target.llAggree = null;
        target.btAggree = null;
        target.btNoAggree = null;
        target.tvName = null;
        target.tvPhone = null;
        target.tvMySkill = null;
        target.tvMyWork = null;
        target.tvWorkDetails = null;
        target.tvWorkMe = null;
        target.tvYiyuan = null;
        target.tvYixuanz = null;

        // Removing the listeners drops their references to the target activity.
        view2131231694.setOnClickListener(null);
        view2131231694 = null;
        view2131231695.setOnClickListener(null);
        view2131231695 = null;
        view2131231698.setOnClickListener(null);
        view2131231698 = null;
        view2131231697.setOnClickListener(null);
        view2131231697 = null;
    }
}
