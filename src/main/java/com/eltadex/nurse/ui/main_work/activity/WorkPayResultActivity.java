/*
 * Shows whether an order was published. A non-empty "state" extra is used directly. Otherwise a
 * dialog built from the orderId and orderNo extras reports a position, and that becomes the state.
 * State "3" shows the failure image and text, and the button closes the screen. Any other value
 * shows success, and the button opens the workstation home link.
 */
package com.eltadex.nurse.ui.main_work.activity;

import android.content.Intent;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.JkhhMessageutils;

public class WorkPayResultActivity extends BaseActivity {

    ImageView imgStatus;
    TextView tvPayResult;

    /**
     * Last state shown. When the extra is empty and the dialog has not reported yet, it holds that
     * empty or null value, so the button takes the non-"3" branch.
     */
    private String state;

    @Override
    public void initView() {
        state = getIntent().getStringExtra("state");
        if (ZzTool.isNoEmpty(state)) {
            setState(state);
        } else {
            Intent intent = getIntent();
            String num = intent.getStringExtra("orderNo");
            String orderId = intent.getStringExtra("orderId");
            DialogHelp.getDialog订单处理(ctx, orderId, num, new MyOnClick.position() {
                @Override
                public void OnClick(int position) {
                    // The position becomes a string, so position 3 gives "3" and shows failure,
                    // while position 0 gives "0" and shows success.
                    setState(position + "");
                }
            });
        }
    }

    private void setState(String state) {
        this.state = state;
        // TextUtils.equals accepts null, so a null state falls to the success branch instead of
        // throwing.
        if (TextUtils.equals(state, "3")) {
            imgStatus.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.result_yellow_false));
            tvPayResult.setText("订单发布失败");
        } else {
            imgStatus.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.result_yellow_true));
            tvPayResult.setText("您已成功发布此订单");
        }
    }


    public void onCLick() {
        if (TextUtils.equals(state, "3")) {
            ActTo.finish(ctx);
        } else {
            JkhhMessageutils.toUrl(ctx, "nurse://workstation.home");

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_work_pay_result;
    }
}
