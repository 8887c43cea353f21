/*
 * Binds the views of CourseDetailsActivity in ButterKnife style. The constructor finds each view
 * by id under source and assigns it to a field of target, and attaches debounced click listeners
 * to the more and back buttons, both routed to target.onclick. unbind nulls those fields and
 * detaches the listeners, and a second call throws. The one-argument constructor uses the window's
 * decor view as root, so the content view must already be set.
 */
package com.eltadex.nurse.ui.activity.video;

import android.view.View;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.view.MyWebView;
import com.eltadex.nurse.view.custom.StudyBottomView;
import com.eltadex.nurse.view.custom.StudyMulu;
import com.eltadex.nurse.widget.alivideo.AliyunVodPlayerView;
import com.eltadex.nurse.widget.video.SmallVideoPlayer;

@SuppressWarnings("deprecation")
public class CourseDetailsActivity_ViewBinding implements Unbinder {
    private CourseDetailsActivity target;

    /**
     * Kept only so unbind can remove the click listeners. The back button has no field on target.
     */
    private View titleMore2View;
    private View titleBack2View;

    public CourseDetailsActivity_ViewBinding(CourseDetailsActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public CourseDetailsActivity_ViewBinding(final CourseDetailsActivity target, View source) {
        this.target = target;

        View view;
        // findRequiredViewAsType throws if the id is absent or of another type, and the quoted
        // text names the field in that error.
        target.svView = Utils.findRequiredViewAsType(source, R.id.sv_view, "field 'svView'", SmallVideoPlayer.class);
        target.tvTitle2 = Utils.findRequiredViewAsType(source, R.id.alivc_title_title2, "field 'tvTitle2'", TextView.class);
        target.mAliyunVodPlayerView = Utils.findRequiredViewAsType(source, R.id.course_video_player, "field 'mAliyunVodPlayerView'", AliyunVodPlayerView.class);
        target.JsContent = Utils.findRequiredViewAsType(source, R.id.video_details_content, "field 'JsContent'", MyWebView.class);
        target.xxView = Utils.findRequiredViewAsType(source, R.id.xx_view, "field 'xxView'", StudyBottomView.class);
        target.xxMlView = Utils.findRequiredViewAsType(source, R.id.xxml_view, "field 'xxMlView'", StudyMulu.class);
        view = Utils.findRequiredView(source, R.id.alivc_title_more2, "field 'titleMore2' and method 'onclick'");
        target.titleMore2 = view;
        titleMore2View = view;
        // The debouncing listener drops repeat clicks until it re-enables itself on a later
        // main-thread post.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
        target.titlebar = Utils.findRequiredView(source, R.id.titlebar, "field 'titlebar'");
        target.imWuwangluo = Utils.findRequiredView(source, R.id.im_wuwangluo, "field 'imWuwangluo'");
        target.mMyTabLayout = Utils.findRequiredViewAsType(source, R.id.magic_indicator, "field 'mMyTabLayout'", RadioGroup.class);
        // Bound for its click handler only, so target gets no field for it.
        view = Utils.findRequiredView(source, R.id.alivc_title_back2, "method 'onclick'");
        titleBack2View = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onclick(v);
            }
        });
    }

    @Override
    public void unbind() {
        CourseDetailsActivity target = this.target;
        // Guards against unbinding twice, since target is set to null just below.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.svView = null;
        target.tvTitle2 = null;
        target.mAliyunVodPlayerView = null;
        target.JsContent = null;
        target.xxView = null;
        target.xxMlView = null;
        target.titleMore2 = null;
        target.titlebar = null;
        target.imWuwangluo = null;
        target.mMyTabLayout = null;

        // Listeners are removed after the fields are cleared. The saved views still point to the
        // old instances.
        titleMore2View.setOnClickListener(null);
        titleMore2View = null;
        titleBack2View.setOnClickListener(null);
        titleBack2View = null;
    }
}
