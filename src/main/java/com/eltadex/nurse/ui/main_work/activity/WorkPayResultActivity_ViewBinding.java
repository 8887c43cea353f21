/*
 * Binds WorkPayResultActivity's status image and result text, and sends clicks on the result
 * button to its no-argument onCLick. Only the button is kept in a field here, so unbind can remove
 * its listener. unbind nulls the two activity fields and then that listener. A second call throws
 * IllegalStateException.
 */
package com.eltadex.nurse.ui.main_work.activity;

import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.eltadex.nurse.R;

public class WorkPayResultActivity_ViewBinding implements Unbinder {
    private WorkPayResultActivity target;

    private View view2131232504;

    @UiThread
    public WorkPayResultActivity_ViewBinding(WorkPayResultActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public WorkPayResultActivity_ViewBinding(final WorkPayResultActivity target, View source) {
        this.target = target;

        View view;
        target.imgStatus = Utils.findRequiredViewAsType(source, R.id.work_payResult_img_status, "field 'imgStatus'", ImageView.class);
        target.tvPayResult = Utils.findRequiredViewAsType(source, R.id.work_payresult_tv, "field 'tvPayResult'", TextView.class);
        // The button is not stored on the activity; only its click listener is set.
        view = Utils.findRequiredView(source, R.id.work_payResult_bt, "method 'onCLick'");
        view2131232504 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Calls onCLick without the view, because that method chooses its action from the
                // stored state.
                target.onCLick();
            }
        });
    }

    @Override
    public void unbind() {
        WorkPayResultActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.imgStatus = null;
        target.tvPayResult = null;

        view2131232504.setOnClickListener(null);
        view2131232504 = null;
    }
}
