/*
 * Binds views from MyCourseActivity's layout to the activity's fields after the parent ListPage
 * binding has run, and sends clicks on the go row and the back image to the activity's
 * onClick(View). unbind undoes this level in reverse: it clears the fields, detaches both
 * listeners, and then lets the parent clear its own bindings. A second call to unbind throws.
 */
package com.eltadex.nurse.ui.listpage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage_ViewBinding;
import com.eltadex.nurse.view.MyProgressBar;
import com.eltadex.nurse.view.custom.StudyTABView;

public class MyCourseActivity_ViewBinding extends ListPage_ViewBinding {
    private MyCourseActivity target;
   /**
    * Holds the click views so that unbind can detach their listeners later. The go row is also
    * stored in the activity's relativeLayout field.
    */
   private  View rlGoView;
   private  View imgBackView;

    public MyCourseActivity_ViewBinding(MyCourseActivity target, View source) {
        super(target, source);
        this.target = target;
        View view;
        target.tvOperateCourseName = Utils.findRequiredViewAsType(source, R.id.my_course_studying_tv_name, "field 'tvOperateCourseName'", TextView.class);
        target.tvKnowledgeName = Utils.findRequiredViewAsType(source, R.id.my_course_studying_tv_KnowledgeName, "field 'tvKnowledgeName'", TextView.class);
        // One lookup serves two purposes, so the go row becomes both the relativeLayout field and
        // a click source.
        view = Utils.findRequiredView(source, R.id.my_course_rl_go, "field 'relativeLayout' and method 'onClick'");
        target.relativeLayout = view;
        rlGoView = view;
        // ButterKnife's debouncing listener ignores a burst of repeated taps, so onClick runs once
        // per burst.
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.my_course_tv_title, "field 'tvTitle'", TextView.class);
        target.tvNeibu = Utils.findRequiredView(source, R.id.tv_neibu, "field 'tvNeibu'");
        target.imShipinfm = Utils.findRequiredViewAsType(source, R.id.im_shipinfm, "field 'imShipinfm'", ImageView.class);
        target.studytabview = Utils.findRequiredViewAsType(source, R.id.studytabview, "field 'studytabview'", StudyTABView.class);
        target.imShipingbf = Utils.findRequiredViewAsType(source, R.id.im_shipingbf, "field 'imShipingbf'", MyProgressBar.class);
        // The back image has no field on the activity; only its click listener is bound, and the
        // view is kept in imgBackView.
        view = Utils.findRequiredView(source, R.id.my_Course_img_back, "method 'onClick'");
        imgBackView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    public void unbind() {
        MyCourseActivity target = this.target;
        // Calling unbind a second time fails here instead of running on views that are already
        // cleared.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.tvOperateCourseName = null;
        target.tvKnowledgeName = null;
        target.relativeLayout = null;
        target.tvTitle = null;
        target.tvNeibu = null;
        target.imShipinfm = null;
        target.studytabview = null;
        target.imShipingbf = null;
        // Removing the listeners stops the views from holding the anonymous listeners, which
        // capture the activity.
        rlGoView.setOnClickListener(null);
       rlGoView = null;
        imgBackView.setOnClickListener(null);
        imgBackView = null;
        // The parent's bindings are cleared after this level's.
        super.unbind();
    }
}
