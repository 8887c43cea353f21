/*
 * Holds the app's third-party SDK state in one lazily created instance: the WeChat API, the Umeng
 * push agent and the phone-number auth helper. umengPush checks whether the privacy agreement was
 * accepted and then runs either the full umengInit or only Umeng pre-init. umengInit creates
 * wxApi, configures share platforms, applies server-provided keys from stored system info and
 * starts analytics and push. Successful push registration leads to setTokenAndLocation, which
 * uploads the device token and location. Incoming push messages go through doUMessage and
 * getUMIntent into notifications that open PopupPushActivity. The class also covers the
 * recording-reminder check, the Aliyun download setup from a bundled asset, and one-tap
 * phone-number login.
 */
package com.eltadex.nurse.utils.third;

import android.app.Activity;
import android.app.Notification;
import android.content.Context;
import android.content.Intent;
import android.os.Environment;

import com.alibaba.security.rp.RPSDK;
import com.aliyun.private_service.PrivateService;
import com.google.gson.JsonObject;
import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.ServiceOrderListBean;
import com.eltadex.nurse.bean.SpStringBean;
import com.eltadex.nurse.bean.SystemInfoBean;
import com.eltadex.nurse.function.push.PopupPushActivity;
import com.eltadex.nurse.net.MyCallBackP;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.activity.download.MyDownloadManager;
import com.eltadex.nurse.ui.welcome.WelcomeActivity;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.AppUtils;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.IOUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.QxUtils;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.VoiceManager;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.widget.alivideo.DatabaseManager;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.message.IUmengCallback;
import com.umeng.message.IUmengRegisterCallback;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengMessageHandler;
import com.umeng.message.UmengNotificationClickHandler;
import com.umeng.message.entity.UMessage;
import com.umeng.socialize.PlatformConfig;
import com.umeng.socialize.UMShareAPI;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.android.agoo.huawei.HuaWeiRegister;
import org.android.agoo.xiaomi.MiPushRegistar;
import org.json.JSONObject;

public class YMUtils {

    /**
     * Created on first get() and reused for the life of the process.
     */
    private static YMUtils mInstance;
    /**
     * Null until sdkInit runs. getResultWithToken depends on it.
     */
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    /**
     * Null until umengInit runs, so openPush and closePush return early before that.
     */
    private PushAgent mPushAgent;
    /**
     * Assigned in umengInit and read by WXLoginUtils for login and payment requests.
     */
    public IWXAPI wxApi;
    public static String secretInfo = "YOUR_AUTH_SDK_SECRET_INFO";
    /**
     * True only after umengPush took the full-initialization path; false after pre-init.
     */
    public boolean isInit = false;

    private YMUtils() {}

    public static YMUtils get() {
        // Creation is guarded by the class lock, so concurrent first calls produce a single
        // instance.
        synchronized (YMUtils.class) {
            if (mInstance == null) {
                mInstance = new YMUtils();
            }
        }
        return mInstance;
    }

