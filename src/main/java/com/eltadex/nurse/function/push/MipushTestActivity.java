/*
 * Handles a tapped push notification through the Umeng click activity. It reads the message body,
 * parses it as JSON into MipushBean and routes to the redirect link it carries. When MainActivity
 * is the last tracked activity, the link is opened directly from here. Otherwise the home screen
 * is started with the link. Without a link it goes home, and in every path this activity finishes.
 */
package com.eltadex.nurse.function.push;

import android.content.Intent;
import android.os.Bundle;

import com.eltadex.nurse.R;
import com.eltadex.nurse.bean.MipushBean;
import com.eltadex.nurse.ui.activity.main.MainActivity;
import com.eltadex.nurse.utils.ActManagerCount;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.JkhhMessageutils;
import com.umeng.message.UmengNotifyClickActivity;

import org.android.agoo.common.AgooConstants;

/**
 * 推送点击后的内部跳转
 */
public class MipushTestActivity extends UmengNotifyClickActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_mipush);
    }

    @Override
    public void onMessage(Intent intent) {
        super.onMessage(intent);
        String body = intent.getStringExtra(AgooConstants.MESSAGE_BODY);
        KLog.log("onMessage", body);
        MipushBean mipushBean = JsonUtils.bean(body, MipushBean.class);
        // A missing extra and an empty link both fall back to home. goHomeFinish already closes
        // this activity, so the early return skips the finish call at the end.
        if (mipushBean.getExtra() == null || !ZzTool.isNoEmpty(mipushBean.getExtra().getRedirectLink())) {
            ActTo.goHomeFinish(MipushTestActivity.this);
            return;
        }
        String redirectLink = mipushBean.getExtra().getRedirectLink();
        KLog.log("redirectLink", redirectLink);
        String lastAct = ActManagerCount.get().getLastAct();
        KLog.log("lastBean", lastAct);
        // When the main screen is already the last activity, the link is opened on top of it.
        // Otherwise the home screen is launched carrying the link, so the app's main screen still
        // exists beneath the target.
        if (ZzTool.equals(MainActivity.class.getSimpleName(), lastAct)) {
            JkhhMessageutils.toUrl(this, redirectLink);
        } else {
            ActTo.goHome(MipushTestActivity.this, redirectLink);
        }
        ActTo.finish(MipushTestActivity.this);
    }
}
