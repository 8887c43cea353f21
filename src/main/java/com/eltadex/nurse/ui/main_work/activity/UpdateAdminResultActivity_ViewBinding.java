/*
 * Binds the result image, the message, the title and the button of UpdateAdminResultActivity, and
 * sends button clicks to its no-argument onClick. The button view is kept here too, so unbind can
 * remove its listener. unbind nulls all four activity fields, then the listener. It throws
 * IllegalStateException if the bindings were already cleared.
 */
package com.eltadex.nurse.ui.main_work.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class UpdateAdminResultActivity_ViewBinding implements Unbinder {
    private UpdateAdminResultActivity target;

    private View view2131232370;

    @UiThread
    public UpdateAdminResultActivity_ViewBinding(UpdateAdminResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public UpdateAdminResultActivity_ViewBinding(final UpdateAdminResultActivity target, View source) {
        this.target = target;

        View view;
        target.imgResult = Utils.findRequiredViewAsType(source, R.id.update_admin_img_result, "field 'imgResult'", ImageView.class);
        target.tvResult = Utils.findRequiredViewAsType(source, R.id.update_admin_tv_result, "field 'tvResult'", TextView.class);
        target.tvResultTitle = Utils.findRequiredViewAsType(source, R.id.update_admin_tv_result_title, "field 'tvResultTitle'", TextView.class);
        // Looked up once and cast, because the same view is both the btResult field and the click
        // source.
        view = Utils.findRequiredView(source, R.id.update_admin_bt_result, "field 'btResult' and method 'onClick'");
        target.btResult = Utils.castView(view, R.id.update_admin_bt_result, "field 'btResult'", Button.class);
        view2131232370 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls onClick without the clicked view, matching the activity's no-argument
                // method.
                target.onClick();
            }
        });
    }

    @Override
    public void unbind() {
        UpdateAdminResultActivity target = this.target;
        // Guards against a second unbind, which would otherwise fail on the already-nulled view
        // field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgResult = null;
        target.tvResult = null;
        target.tvResultTitle = null;
        target.btResult = null;

        view2131232370.setOnClickListener(null);
        view2131232370 = null;
    }
}
