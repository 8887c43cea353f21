/*
 * Settings screen: shows whether message push is on, the cache size and the app version, and turns
 * row clicks into events, navigation or actions through Onclick. initData reads the push flag and
 * cache size into their labels. It runs on first display, again in onResume after QxUtils updates
 * the push setting, and from onBackRefresh. Logout is a confirm dialog followed by a loginOut
 * request. doOut then tears down local state whether the request succeeds or fails, and opens
 * LoginActivity after a 300 ms delay.
 */
package com.eltadex.nurse.ui.main_me.activity;

import android.view.View;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.activity.activity.AboutUsActivity;
import com.eltadex.nurse.ui.activity.activity.BindingActivity;
import com.eltadex.nurse.ui.activity.activity.PushSetActivity;
import com.eltadex.nurse.ui.activity.download.MyDownloadManager;
import com.eltadex.nurse.ui.activity.login.LoginActivity;
import com.eltadex.nurse.ui.activity.main.MainActivity;
import com.eltadex.nurse.ui.activity.video.VpManager;
import com.eltadex.nurse.ui.test.TestDemo;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.AppUpDataHelper;
import com.eltadex.nurse.utils.AppUtils;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.QxUtils;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.TimeUtils;
import com.eltadex.nurse.utils.VoiceManager;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.YMUtils;

public class SetActivity extends BaseActivity {
    TextView tvTuisong;
    TextView tvCacheSize;
    TextView tvName;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set;
    }

    @Override
    public void initView() {
        setNormalStatusBar("设置");
        initData();
        // The version label is the prefix "当前V" followed by the installed version name.
        tvName.setText("当前V" + AppUtils.getAppVersionName(ctx));

        EventReportingUtils.saveEventInfo(ctx, "XF1002", "20XF1002-001");
        // The assistant row is hidden on every start, so its Onclick case is reached only if
        // something makes the row visible again.
        findViewById(R.id.ll_zhushou).setVisibility(View.GONE);
    }


    private void initData() {
        // The push label follows the stored flag from SpUtils, not a server value.
        if (SpUtils.getStrBean().isMessagePushSettings()) {
            tvTuisong.setText("已开启");
        } else {
            tvTuisong.setText("已关闭");

        }
        // getCacheSize returns null if measuring throws; TextView shows null text as empty.
        tvCacheSize.setText(getCacheSize());
    }


    @Override
    public void onBackRefresh() {
        initData();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The push setting update runs before initData so the label is read afterwards.
        QxUtils.setMessagePushSettings(ctx);
        initData();
    }


    /**
     * Dispatches row clicks by view id. Most cases report an event and then navigate or act.
     */
    public void Onclick(View view) {
        switch (view.getId()) {
            case R.id.set_bt_exit:
                KLog.log("退出");
                EventReportingUtils.saveEventInfo(ctx, "XF1002", "20XF1002-008");
                // Only the dialog's confirm listener sends the logout request; dismissing the
                // dialog does nothing.
                DialogHelp.getMessageDialog(ctx, "您确定退出登录吗", new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MyNetClient.get().loginOut(new MyCallBack(ctx) {
                            @Override
                            public void onReceiveData(String result) {
                                // On success doOut runs first, then the exit-time event is
                                // reported.
                                doOut();
                                EventReportingUtils.saveEventInfo(ctx, "XF1002", "20XF1002-009",
                                        new JsonUtilsObj().add("exitTime", TimeUtils.getTimeString()));
                            }

                            @Override
                            public void onReceiveError(String msg, int code) {
                                // A failed logout request still runs doOut, so the user is signed
                                // out locally in either case.
                                doOut();
                            }
                        });
                    }
                });
                break;
            case R.id.set_ll_push: {//推送设置
                // Opens push settings with request code 6661. The event reports the flag read now,
                // before that screen changes it: "1" when on, "2" when off.
                ActTo.go(ctx, PushSetActivity.class, 6661);
                boolean messagePushSettings = SpUtils.getStrBean().isMessagePushSettings();
                EventReportingUtils.saveEventInfo(ctx, "XF1002", "20XF1002-003", new JsonUtilsObj()
                        .add("messagesState", ZzTool.code3Yuan(messagePushSettings, "1", "2"))
                );
            }
            break;
            case R.id.set_ll_checkNewVersion://检查新版本
                new AppUpDataHelper().checkApkVersionDown(this);
                break;
            case R.id.set_ll_clearCache://清除缓存
                EventReportingUtils.saveEventInfo(ctx, "XF1002", "20XF1002-006");
                AppUtils.clearAllCache(this);//清理缓存
                // The size is measured again after clearing, so the label shows what remains.
                tvCacheSize.setText(getCacheSize());
                break;
            case R.id.set_ll_aboutUs://关于我们
                EventReportingUtils.saveEventInfo(ctx, "XF1002", "20XF1002-007");
                toActivity(AboutUsActivity.class);
                break;
            case R.id.set_ll_binging://绑定
                toActivity(BindingActivity.class);
                EventReportingUtils.saveEventInfo(ctx, "XF1002", "20XF1002-002");
                break;
            case R.id.set_ll_userAgreement:
                EventReportingUtils.saveEventInfo(ctx, "XF1002", "20XF1002-005");
                String url = URLConstant.Base_h5 + "agreementUser.html";
                ActManager.goWebView(ctx, url);
                break;
            case R.id.ll_yinsi:
                String url2 = URLConstant.Base_h5 + "agreementPrivacy.html";
                ActManager.goWebView(ctx, url2);
                break;
            case R.id.ll_zhushou:
                ActManager.ShowPagerFromAct(ctx, TestDemo.class, "小助手", "");
                break;

        }
    }

    /**
     * Teardown order: finish any recording in progress, unbind the push account, clear downloads
     * and the video player, then wipe the stored user. Navigation waits until all of this has run.
     */
    private void doOut() {
        //结束正在进行的录音
        if (VoiceManager.get().isRecordng()) {
            VoiceManager.get().clickRecordFinish();
        }
        YMUtils.get().unbindAccount();
        //清空下载信息
        MyDownloadManager.getInstance().clear();
        VpManager.get().clearPlayerViewr();
        //清除用户信息
        SpUtils.clearUser();
        // After 300 ms the stored key made from MainActivity's simple name plus a fixed suffix is
        // cleared, and ActTo.goClear opens LoginActivity.
        myPostDelayed(new Runnable() {
            @Override
            public void run() {
                SpUtils.clearStr(MainActivity.class.getSimpleName()+"无工作室加入");
                ActTo.goClear(ctx, LoginActivity.class);
            }
        }, 300);

    }

    /**
     * 获取缓存大小
     *
     * @return
     */
    private String getCacheSize() {
        // Starts as null so any exception from AppUtils.getTotalCacheSize leaves null as the
        // result.
        String totalCacheSize = null;
        try {
            totalCacheSize = AppUtils.getTotalCacheSize(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return totalCacheSize;
    }


}
