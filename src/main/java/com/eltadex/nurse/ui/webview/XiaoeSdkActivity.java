package com.eltadex.nurse.ui.webview;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;

/**
 * Only supplies the activity_web layout; initView sets nothing up.
 */
public class XiaoeSdkActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_web;
    }

    @Override
    public void initView() {

    }


}