    /**
     * 弹录音弹窗
     */
    public void RecordingPopUp(JKHHApp app) {
        // The application context is used so the request callbacks hold no activity.
        final Context context = app.getApplicationContext();
        // Fetches page "1" of orders filtered by "recording". setSendRequest below sends it only
        // when the current user is logged in.
        MyNetClient.get().getMyServiceOrderList("1", "recording", new MyCallBackP(context) {
            @Override
            public void onReceiveData(Object poi) {

            }

            @Override
            public Object onNext(String resultJson) {
                final ServiceOrderListBean bean = JsonUtils.bean(resultJson, ServiceOrderListBean.class);
                // If the list is null, both lists below stay empty and nothing is shown or
                // started.
                final List<ServiceOrderListBean.ListBean> beans = bean.getList();

                List<ServiceOrderListBean.ListBean> videoList = new ArrayList<>();
                List<ServiceOrderListBean.ListBean> serviceVideoList = new ArrayList<>();
                if (ZzTool.isNoNull(beans)) {
                    for (int i = 0; i < beans.size(); i++) {
                        final ServiceOrderListBean.ListBean listBean = beans.get(i);
                        // Form "5" orders never get a reminder, but the second loop below still
                        // collects them.
                        if (ZzTool.equals(listBean.getOrderServiceForm(), "5")) {
                            // 该服务形式不弹录音提醒
                        } else {
                            // An order gets a reminder when it needs recording and has status 53,
                            // or status 55 with a face identification. Example: needRecordFlag 1,
                            // status 55, haveFaceIdentify 0 gets no reminder.
                            if (listBean.getNeedRecordFlag() == 1) { //需要录音
                                if (listBean.getStatus() == 53) {
                                    videoList.add(listBean);
                                }

                                if (listBean.getStatus() == 55) {
                                    if (listBean.getOrderRecordHaveVO().getHaveFaceIdentify() == 1) {
                                        videoList.add(listBean);
                                    }
                                }

                            }

                        }
                    }

                    // The second pass takes every order in status 53 or 55, whatever its form or
                    // recording flag.
                    for (int i = 0; i < beans.size(); i++) {
                        final ServiceOrderListBean.ListBean listBean = beans.get(i);
                        if (listBean.getStatus() == 53) {
                            serviceVideoList.add(listBean);
                        }
                        if (listBean.getStatus() == 55) {

                            serviceVideoList.add(listBean);
                        }
                    }

                }


                if (ZzTool.isNoNull(serviceVideoList)) {

                    // Only the first collected order's son id is stored before the service is
                    // started.
                    JKHHApp.SBorderSonId = serviceVideoList.get(0).getOrderSonId();
                    ActTo.startService1(context);
                }
                if (ZzTool.isNoNull(videoList)) {

                    // No reminder is shown while a recording is already running.
                    if (VoiceManager.get().isRecordng()) {

                        //录音中，不弹框
                    } else {
                        //不在录音
                        final ServiceOrderListBean.ListBean listBean = videoList.get(0);
                        if (listBean != null) {
                            //录音弹框
                            ZzTool.postDelayed(context, 500, new Runnable() {
                                @Override
                                public void run() {
                                    ZzTool.postOnMainThread(new MyOnClick.position() {
                                        @Override
                                        public void OnClick(int position) {
                                            Activity nowAct = MyViewUtils.getCurrentActivity();
                                            // On the welcome screen the reminder is deferred by
                                            // saving a checkRecording flag. On any other screen
                                            // the dialog is shown on the current activity.
                                            if (nowAct instanceof WelcomeActivity) {
                                                SpUtils.saveStr(new SpUtils.sp() {
                                                    @Override
                                                    public void bean(SpStringBean stringBean) {
                                                        stringBean.setCheckRecording(true);
                                                    }
                                                });
                                            } else {
                                                DialogHelp.luyinTixing3(nowAct, listBean);
                                            }
                                        }
                                    });

                                }
                            });
                        }
                    }
                }

                // The raw JSON is returned, and onReceiveData does nothing with it.
                return resultJson;
            }

            @Override
            public void onReceiveError(String message, int t_apiType) {

            }
        }.setSendRequest(SpUtils.getCurrentUser().isLogin()));


    }

