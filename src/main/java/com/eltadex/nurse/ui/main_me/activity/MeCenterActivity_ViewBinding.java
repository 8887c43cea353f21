/*
 * Connects MeCenterActivity's view fields and clicks to its layout. The constructor looks up each
 * required view by id, casts it into the matching activity field, and gives the edit button, work
 * panel and back image debounced listeners that forward to target.onClick. Those three views are
 * kept in fields so unbind can detach their listeners. unbind then nulls every field it set, and
 * it may run only once.
 */
package com.eltadex.nurse.ui.main_me.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.flexbox.FlexboxLayout;
import com.eltadex.nurse.R;
import com.eltadex.nurse.view.custom.NewWodeFsView;

public class MeCenterActivity_ViewBinding implements Unbinder {
    private MeCenterActivity target;

    private View view7cb3;

    private View view7d36;

    private View view789d;

    public MeCenterActivity_ViewBinding(MeCenterActivity target) {
        // Binding from an activity uses its window's decor view as the root for every id lookup.
        this(target, target.getWindow().getDecorView());
    }

    public MeCenterActivity_ViewBinding(final MeCenterActivity target, View source) {
        this.target = target;

        View view;
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.me_center_img_icon, "field 'imgIcon'", ImageView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.me_center_tv_name, "field 'tvName'", TextView.class);
        // The edit button is both a field and a click source, so it is fetched as a plain View
        // first and then cast into btEdit.
        view = Utils.findRequiredView(source, R.id.me_center_bt_edit, "field 'btEdit' and method 'onClick'");
        target.btEdit = Utils.castView(view, R.id.me_center_bt_edit, "field 'btEdit'", Button.class);
        // The view is kept so unbind can later remove the listener attached to it.
        view7cb3 = view;
        // DebouncingOnClickListener runs doClick, which forwards the clicked view to the
        // activity's onClick switch.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.cvNewwodefsview = Utils.findRequiredViewAsType(source, R.id.cv_newwodefsview, "field 'cvNewwodefsview'", NewWodeFsView.class);
        view = Utils.findRequiredView(source, R.id.me_center_ll_work, "field 'llWork' and method 'onClick'");
        target.llWork = Utils.castView(view, R.id.me_center_ll_work, "field 'llWork'", LinearLayout.class);
        view7d36 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvWorkName = Utils.findRequiredViewAsType(source, R.id.me_center_work_name, "field 'tvWorkName'", TextView.class);
        target.tvWorkPeoNum = Utils.findRequiredViewAsType(source, R.id.me_center_work_peo_num, "field 'tvWorkPeoNum'", TextView.class);
        target.llREcent = Utils.findRequiredViewAsType(source, R.id.me_center_ll_recent, "field 'llREcent'", LinearLayout.class);
        target.llCerificate = Utils.findRequiredViewAsType(source, R.id.me_center_ll_cerificate, "field 'llCerificate'", LinearLayout.class);
        target.fleboxSkill = Utils.findRequiredViewAsType(source, R.id.me_center_Flexbox, "field 'fleboxSkill'", FlexboxLayout.class);
        target.llSkill = Utils.findRequiredViewAsType(source, R.id.me_certer_ll_skill, "field 'llSkill'", LinearLayout.class);
        // The back image is bound only for its click; the activity has no field for it.
        view = Utils.findRequiredView(source, R.id.me_center_img_back, "method 'onClick'");
        view789d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MeCenterActivity target = this.target;
        // target is cleared on the first unbind, so a second call fails here with
        // IllegalStateException.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the activity's fields releases the bound views from it.
        target.imgIcon = null;
        target.tvName = null;
        target.btEdit = null;
        target.cvNewwodefsview = null;
        target.llWork = null;
        target.tvWorkName = null;
        target.tvWorkPeoNum = null;
        target.llREcent = null;
        target.llCerificate = null;
        target.fleboxSkill = null;
        target.llSkill = null;

        // Listeners are detached before each stored view reference is dropped.
        view7cb3.setOnClickListener(null);
        view7cb3 = null;
        view7d36.setOnClickListener(null);
        view7d36 = null;
        view789d.setOnClickListener(null);
        view789d = null;
    }
}
