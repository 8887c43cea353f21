/*
 * Starts WeChat authorization, WeChat payment and Alipay payment, and reports each result back
 * through a caller-supplied callback. The WeChat calls send their request through the shared wxApi
 * held by YMUtils, so YMUtils.umengInit must have created it first. They then listen for a
 * broadcast on an action string and read its "title" extra. Alipay runs the payment on a new
 * thread and posts the outcome back through the activity after 300 ms. Both payment methods report
 * only 0 or 1.
 */
package com.eltadex.nurse.utils.third;

import android.content.Context;
import android.content.Intent;

import com.alipay.sdk.app.PayTask;
import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanpayResult;
import com.eltadex.nurse.utils.BroadcastUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXLoginUtils {

    /**
     * 微信登录
     */
    public static void wxLogin(Context context, MyOnClick.title callback) {
        // The action is a fixed prefix plus the calling class name, so each calling screen listens
        // on its own action. It is kept in the static JKHHApp.isLogin, which replaces any action
        // saved by an earlier call.
        JKHHApp.isLogin = "com.lhss.mw.myapplication.utils.TYPE4" + context.getClass().getName();
        // The receiver is registered before the request goes out, so a fast reply still finds a
        // listener.
        BroadcastUtils.register(context, JKHHApp.isLogin, true, new BroadcastUtils.Receiver() {
            @Override
            public void onReceive(Intent intent) {
                final String title = intent.getStringExtra("title");
                // The "title" extra is passed on unchanged and can be null if the broadcast lacks
                // it.
                callback.OnClick(title);
            }
        });
        // The installation check builds its own IWXAPI rather than using the shared wxApi.
        if (isWXAppInstalledAndSupported(context)) {
            //判断用户是否已经安装微信
            //发起登陆前调用本段代码
            SendAuth.Req req = new SendAuth.Req();
            // snsapi_userinfo requests access to the user's profile. WeChat echoes the state value
            // back in its response.
            req.scope = "snsapi_userinfo";
            req.state = "none";

            // This needs YMUtils.get().wxApi to be non-null, which holds only after umengInit has
            // run.
            YMUtils.get().wxApi.sendReq(req);
            KLog.log("微信授权发送");
        } else {
            UIUtils.show(context, "用户没有安装微信");
        }
    }


    /**
     * Copies the server-built order fields into a PayReq unchanged. The sign was computed over
     * these values, so none of them may be altered here.
     */
    public static void sendWxPay(Context context, BeanpayResult.PayOrderWeChatAppBean bean, MyOnClick.position callback) {
        PayReq request = new PayReq();
        request.appId = bean.getAppId();
        request.timeStamp = bean.getTimeStamp();
        request.nonceStr = bean.getNonceStr();
        request.packageValue = bean.getPackageValue();
        request.sign = bean.getPaySign();
        request.prepayId = bean.getPrepayId();
        request.partnerId = bean.getPartnerId();
        YMUtils.get().wxApi.sendReq(request);
        // context must be a BaseActivity; any other Context makes this cast throw
        // ClassCastException.
        final BaseActivity activity = (BaseActivity) context;
        // Unlike login, this action is a fixed string, and the receiver is registered only after
        // the request has been sent.
        BroadcastUtils.register(context, "com.lhss.mw.myapplication.utils.TYPE5", true, new BroadcastUtils.Receiver() {
            @Override
            public void onReceive(Intent intent) {
                // The result is handed to the callback through the activity after a 300 ms delay.
                activity.myPostDelayed(new Runnable() {
                    @Override
                    public void run() {
                        final String title = intent.getStringExtra("title");
                        KLog.log("title", title);
                        // Mapping: "0" gives 0, any other non-empty title such as "-2" gives 1,
                        // and a null or empty title also gives 0.
                        if (ZzTool.isNoEmpty(title)) {
                            if ("0".equals(title)) {
                                callback.OnClick(0);
                            } else {
                                callback.OnClick(1);
                            }
                        } else {
                            callback.OnClick(0);
                        }
                    }
                }, 300L);
            }
        });
    }


    //判断用户是否已经安装微信

    private static boolean isWXAppInstalledAndSupported(Context context) {
        // A temporary API with no app id is created and registered only so installation can be
        // queried. The registerApp result is only logged.
        IWXAPI api = WXAPIFactory.createWXAPI(context, null);
        KLog.log("微信授权", api.registerApp(URLConstant.WEICHAT_APPID));
        final boolean bIsWXAppInstalledAndSupported = api.isWXAppInstalled();
        return bIsWXAppInstalledAndSupported;
    }

    /**
     * Only order_no is used, and it is passed to PayTask.pay as the complete order info string.
     */
    public static void getZfbPay(Context context, String order_no, String money, String notiUrl, String datail, MyOnClick.position callback) {

        final String info = order_no;
        // PayTask.pay blocks until the Alipay flow ends, so it runs on a new thread rather than
        // the caller's.
        new Thread(new Runnable() {
            @Override
            public void run() {
                BaseActivity activity = (BaseActivity) context;
                PayTask alipay = new PayTask(activity);
                String result = alipay.pay(info, true);
                // A null result becomes an empty string so contains below cannot throw. An empty
                // string then reports 1.
                if (result == null) result = "";
                KLog.log("result,pay", result);
                final String finalPay = result;

                activity.myPostDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // Success is detected by substring. A result with "resultStatus={9000}"
                        // gives 0; "resultStatus={6001};..." gives 1.
                        if (finalPay.contains("resultStatus={9000}")) {
                            callback.OnClick(0);
                        } else {
                            callback.OnClick(1);
                        }
                    }
                }, 300L);
            }
        }).start();
    }


}
