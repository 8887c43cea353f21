/*
 * Shows a fixed "submitted successfully" result, with a title, a message and a yellow check image;
 * its single button closes the screen.
 */
package com.eltadex.nurse.ui.main_work.activity;

import android.support.v4.content.ContextCompat;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.utils.ActTo;

public class UpdateAdminResultActivity extends BaseActivity {
    ImageView imgResult;
    TextView tvResult;
    TextView tvResultTitle;
    Button btResult;

    @Override
    public void initView() {
        tvResultTitle.setText("提交成功");
        tvResult.setText("提交申请成功");
        imgResult.setImageDrawable(ContextCompat.getDrawable(this, R.mipmap.result_yellow_true));

    }

    /**
     * Takes no argument because the binding calls it without the view.
     */
    public void onClick() {
        ActTo.finish(ctx);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_update_admin_result;
    }
}