    /**
     * Forwards the host activity's onActivityResult to UMShareAPI so that share and login flows
     * started through it can complete.
     */
    public void QQorSinaCallback(Context context, int requestCode, int resultCode, Intent data) {
        UMShareAPI.get(context).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Applies the same platform settings as umengInit, using whatever URLConstant values are
     * current when it is called.
     */
    public void setPlatformKey() {
        PlatformConfig.setWeixin(URLConstant.WEICHAT_APPID, URLConstant.WEICHAT_SECRET);
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET", "http://sns.whalecloud.com/sina2/callback");
    }

    /**
     * 友盟初始化
     *  @param jkhhApp
     */
    public void umengInit(final Context jkhhApp) {
        // Requires stored system info with app properties; the server-provided overrides below
        // come from it.
        final SystemInfoBean.AppPropertiesBean appProperties = SpUtils.getSystemInfo().getAppProperties();
        /*得到IWXAPI的实例*/
        wxApi = WXAPIFactory.createWXAPI(jkhhApp, URLConstant.WEICHAT_APPID);
        //将应用注册到微信
        wxApi.registerApp(URLConstant.WEICHAT_APPID);

        // wxApi and these platform settings use the URLConstant values from before the overrides
        // below, which only affect later readers.
        PlatformConfig.setWeixin(URLConstant.WEICHAT_APPID, URLConstant.WEICHAT_SECRET);
        PlatformConfig.setSinaWeibo("YOUR_SINA_APP_KEY", "YOUR_SINA_APP_SECRET", "http://sns.whalecloud.com/sina2/callback");

        EventReportingUtils.saveEventInfo(jkhhApp, "A000003", "A000003-001");
        get().BaiduMap();

        // Initializes the Aliyun real-person verification SDK with the application context.
        RPSDK.initialize(jkhhApp);//阿里云实人认证


        KLog.log("getSystemInfo", appProperties.getH5UrlPrefix());
        // Each override applies only when the server value is non-empty; otherwise the existing
        // constant stays.
        if (ZzTool.isNoEmpty(appProperties.getWechat_app_id())) {
            URLConstant.WEICHAT_APPID = appProperties.getWechat_app_id();
        }
        if (ZzTool.isNoEmpty(appProperties.getWechat_app_key())) {
            URLConstant.WEICHAT_SECRET = appProperties.getWechat_app_key();
        }
        if (ZzTool.isNoEmpty(appProperties.getMiniprogram_nxj_pid())) {
            URLConstant.miniApp_user_name = appProperties.getMiniprogram_nxj_pid();  //小程序
        }
        // Umeng uses the server key and secret only when both are present. If either is missing,
        // the built-in pair is used.
        if (ZzTool.isNoEmpty(appProperties.getAndroid_umeng_key()) && ZzTool.isNoEmpty(appProperties.getAndroid_umeng_secret())) {
            UMConfigure.init(jkhhApp, appProperties.getAndroid_umeng_key(), "Umeng", UMConfigure.DEVICE_TYPE_PHONE, appProperties.getAndroid_umeng_secret());
        } else {
            UMConfigure.init(jkhhApp, "YOUR_UMENG_APP_KEY", "Umeng", UMConfigure.DEVICE_TYPE_PHONE, "YOUR_UMENG_MESSAGE_SECRET");
        }

        // Page views are collected automatically instead of through manual page calls.
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);
        //获取消息推送代理示例
        mPushAgent = PushAgent.getInstance(jkhhApp);

        // Uncaught exceptions are captured only when JKHHApp reports the formal service.
        if (JKHHApp.get().isFormalService()) {
            //友盟崩溃统计
            MobclickAgent.setCatchUncaughtExceptions(true);
        } else {
            //测试环境不统计崩溃
            MobclickAgent.setCatchUncaughtExceptions(false);
        }


        // Custom messages, notification messages and the notification-building callback all pass
        // through doUMessage. getNotification also returns a custom-built notification.
        UmengMessageHandler messageHandler = new UmengMessageHandler() {
            @Override
            public void dealWithCustomMessage(Context context, final UMessage msg) {
                doUMessage(context, msg);
            }

            @Override
            public void dealWithNotificationMessage(Context context, UMessage msg) {
                doUMessage(context, msg);
            }

            @Override
            public Notification getNotification(Context context, UMessage msg) {
                doUMessage(context, msg);

                KLog.log("redirectLinkindex", "自定义通知栏样式的回调方法");
                return UIUtils.getNotification(context, msg.title, msg.text, getUMIntent(context, msg));
            }
        };
        // If no agent is available, the method stops here, and push registration and the Xiaomi
        // and Huawei channels are skipped.
        if (mPushAgent == null) return;
        mPushAgent.setMessageHandler(messageHandler);

        UmengNotificationClickHandler notificationClickHandler = new UmengNotificationClickHandler() {
            @Override
            public void launchApp(Context context, UMessage msg) {
                KLog.log("", "UMessagelaunchApp", msg.title);
                final Map<String, String> taskId_val = msg.extra;
                // Tapping a notification that launches the app navigates straight to its
                // redirectLink extra.
                JkhhMessageutils.toUrl(context, taskId_val.get("redirectLink"));
            }

            @Override
            public void openUrl(Context context, UMessage msg) {
                KLog.log("", "UMessageopenUrl", msg.url);
                super.openUrl(context, msg);
            }

            @Override
            public void openActivity(Context context, UMessage msg) {
                KLog.log("", "UMessageopenActivity", msg.activity);
                super.openActivity(context, msg);
            }

            // Custom actions are only logged.
            @Override
            public void dealWithCustomAction(Context context, UMessage msg) {
                KLog.log("", "UMessagedealWithCustomAction", msg.custom);
            }
        };
        mPushAgent.setNotificationClickHandler(notificationClickHandler);

        // 开启推送数据统计
        mPushAgent.setPushCheck(true);

        // 注册推送服务，每次调用register方法都会回调该接口
        mPushAgent.register(new IUmengRegisterCallback() {

            @Override
            public void onSuccess(String deviceToken) {
                //注册成功会返回device token
                KLog.log("UMLog", "友盟推送注册成功,device token: " + deviceToken);
                // The token is stored globally before the upload, which reads JKHHApp.deviceToken.
                JKHHApp.deviceToken = deviceToken;
                setTokenAndLocation(jkhhApp, "");

            }

            @Override
            public void onFailure(String s, String s1) {
                KLog.log("UMLog", "友盟推送注册,register failed: " + s + " " + s1);
            }
        });

        // Xiaomi push uses the server id and key only when both are present; otherwise it uses the
        // built-in pair.
        if (ZzTool.isNoEmpty(appProperties.getAndroid_push_channel_xiaomi_id()) && ZzTool.isNoEmpty(appProperties.getAndroid_push_channel_xiaomi_key())) {
            MiPushRegistar.register(jkhhApp, appProperties.getAndroid_push_channel_xiaomi_id(), appProperties.getAndroid_push_channel_xiaomi_key(), false);
        } else {
            MiPushRegistar.register(jkhhApp, "YOUR_XIAOMI_APP_ID", "YOUR_XIAOMI_APP_KEY", false);

        }
        // New Honor devices skip Huawei push registration.
        if (!AppUtils.isHonorNewDevice()) {//荣耀新设备不使用华为推送
            HuaWeiRegister.register(JKHHApp.app);
        }
    }

