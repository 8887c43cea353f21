/*
 * Binds PayEWMActivity's amount text, QR image and countdown text with ButterKnife, by default
 * from the window's decor view; unbind nulls all three and throws if called twice.
 */
package com.eltadex.nurse.ui.activity.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

/**
 * {PayEWMActivity}
 */
public class PayEWMActivity_ViewBinding implements Unbinder {
    private PayEWMActivity target;

    public PayEWMActivity_ViewBinding(PayEWMActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    public PayEWMActivity_ViewBinding(PayEWMActivity target, View source) {
        this.target = target;

        // Each lookup throws if its id is missing or the view is not the expected type, so a
        // layout lacking one of these ids fails here rather than later in initView.
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.ewm_tv_money, "field 'tvMoney'", TextView.class);
        target.img = Utils.findRequiredViewAsType(source, R.id.ewm_img, "field 'img'", ImageView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.ewm_tv_time, "field 'tvTime'", TextView.class);
    }

    @Override
    public void unbind() {
        PayEWMActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvMoney = null;
        target.img = null;
        target.tvTime = null;
    }
}
