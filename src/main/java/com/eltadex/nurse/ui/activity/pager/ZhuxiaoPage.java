/*
 * First step of account cancellation. initData shows which phone's account will be cancelled and
 * makes the agreement text open the privacy page. Tapping tv_next shows Zhuxiao2Page through
 * ActManager.ShowPagerFromAct.
 */
package com.eltadex.nurse.ui.activity.pager;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.ZzTool;

import butterknife.BindView;
import butterknife.OnClick;

public class ZhuxiaoPage extends MyBasePage {

    @BindView(R.id.tv_view)
    TextView tvView;
    @BindView(R.id.tv_view2)
    TextView tvView2;

    public ZhuxiaoPage(Context ctx) {
        super(ctx);
    }

    /**
     * Bound through the binding's debounced listener; it passes Zhuxiao2Page as the class to show
     * and "注销账号" as the title argument.
     */
    @OnClick(R.id.tv_next)
    public void 下一步() {
        ActManager.ShowPagerFromAct(ctx, Zhuxiao2Page.class, "注销账号", "");

    }


    @Override
    protected void bindEvent() {

    }

    @Override
    public void initData() {
        // Needs a current user in SpUtils; the phone is formatted by ZzTool.getPhone before it is
        // shown.
        String phone = SpUtils.getCurrentUser().getPhone();
        tvView.setText("将" + ZzTool.getPhone(phone) + "所绑定的账号注销");

        tvView2.setText( "点击“下一步’即代表你已经同意");
        // append keeps the prefix set above and adds the colored link text after it.
        tvView2.append(  ZzTool.getString("#3f4dfe","《隐私协议》"));

        // The listener covers the whole TextView, so a tap anywhere on it opens
        // agreementPrivacy.html under URLConstant.Base_h5.
        tvView2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActManager.goWebView(ctx, URLConstant.Base_h5+"agreementPrivacy.html");
            }
        });

    }

    @Override
    protected int setLayoutId() {
        return R.layout.layout_zhuxiao;
    }
}
