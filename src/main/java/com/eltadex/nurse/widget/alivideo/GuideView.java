/*
 * Inflates alivc_view_guide into itself with attach set to true; the view holds no state or logic
 * of its own.
 */
package com.eltadex.nurse.widget.alivideo;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.eltadex.nurse.R;

/**
 * 全屏手势操作的引导界面（亮度、音量、单击的说明）。
 * ControlView在退出全屏时把它移除。
 */
public class GuideView extends RelativeLayout {

    public GuideView(Context context) {
        super(context);
        LayoutInflater.from(context).inflate(R.layout.alivc_view_guide, this, true);
    }
}
