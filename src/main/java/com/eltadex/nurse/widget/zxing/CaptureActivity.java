/*
 * Shows a scan screen that does no scanning and closes with a cancelled result.
 */
package com.eltadex.nurse.widget.zxing;

import android.view.View;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;

/**
 * 扫码页（试管扫码，MyServiceOrderList以请求码189打开，成功时应在结果里带回"text"和"url"）。
 *
 * 这里只是占位：扫码要用到摄像头和识码库，本机无法扫码。页面只告诉用户当前设备不能扫码，
 * 用户点"返回"或按返回键时以RESULT_CANCELED结束，不带回任何数据。
 */
public class CaptureActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_capture;
    }

    @Override
    public void initView() {
        setTVTitle("扫码");
        // The result is set before any exit, so both the back key and the button return
        // RESULT_CANCELED with no data.
        setResult(RESULT_CANCELED);
        findViewById(R.id.tv_capture_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
    }
}
