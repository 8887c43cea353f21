/*
 * Offers four invite buttons, each handing this activity and one platform key string to
 * ShareUtil.oneKeyShare, where the share itself happens.
 */
package com.eltadex.nurse.ui.menu.personal;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;

import com.eltadex.nurse.R;
import com.eltadex.nurse.ui.base.BaseTitleActivity;
import com.eltadex.nurse.utils.ShareUtil;
import com.lidroid.xutils.ViewUtils;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

/**
 * “个人”界面中“邀请注册”界面
 */
public class RegisterActivity extends BaseTitleActivity {

    /**
     * The clicks are bound to the btn_ ids below, not to these layouts.
     */
    @ViewInject(R.id.ll_invite_by_wechat)
    private LinearLayout mInviteByWeChat;           // 微信

    @ViewInject(R.id.ll_invite_by_wechat_moment)
    private LinearLayout mInviteByWechatMoment;     // 微信朋友圈

    @ViewInject(R.id.ll_invite_by_weibo)
    private LinearLayout mInviteByWeiBo;            // 微博

    @ViewInject(R.id.ll_invite_by_QQ_moment)
    private LinearLayout mInviteByQQMoment;         // QQ


    @OnClick(R.id.btn_invite_by_wechat)
    public void inviteFriendByWeChat(View v) {
        // The key string selects the share target inside ShareUtil, so it must match what that
        // utility expects; the other three handlers differ only in this value.
        ShareUtil.oneKeyShare(this, "WeChat");
    }

    @OnClick(R.id.btn_invite_by_wechat_moment)
    public void inviteFriendByWeChatMoment(View v) {
        ShareUtil.oneKeyShare(this, "WeChatMoments");
    }

    @OnClick(R.id.btn_invite_by_weibo)
    public void inviteFriendByWeiBo(View v) {
        ShareUtil.oneKeyShare(this, "SinaWeiBo");
    }

    @OnClick(R.id.btn_invite_by_QQ_moment)
    public void inviteFriendByQQMoment(View v) {
        ShareUtil.oneKeyShare(this, "QQ");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ViewUtils.inject, which looks the annotated views and
        // click ids up in it.
        setContentView(R.layout.menu_right_register);
        ViewUtils.inject(this);
        initTitleBack();
    }
}
