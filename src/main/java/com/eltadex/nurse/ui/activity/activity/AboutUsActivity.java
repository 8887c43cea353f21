package com.eltadex.nurse.ui.activity.activity;

import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.utils.AppUtils;

/**
 * 关于我们：应用名称和版本
 */
public class AboutUsActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        setNormalStatusBar("关于我们");
        TextView tvName = (TextView) findViewById(R.id.about_tv_name);
        TextView tvVersion = (TextView) findViewById(R.id.about_tv_version);
        tvName.setText(getApplicationInfo().loadLabel(getPackageManager()));
        tvVersion.setText("V" + AppUtils.getAppVersionName(ctx));
    }
}