    public void umengPush(JKHHApp jkhhApp) {
        boolean isPrivacyAgreement = SpUtils.getStrBean().isPrivacyAgreement();
        // The privacy flag chooses the path. Without consent only preInit runs and isInit stays
        // false, so umengPush has to be called again once the user agrees.
        if (isPrivacyAgreement) {
            //正常初始化
            umengInit(jkhhApp);
            isInit = true;
        } else {
            //未同意隐私协议时预初始化
            UMConfigure.preInit(jkhhApp, "YOUR_UMENG_APP_KEY", "Umeng");
            isInit = false;
        }
    }

    /**
     * 上传设备号、定位信息
     */
    public void setTokenAndLocation(final Context context, final String imei) {

        // Without a logged-in user id, nothing is uploaded and push is not re-enabled.
        if (ZzTool.isEmpty(SpUtils.getCurrentUser().getId())) {
            return;
        }

        // Push is re-enabled whenever the user's message-push setting is on.
        if (SpUtils.getStrBean().isMessagePushSettings()) {
            openPush();
        }

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("deviceToken", JKHHApp.deviceToken);
        jsonObject.addProperty("deviceId", imei);
        jsonObject.addProperty("appVersion", AppUtils.getAppVersionName(context));
        // Latitude and longitude go into the JSON as numbers, not strings.
        jsonObject.addProperty("latitude", Double.valueOf(JKHHApp.latitude));
        jsonObject.addProperty("longitude", Double.valueOf(JKHHApp.longitude));
        MyNetClient.get().saveUserNurseAppInfo(jsonObject, new MyCallBackP(context) {

            @Override
            public void onReceiveData(Object o) {

            }

            @Override
            public Object onNext(String json) {
                KLog.log("上传result", json);

                // The response is only logged; onReceiveData and onReceiveError do nothing.
                return null;
            }

            @Override
            public void onReceiveError(String str, int t_apiType) {

            }
        });

    }


    private void doUMessage(Context context, final UMessage msg) {
        KLog.log("doUMessage", JsonUtils.Bean2Str(msg));

        // Posts a local notification whose tap intent is built from the message extras.
        UIUtils.sendNotification(context, msg.title, msg.text, getUMIntent(context, msg));

        EventReportingUtils.saveEventInfo(context, "C000001", "C000001-004");
    }

    /**
     * Scans the extras for redirectLink and taskId. A null map or missing key leaves an empty
     * string; for example, extras holding only redirectLink give taskId "".
     */
    private Intent getUMIntent(Context context, UMessage msg) {
        String url = "";
        String taskId = "";
        Map<String, String> extra = msg.extra;

        KLog.log("extra", extra);
        if (extra != null) {

            for (String key : extra.keySet()) {
                if (ZzTool.equals(key, "redirectLink")) {
                    url = extra.get(key);
                }
                if (ZzTool.equals(key, "taskId")) {
                    taskId = extra.get(key);
                }
            }
        }
        // Every notification built here opens PopupPushActivity with both extras set.
        Intent intent = ActTo.getIntent(context, PopupPushActivity.class);
        intent.putExtra("redirectLink", url);
        intent.putExtra("taskId", taskId);

        return intent;
    }

