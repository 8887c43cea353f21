/*
 * Connects a WallectActivity to its layout. The constructor looks up four text views and the rules
 * image by resource id, stores them in the activity's fields, and sends clicks on the rules image,
 * the withdraw row and the detail row to the activity's single onClick. Each clickable view is
 * also kept in a field here so that unbind can detach its listener. Construction must come before
 * unbind, and unbind can run only once; a second call throws because target has already been
 * cleared.
 */
package com.eltadex.nurse.ui.main_me.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class WallectActivity_ViewBinding implements Unbinder {
    private WallectActivity target;
    private View view2131232446;
    private View view2131232439;
    private View view2131232438;

    public WallectActivity_ViewBinding(WallectActivity target) {
        // Without a source view, the activity window's decor view is the root that is searched for
        // ids, so the content view must already be set when this runs.
        this(target, target.getWindow().getDecorView());
    }

    public WallectActivity_ViewBinding(final WallectActivity target, View source) {
        this.target = target;

        View view;
        // Each required lookup throws if the id is missing or the view has the wrong type; the
        // quoted text only names the member in that error message.
        target.tvWithdrawMoney = Utils.findRequiredViewAsType(source, R.id.wallect_tv_withdraw_money, "field 'tvWithdrawMoney'", TextView.class);
        target.tvPaddingMoney = Utils.findRequiredViewAsType(source, R.id.wallect_tv_padding_money, "field 'tvPaddingMoney'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.wallect_tv_balance, "field 'tvBalance'", TextView.class);
        target.tvWaitSettled=Utils.findRequiredViewAsType(source,R.id.wallect_tv_waitSettled,"field 'tvWaitSettled'",TextView.class);
        view = Utils.findRequiredView(source, R.id.wallet_img_Rules, "field 'imgRules' and method 'onClick'");
        target.imgRules = Utils.castView(view, R.id.wallet_img_Rules, "field 'imgRules'", ImageView.class);
        view2131232446 = view;
        // DebouncingOnClickListener filters out rapid repeat clicks, so a quick double tap reaches
        // onClick once rather than twice.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wallect_ll_withdraw, "method 'onClick'");
        view2131232439 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.wallect_ll_detail, "method 'onClick'");
        view2131232438 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    @Override
    public void unbind() {
        WallectActivity target = this.target;
        // Clearing target first makes a repeated unbind fail here rather than going on to touch
        // views that are already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvWithdrawMoney = null;
        target.tvPaddingMoney = null;
        target.tvBalance = null;
        target.tvWaitSettled=null;
        target.imgRules = null;

        // Removing the listeners stops these views from holding the anonymous listeners, which in
        // turn reference the activity.
        view2131232446.setOnClickListener(null);
        view2131232446 = null;
        view2131232439.setOnClickListener(null);
        view2131232439 = null;
        view2131232438.setOnClickListener(null);
        view2131232438 = null;
    }
}
