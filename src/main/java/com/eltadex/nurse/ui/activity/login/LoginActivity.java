/*
 * Login entry screen. Opening it clears the stored user, starts YMUtils analytics when the screen
 * is entered from "YinsiXieyi", registers a broadcast that finishes the screen, and restores the
 * agreement checkbox. The phone and wx buttons both require the checkbox to be selected and save
 * the acceptance before going on, while the other buttons open H5 pages under URLConstant.Base_h5.
 */
package com.eltadex.nurse.ui.activity.login;

import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.bean.SpStringBean;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.BroadcastUtils;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.NoDoubleClickL;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.third.YMUtils;

public class LoginActivity extends BaseActivity {


    /**
     * Its selected state is the agreement checkbox; clicking it or tvView1 toggles it.
     */
    ImageView cvView;
    View tvView1;
    private LoginPresenter mPresenter;
    TextView tvAgressment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        //清除用户信息
        SpUtils.clearUser();

        if ("YinsiXieyi".equals(ActTo.position(ctx))) {//从隐私协议进入时初始化友盟
            // View.post runs the Runnable later on the main thread, after initView returns.
            tvView1.post(new Runnable() {
                @Override
                public void run() {
                    //启动友盟统计
                    YMUtils.get().umengInit(ctx);
                }
            });
        }
        // Any broadcast with this action closes the login screen.
        BroadcastUtils.register(ctx, "com.lhss.mw.myapplication.utils.TYPE3", new BroadcastUtils.Receiver() {
            @Override
            public void onReceive(Intent intent) {
                ActTo.finish(ctx);
            }
        });

        mPresenter = new LoginPresenter(ctx);

        // Only true is ever saved, in onClick; unticking the box is not stored, so it shows as
        // ticked again next time.
        if (SpUtils.getStrBean().isCheckUserAgreement()) {
            cvView.setSelected(true);
        }
        cvView.setOnClickListener(new NoDoubleClickL() {
            @Override
            public void onNoDoubleClick(View v) {
                EventReportingUtils.saveEventInfo(ctx, "A000001", "20XA001-004");
                cvView.setSelected(!cvView.isSelected());
            }
        });
        tvView1.setOnClickListener(new NoDoubleClickL() {
            @Override
            public void onNoDoubleClick(View v) {
                EventReportingUtils.saveEventInfo(ctx, "A000001", "20XA001-004");
                cvView.setSelected(!cvView.isSelected());
            }
        });
        EventReportingUtils.saveEventInfo(ctx, "A000001", "20XA001-001");

    }


    @Override
    public int getStatusBarColor() {
        return Color.parseColor("#9B908B");
    }


    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.login_bt_phone:
                // The event is logged before the checkbox check, so blocked taps are counted too;
                // the wx button logs no event.
                EventReportingUtils.saveEventInfo(ctx, "A000001", "20XA001-003");
                if (!cvView.isSelected()) {
                    UIUtils.show("请先勾选用户协议");
                    return;
                }
                // SpUtils.saveStr passes the stored SpStringBean to this callback so the flag can
                // be set on it.
                SpUtils.saveStr(new SpUtils.sp() {
                    @Override
                    public void bean(SpStringBean o) {
                        o.setCheckUserAgreement(true);
                    }
                });
                toActivity(NewInputPhoneActivity.class);


                break;
            case R.id.login_bt_wx:
                if (!cvView.isSelected()) {
                    UIUtils.show("请先勾选用户协议");
                    return;
                }
                SpUtils.saveStr(new SpUtils.sp() {
                    @Override
                    public void bean(SpStringBean o) {
                        o.setCheckUserAgreement(true);
                    }
                });
                mPresenter.微信登录();
                break;
            case R.id.login_tv_agreement:
                // Agreement, privacy and help pages open without requiring the checkbox.
                String s = URLConstant.Base_h5 + "agreementUser.html";
                ActManager.goWebView(ctx, s);
                break;
            case R.id.login_yinsi:
                ActManager.goWebView(ctx, URLConstant.Base_h5 + "agreementPrivacy.html");
                break;
            case R.id.tv_wfdengl:
                EventReportingUtils.saveEventInfo(ctx, "A000001", "20XA001-005");
                ActManager.goWebView(ctx, URLConstant.Base_h5 + "unableToLogin.html");
                break;
            default:
                break;
        }
    }
}
