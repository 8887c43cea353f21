/*
 * Custom RelativeLayout that shows the network-change prompt: each of the three constructors calls
 * init, which inflates alivc_dialog_netchange into this view, so the prompt appears however the
 * view is created.
 */
package com.eltadex.nurse.widget.alivideo;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import com.eltadex.nurse.R;

/**
 * 描述 网络变化提示界面
 */
public class NetChangeView extends RelativeLayout {

    public NetChangeView(Context context) {
        super(context);
        init();
    }

    public NetChangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public NetChangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // attachToRoot is true, so the inflated layout becomes this view's child and no separate
        // reference to it is needed.
        LayoutInflater.from(getContext()).inflate(R.layout.alivc_dialog_netchange, this, true);

    }

}
