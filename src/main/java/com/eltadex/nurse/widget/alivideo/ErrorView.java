/*
 * Inflates alivc_dialog_error straight into this layout with attach set to true, so its views
 * become this view's children and can be found on it.
 */
package com.eltadex.nurse.widget.alivideo;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.eltadex.nurse.R;

/**
 * 播放出错的提示界面：错误信息(error_msg)、错误码(code)和重试按钮(retry_btn)，
 * 文字和点击事件由ControlView设置。
 */
public class ErrorView extends RelativeLayout {

    public ErrorView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.alivc_dialog_error, this, true);
    }
}
