/*
 * Renders DemoAttachment messages in the chat list. The SDK inflates viewholder_demo_custom,
 * inflateFindView caches its two text views, and bindContentView fills them from the message's
 * attachment.
 */
package com.eltadex.nurse.utils.third;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.qiyukf.nimlib.sdk.msg.model.IMMessage;
import com.qiyukf.unicorn.api.customization.msg_list.baseviewholder.UnicornMessageViewHolder;

/**
 * 自定义 ViewHolder
 */
public class DemoCustomViewHolder extends UnicornMessageViewHolder {

    private TextView tvViewHolderDemoText;
    private TextView tvViewHolderDemoUrl;

    @Override
    public void inflateFindView() {
        tvViewHolderDemoText = (TextView) findViewById(R.id.tv_view_holder_demo_text);
        tvViewHolderDemoUrl = (TextView) findViewById(R.id.tv_view_holder_demo_url);
    }

    @Override
    public void bindContentView(IMMessage msg, Context context) {
        // The cast assumes a DemoAttachment; UnicornManager.init registers this holder for that
        // class only. The fields set in inflateFindView must already exist, or the setText calls
        // fail on null.
        DemoAttachment attachment = (DemoAttachment)msg.getAttachment();
        tvViewHolderDemoText.setText(attachment.getMsgContent());
        tvViewHolderDemoUrl.setText(attachment.getImgUrl());
        // Hides the progress bar inherited from the base holder once the content is bound.
        progressBar.setVisibility(View.GONE);
    }

    @Override
    public int getViewHolderResId() {
        return R.layout.viewholder_demo_custom;
    }

    /**
     * 返回 true 时该条目居中展示
     */
    @Override
    protected boolean isMiddleItem() {
        return true;
    }

    /**
     * No avatar is drawn, which fits the centred item that isMiddleItem requests.
     */
    @Override
    protected boolean showAvatar() {
        return false;
    }

}
