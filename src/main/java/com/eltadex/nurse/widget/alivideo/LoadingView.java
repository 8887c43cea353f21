/*
 * Inflates alivc_dialog_loading into itself with attach set to true, so net_speed can be looked up
 * on this view.
 */
package com.eltadex.nurse.widget.alivideo;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.eltadex.nurse.R;

/**
 * 视频加载中的提示界面：转圈加上加载进度文字(net_speed)，文字由ControlView设置。
 */
public class LoadingView extends RelativeLayout {

    public LoadingView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.alivc_dialog_loading, this, true);
    }
}
