/*
 * Connects MeFragment to the views of an inflated layout and later disconnects it. The constructor
 * looks up each id in the source hierarchy and stores it in the fragment's matching field. For the
 * clickable views it also installs debounced listeners that forward to the fragment's onClicks or
 * onClick. Every view that gets a listener is also kept in a private field of this binder, so
 * unbind can detach it. The binder must be built once per inflated view and unbound exactly once,
 * since a second unbind throws.
 */
package com.eltadex.nurse.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;
import com.eltadex.nurse.view.custom.MyCenterFwView;
import com.eltadex.nurse.view.custom.NewWodeFsView;

public class MeFragment_ViewBinding implements Unbinder {
    /**
     * Non-null from construction until unbind; unbind sets it to null, and that null is how a
     * second unbind is detected.
     */
    private MeFragment target;

    /**
     * These views are held here, not only on the fragment, because six of them (inform, set, all,
     * wait, sucessed, dismiss) have no fragment field at all. unbind needs a reference to each one
     * to remove its listener.
     */
    private View goodsClickView;
    private View servicesClickView;
    private View centerClickView;
    private View govipClickView;
    private View informClickView;
    private View setClickView;
    private View allClickView;
    private View waitClickView;
    private View sucessedClickView;
    private View dismissClickView;

    /**
     * Every lookup is required, so a missing id or a wrong view type throws at once. In that case
     * the fragment is left with only the fields assigned before the failing lookup.
     */
    public MeFragment_ViewBinding(final MeFragment target, View source) {
        this.target = target;

        // Scratch variable for the views that need both a field assignment and a listener, so each
        // of those ids is looked up only once.
        View view;
        target.imgIcon = Utils.findRequiredViewAsType(source, R.id.me_img_icon, "field 'imgIcon'", ImageView.class);
        // The description string is only used in the exception message when the id is missing;
        // castView then checks the type of the same view instead of searching again.
        view = Utils.findRequiredView(source, R.id.me_tv_goods, "field 'tvGoods' and method 'onClicks'");
        target.tvGoods = Utils.castView(view, R.id.me_tv_goods, "field 'tvGoods'", TextView.class);
        goodsClickView = view;
        // Forwards the tapped view itself, so one onClicks method can serve all the views bound
        // this way; the debouncing base class drops rapid repeat taps.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) { target.onClicks(clicked); }
        });
        target.llLine1 = Utils.findRequiredView(source, R.id.ll_line1, "field 'llLine1'");
        target.llLine2 = Utils.findRequiredView(source, R.id.ll_line2, "field 'llLine2'");
        view = Utils.findRequiredView(source, R.id.me_tv_services, "field 'tvService' and method 'onClicks'");
        target.tvService = Utils.castView(view, R.id.me_tv_services, "field 'tvService'", TextView.class);
        servicesClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) { target.onClicks(clicked); }
        });
        target.imgAll = Utils.findRequiredViewAsType(source, R.id.me_img_all, "field 'imgAll'", ImageView.class);
        target.imgWait = Utils.findRequiredViewAsType(source, R.id.me_img_wait, "field 'imgWait'", ImageView.class);
        target.imgSuccess = Utils.findRequiredViewAsType(source, R.id.me_img_sucessed, "field 'imgSuccess'", ImageView.class);
        target.imgDismiss = Utils.findRequiredViewAsType(source, R.id.me_img_dismiss, "field 'imgDismiss'", ImageView.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.me_tv_all, "field 'tvAll'", TextView.class);
        target.tvWait = Utils.findRequiredViewAsType(source, R.id.me_tv_wait, "field 'tvWait'", TextView.class);
        target.tvSucessd = Utils.findRequiredViewAsType(source, R.id.me_tv_sucessed, "field 'tvSucessd'", TextView.class);
        target.tvDismiss = Utils.findRequiredViewAsType(source, R.id.me_tv_dismiss, "field 'tvDismiss'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.me_tv_name, "field 'tvName'", TextView.class);
        target.cvNewwodefsview = Utils.findRequiredViewAsType(source, R.id.cv_newwodefsview, "field 'cvNewwodefsview'", NewWodeFsView.class);
        // Assigned without castView, so tvCenter only needs to accept a plain View.
        view = Utils.findRequiredView(source, R.id.me_tv_center, "field 'tvCenter' and method 'onClicks'");
        target.tvCenter = view;
        centerClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) { target.onClicks(clicked); }
        });
        target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
        target.tvMycenterfwview = Utils.findRequiredViewAsType(source, R.id.tv_mycenterfwview, "field 'tvMycenterfwview'", MyCenterFwView.class);
        target.rlShare = Utils.findRequiredViewAsType(source, R.id.me_rl_share, "field 'rlShare'", ImageView.class);
        // Unlike the other clickable views, this one calls the fragment's no-argument onClick
        // rather than onClicks.
        view = Utils.findRequiredView(source, R.id.im_govip, "field 'imGovip' and method 'onClick'");
        target.imGovip = view;
        govipClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) { target.onClick(); }
        });
        target.tvVipdesc = Utils.findRequiredViewAsType(source, R.id.tv_vipdesc, "field 'tvVipdesc'", TextView.class);
        // This and the following five ids are bound for click handling only; the fragment gets no
        // field for them.
        view = Utils.findRequiredView(source, R.id.me_img_inform, "method 'onClicks'");
        informClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) { target.onClicks(clicked); }
        });
        view = Utils.findRequiredView(source, R.id.me_img_set, "method 'onClicks'");
        setClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) { target.onClicks(clicked); }
        });
        view = Utils.findRequiredView(source, R.id.me_ll_all, "method 'onClicks'");
        allClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) { target.onClicks(clicked); }
        });
        view = Utils.findRequiredView(source, R.id.me_ll_wait, "method 'onClicks'");
        waitClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) { target.onClicks(clicked); }
        });
        view = Utils.findRequiredView(source, R.id.me_ll_sucessed, "method 'onClicks'");
        sucessedClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) { target.onClicks(clicked); }
        });
        view = Utils.findRequiredView(source, R.id.me_ll_dissmiss, "method 'onClicks'");
        dismissClickView = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) { target.onClicks(clicked); }
        });
    }

    /**
     * Three steps in order: clear target first so a repeat call fails fast, then null the
     * fragment's view fields so it stops referencing the old hierarchy, then remove the listeners,
     * whose anonymous classes capture the fragment.
     */
    @Override
    public void unbind() {
        MeFragment target = this.target;
        // Guards against double unbinding. After the first call target is null, and this throws
        // before any field is touched.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgIcon = null;
        target.tvGoods = null;
        target.llLine1 = null;
        target.llLine2 = null;
        target.tvService = null;
        target.imgAll = null;
        target.imgWait = null;
        target.imgSuccess = null;
        target.imgDismiss = null;
        target.tvAll = null;
        target.tvWait = null;
        target.tvSucessd = null;
        target.tvDismiss = null;
        target.tvName = null;
        target.cvNewwodefsview = null;
        target.tvCenter = null;
        target.tvNum = null;
        target.tvMycenterfwview = null;
        target.rlShare = null;
        target.imGovip = null;
        target.tvVipdesc = null;

        // Detaching matters because each listener holds the fragment through the captured target.
        // Nulling the field alone would leave the view still calling into the fragment.
        goodsClickView.setOnClickListener(null);
        goodsClickView = null;
        servicesClickView.setOnClickListener(null);
        servicesClickView = null;
        centerClickView.setOnClickListener(null);
        centerClickView = null;
        govipClickView.setOnClickListener(null);
        govipClickView = null;
        informClickView.setOnClickListener(null);
        informClickView = null;
        setClickView.setOnClickListener(null);
        setClickView = null;
        allClickView.setOnClickListener(null);
        allClickView = null;
        waitClickView.setOnClickListener(null);
        waitClickView = null;
        sucessedClickView.setOnClickListener(null);
        sucessedClickView = null;
        dismissClickView.setOnClickListener(null);
        dismissClickView = null;
    }
}