    public void closePush() {
        if (mPushAgent == null) return;

        // Turns push off through the agent. Both callbacks are empty, so the outcome is not
        // reported.
        mPushAgent.disable(new IUmengCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(String s, String s1) {

            }
        });

    }

    public void openPush() {
        if (mPushAgent == null) return;
        // Turns push on through the agent. Both callbacks are empty, so the outcome is not
        // reported.
        mPushAgent.enable(new IUmengCallback() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFailure(String s, String s1) {

            }
        });

    }


    /**
     * Copies encryptedApp.dat from the assets to the aliyun folder on external storage,
     * initializes the download library and saves a success flag. Without read/write permission it
     * does nothing, and the flag stays unset.
     */
    public void copyAssets(String s) {


        File file = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/aliyun/encryptedApp.dat");


        final boolean isCanSave = QxUtils.checkOnly(JKHHApp.ctx, QxUtils.ReadWriteFiles());
        KLog.log("权限", isCanSave);
        if (isCanSave) {
            if (!file.getParentFile().exists()) {
                // mkdir creates only the aliyun folder itself, which is enough because its parent
                // is the external storage root.
                file.getParentFile().mkdir();
            }
            IOUtils.getReadAssetsText(JKHHApp.ctx, "encryptedApp.dat", file);
            YMUtils.get().MyDownloadInit();
            SpUtils.saveStr(new SpUtils.sp() {
                @Override
                public void bean(SpStringBean bean) {
                    bean.setALiYunInitSuccess(true);
                }
            });
            KLog.log("拷贝", "成功");
        }
    }

    /**
     * 初始化  阿里云下载库
     */
    public void MyDownloadInit() {
        // This is the same path copyAssets writes to, so the file must already have been copied
        // there.
        File cacheDir = new File(Environment.getExternalStorageDirectory().getAbsolutePath() + "/aliyun/encryptedApp.dat");

        PrivateService.initService(JKHHApp.app, cacheDir.getAbsolutePath());
        KLog.log("zxz", "initService");
        DatabaseManager.getInstance().createDataBase(JKHHApp.app.getApplicationContext());
        KLog.log("zxz", "createDataBase");
        // Downloads are kept in jkhh_save under the app-specific external downloads directory.
        String downLoadDir = JKHHApp.app.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS).getAbsolutePath();
        File dirFile = new File(downLoadDir + "/jkhh_save/");
        if (!dirFile.exists()) {
            dirFile.mkdir();
        }
        MyDownloadManager.getInstance().setDownloadDir(dirFile.getAbsolutePath());
    }

    /**
     * Creates the auth helper with its listener, enables SDK logging, sets the secret passed in
     * rather than the static field, and requests a login token with a 5000 ms timeout. Code 600001
     * only logs that the authorization page opened. Code 600000 hands the token to
     * getResultWithToken and then clears the listener.
     */
    public void sdkInit(final Context context, String secretInfo) {
        KLog.log("获取token", "sdkInit");
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(context, new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                KLog.log("获取token", s);
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    if ("600001".equals(tokenRet.getCode())) {
                        KLog.log("唤起授权页成功：" + s);
                    }

                    if ("600000".equals(tokenRet.getCode())) {
                        KLog.log("获取token成功：" + s);

                        getResultWithToken(tokenRet.getToken());

                        // 重置监听器为空
                        mPhoneNumberAuthHelper.setAuthListener(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // On failure the parsed result is discarded, the login page is closed and the listener
            // is cleared.
            @Override
            public void onTokenFailed(String s) {
                KLog.log("获取token", s);
                try {
                    TokenRet.fromJson(s);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mPhoneNumberAuthHelper.quitLoginPage();
                // 重置监听器为空
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        });

        // 打开Log日志
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        mPhoneNumberAuthHelper.setAuthSDKInfo(secretInfo);

        mPhoneNumberAuthHelper.getLoginToken(context, 5000);
    }

    /**
     * Requires that sdkInit has already set mPhoneNumberAuthHelper; it closes the authorization
     * page after logging the result.
     */
    public void getResultWithToken(String token) {
        String result = getPhoneNumber(token);
        KLog.log("result", result);
        // 退出授权页
        mPhoneNumberAuthHelper.quitLoginPage();
    }

    /**
     * Sleeps 500 ms on the calling thread and returns JSON with a random UUID account, a masked
     * number and the given token. Any exception yields "".
     */
    static public String getPhoneNumber(String token) {
        String result = "";
        try {
            // 本地测试用的模拟结果，并未向服务器换取手机号
            KLog.log("一键登录换号：token: " + token);
            Thread.sleep(500);
            JSONObject retMsg = new JSONObject();
            retMsg.put("account", UUID.randomUUID().toString());
            retMsg.put("phoneNumber", "***********");
            retMsg.put("token", token);
            result = retMsg.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * 百度地图
     */
    public void BaiduMap() {
    }

    public void bindAccount(String id) {

    }

    public void unbindAccount() {

    }
}
