/*
 * Runs start-up chores for the main screen, all against the Context given to the constructor. It
 * caches server dictionaries in SpUtils and migrates stored video-download records. It looks for a
 * share code on the clipboard or in a recent WeChat image and opens a share dialog for it. It
 * uploads playback progress and logs saved while offline, and chains the home-screen popups.
 * HomePopup calls back through the MllBeginnerSGuide field, which only homePopUpSetPassword
 * assigns, so homePopUpSetPassword must run before HomePopup's service-course response arrives.
 */
package com.eltadex.nurse.ui.activity.main;

import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.support.v4.app.NotificationManagerCompat;

import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.FailureLogGroupBean;
import com.eltadex.nurse.bean.HuaBaoBean;
import com.eltadex.nurse.bean.ServiceOrderListBean;
import com.eltadex.nurse.bean.SpStringBean;
import com.eltadex.nurse.bean.VerifyVersionInfo;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyCallBackP;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.activity.download.MyAliMediaInfoPlus;
import com.eltadex.nurse.utils.AliyunLogUtils;
import com.eltadex.nurse.utils.AppUpDataHelper;
import com.eltadex.nurse.utils.BitmapUtils;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.FileUtils;
import com.eltadex.nurse.utils.IOUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.NetUtils;
import com.eltadex.nurse.utils.QRHelper;
import com.eltadex.nurse.utils.QxUtils;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.ThreadUtils;
import com.eltadex.nurse.utils.TimeUtils;
import com.eltadex.nurse.utils.VoiceManager;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.view.MyViewDialog;
import com.eltadex.nurse.widget.alivideo.AliyunDownloadMediaInfo;
import com.eltadex.nurse.widget.alivideo.DatabaseManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

/**
 * Keeps only the Context passed in, which every network callback and dialog below uses.
 */
public class MainPresenter {
    private Context ctx;

    public MainPresenter(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * Fires five independent requests with no ordering between them; each success stores the raw
     * response string in SpUtils under a fixed key, and every error handler is empty, so a failed
     * request leaves the previously cached value in place.
     */
    public void InitLocalDictionary() {
        MyNetClient.get().listCityInitial(new JsonUtilsObj()
                .add("key", "")
                .build(), new MyCallBackP(ctx) {
            @Override
            public Object onNext(String returnData) {
                // With MyCallBackP the work is done in onNext, whose return value is what
                // onReceiveData would receive; returning null leaves onReceiveData with nothing to
                // do.
                SpUtils.saveStr("搜索地址", returnData);
                return null;
            }

            @Override
            public void onReceiveData(Object o) {
            }

            @Override
            public void onReceiveError(String returnData, int code) {
            }
        }.setShowReturnData(false));
        MyNetClient.get().getProductClassifyList(new JSONObject(), new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String returnData) {
                SpUtils.saveStr("getDataDictionaryType", returnData);
            }

            @Override
            public void onReceiveError(String returnData, int code) {
            }
        });
        MyNetClient.get().getAngelVipUserBaseInfo(new MyCallBackP(ctx) {
            @Override
            public Object onNext(String returnData) {
                SpUtils.saveStr("angelVIPData", returnData);
                // The raw string must be saved first, because getAngelVIPDataSp reads back what
                // the previous line stored before setAngelVIPData takes it.
                SpUtils.setAngelVIPData(SpUtils.getAngelVIPDataSp());
                return null;
            }

            @Override
            public void onReceiveData(Object o) {
            }

            @Override
            public void onReceiveError(String returnData, int code) {
            }
        });
        //获得字典表(用于本地使用)
        MyNetClient.get().getDataDictionary(new MyCallBackP(ctx) {
            @Override
            public Object onNext(String returnData) {
                SpUtils.saveStr("getDataDictionary", returnData);
                return null;
            }

            @Override
            public void onReceiveData(Object o) {
            }

            @Override
            public void onReceiveError(String returnData, int code) {
            }
        }.setShowReturnData(false));
        //接口-获取搜索排序规则
        MyNetClient.get().getSearchSortWord(new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String returnData) {
                SpUtils.saveStr("搜索排序规则", returnData);
            }

            @Override
            public void onReceiveError(String returnData, int code) {
            }
        });
    }

    /**
     * Runs a one-way migration of download records; each step is guarded by a check on the stored
     * data, so repeated calls only act while old-format data remains.
     */
    public void DataMigration() {
        //数据迁移: 视频下载数据改为按Id存储, 并从数据库复制已完成的下载记录
        String s1 = SpUtils.getStr("视频下载数据");
        // The unkeyed string is cleared as soon as it is copied to the per-Id slot, so later calls
        // find it empty and skip this step.
        if (ZzTool.isNoEmpty(s1)) {
            SpUtils.clearStr("视频下载数据");
            SpUtils.saveStrById("视频下载数据", s1);
        }
        List<MyAliMediaInfoPlus> downBeanList = SpUtils.getDownBeanList();
        KLog.log("downBeanList", downBeanList.size());
        if (ZzTool.isNoNull(downBeanList)) {
            // Only the first stored entry is inspected: an empty save path, or the literal text
            // "null", marks the whole list as needing its paths filled in from the download
            // database.
            MyAliMediaInfoPlus myAliMediaInfoPlus = downBeanList.get(0);
            KLog.log("myAliMediaInfoPlus.getSavePath()", myAliMediaInfoPlus.getSavePath());
            if (ZzTool.isEmpty(myAliMediaInfoPlus.getSavePath()) || ZzTool.equals("null", myAliMediaInfoPlus.getSavePath())) {
                KLog.log("开始查询数据库");
                final DatabaseManager databaseManager = DatabaseManager.getInstance();
                if (databaseManager != null) {
                    // The database queries and the rewrite of the list run on a background thread
                    // via ThreadUtils, so this method returns before the migration finishes.
                    ThreadUtils.runOnSubThread(new Runnable() {
                        @Override
                        public void run() {
                            databaseManager.selectPreparedList();
                            databaseManager.selectStopedList();
                            List<AliyunDownloadMediaInfo> selectCompletedList = databaseManager.selectCompletedList();
                            databaseManager.selectDownloadingList();
                            KLog.log("selectCompletedList.size()", selectCompletedList.size());
                            if (ZzTool.isNoNull(selectCompletedList)) {
                                // The list is read again inside the thread rather than reusing the
                                // outer variable, so it reflects what SpUtils holds when the
                                // thread runs.
                                List<MyAliMediaInfoPlus> downBeanList = SpUtils.getDownBeanList();
                                List<MyAliMediaInfoPlus> saveList = new ArrayList<>();
                                for (int i = 0; i < selectCompletedList.size(); i++) {
                                    AliyunDownloadMediaInfo selectCompletedList1 = selectCompletedList.get(i);
                                    // Matches records by vid. Each match is marked complete at
                                    // progress 100 and takes its title and save path from the
                                    // database. Stored entries with no completed match never reach
                                    // saveList and are dropped on save. Example: 3 stored entries
                                    // with 2 completed matches save a list of 2. A vid appearing
                                    // twice in the completed list adds that entry twice.
                                    for (int j = 0; j < downBeanList.size(); j++) {
                                        MyAliMediaInfoPlus myAliMediaInfoPlus1 = downBeanList.get(j);
                                        if (ZzTool.equals(myAliMediaInfoPlus1.getmVid(), selectCompletedList1.getVid())) {
                                            KLog.log("复制成功一个数据", j);
                                            myAliMediaInfoPlus1.setStatus(MyAliMediaInfoPlus.Complete);
                                            myAliMediaInfoPlus1.setProgress(100);
                                            myAliMediaInfoPlus1.setTitle(selectCompletedList1.getTitle());
                                            myAliMediaInfoPlus1.setSavePath(selectCompletedList1.getSavePath());
                                            saveList.add(myAliMediaInfoPlus1);
                                        }
                                    }
                                }
                                // The database is emptied only when it returned at least one
                                // completed record; otherwise neither the database nor the stored
                                // list is changed.
                                databaseManager.deleteAll();
                                SpUtils.saveDownBeanList(saveList);
                            }
                        }
                    });
                }
            }
        }
    }

    /**
     * Only the first file after FileUtils.sort is considered, and nothing happens when
     * getWeixinPath returns no files.
     */
    public void WeChatPicture() {
        //微信带画报的二维码自动生效图片
        List<File> weixinPath = IOUtils.getWeixinPath();
        if (ZzTool.isNoNull(weixinPath)) {
            FileUtils.sort(weixinPath);
            File file = weixinPath.get(0);
            KLog.log("weixinPath.get(0).getAbsolutePath()", file.getAbsolutePath(), FileUtils.getFileTime(file));
            int fileDistanceHour = TimeUtils.getFileDistanceHour(file);
            KLog.log("fileDistanceHour", fileDistanceHour, "小时", FileUtils.getFileTime(file));
            // The stored path marks an image already handled, so the same file is not decoded and
            // requested twice.
            if (!ZzTool.equals(SpUtils.getStr("最新微信图片带画报二维码"), file.getAbsolutePath())) {
                // Images 12 or more hours old by TimeUtils.getFileDistanceHour are ignored.
                if (fileDistanceHour < 12) {//小时
                    String reult = QRHelper.getReult(BitmapUtils.getBitmapByFile(file));
                    KLog.log("reult", reult);
                    // The decoded QR text is used directly as the request URL, and only when it
                    // starts with https and contains kouling/bean.
                    if (ZzTool.isNoEmpty(reult) && reult.startsWith("https") && reult.contains("kouling/bean")) {
                        getHuabao(reult, new MyOnClick.title() {
                            @Override
                            public void OnClick(String data) {
                                // The path is recorded only after a successful response; on a
                                // failed request nothing is stored and the same image is tried
                                // again on the next call.
                                SpUtils.saveStr("最新微信图片带画报二维码", file.getAbsolutePath());
                            }
                        });
                    }
                }
            }
        }
    }

    public void KouLing() {
        //自动检查口令并显示弹框
        if (Build.VERSION.SDK_INT > 28) {
            ZzTool.postDelayed(ctx, 100, new Runnable() {
                @Override
                public void run() {
                    ClipboardPassword();
                }
            });
        } else {
            ClipboardPassword();
        }

    }

    private void ClipboardPassword() {
        String s = MyViewUtils.copyString();
        // No request is made when the clipboard text holds no code, since getHuabaoCode then
        // returns an empty string.
        String huabaoCode = getHuabaoCode(s);
        if (ZzTool.isNoEmpty(huabaoCode)) {
            KLog.log("MyViewUtils.copyString,s", huabaoCode);
            //防止多次访问网络,重置口令显示内容
            getHuabao(URLConstant.Base_zhifeng + "jkhh/kouling/bean/" + huabaoCode, new MyOnClick.title() {
                @Override
                public void OnClick(String data) {
                    // The clipboard is cleared only in the success callback; if the request fails
                    // the text stays and is checked again on the next call.
                    MyViewUtils.copy("", false);
                }
            });
        }
    }

    /**
     * Finds every shortest run of text enclosed by two currency symbols (\p{Sc}), joins the
     * matches, then strips all currency symbols. Example: "abc¥XY12¥def" gives "XY12", and "$A$
     * $B$" gives "AB". Null, empty or unmatched input gives "". A lone third symbol is ignored:
     * "¥a¥b¥" gives "a".
     */
    public static String getHuabaoCode(String s) {
        String regex = "[\\p{Sc}](.*?)[\\p{Sc}]";
        String result = "";
        StringBuilder output = new StringBuilder();
        if (ZzTool.isNoEmpty(s)) {
            Pattern pattern = Pattern.compile(regex);
            Matcher matcher = pattern.matcher(s);
            while (matcher.find()) {
                output.append(matcher.group());
            }
            result = (output.toString()).replaceAll("[\\p{Sc}]", "");
        }
        return result;
    }

    /**
     * Requests the given full URL, parses the body as a HuaBaoBean and shows the share dialog
     * before calling mll with an empty string; on error nothing is shown and mll is not called.
     */
    private void getHuabao(String url, MyOnClick.title mll) {
        MyNetClient.get().setUrl(url, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String returnData) {
                HuaBaoBean bean = JsonUtils.bean(returnData, HuaBaoBean.class);
                DialogHelp.getDialogShare(ctx, bean);
                mll.OnClick("");
            }

            @Override
            public void onReceiveError(String returnData, int code) {
            }
        });
    }

    public void NoNetJdUpDate() {
        //上传无网时保存的播放进度
        if (NetUtils.isNetConnected()) {
            List<String> noNetShipingJdList = SpUtils.getNoNetShipingJdList();
            if (ZzTool.isNoNull(noNetShipingJdList)) {
                // The saved entries are sent as the list's toString() text in a single request.
                MyNetClient.get().保存本地播放进度(noNetShipingJdList.toString(), new MyCallBack(ctx) {
                    @Override
                    public void onReceiveData(String returnData) {
                        // The stored list is reset only after a successful response, so a failed
                        // upload is retried on a later call.
                        SpUtils.saveNoNetShipingJdList(new ArrayList<>());
                        KLog.log("保存本地播放进度", returnData);
                    }

                    @Override
                    public void onReceiveError(String returnData, int code) {
                    }
                });
            }
            //提交上传失败的日志
            List<FailureLogGroupBean> eventListFailure = SpUtils.getEventListFailure();
            if (ZzTool.isNoNull(eventListFailure)) {
                AliyunLogUtils.get().uploadFailureLog(eventListFailure);
            }
            //提交上传失败的录音数据
            VoiceManager.get().upFailData();
        }
    }

    /**
     * Set by homePopUpSetPassword and invoked with 0 by HomePopup once the service-course dialog
     * is dismissed, or straight away when the server says not to show it.
     */
    private MyOnClick.position MllBeginnerSGuide;

    public void homePopUpSetPassword(MyOnClick.position mll) {
        MllBeginnerSGuide = mll;
        KLog.log("首页需要设置密码", SpUtils.getStrBean().isNeedSetAPassword());
        // The flag is cleared before the dialog opens, so the password prompt appears at most once
        // even if it is closed without a password being set.
        if (SpUtils.getStrBean().isNeedSetAPassword()) {
            SpUtils.saveStr(new SpUtils.sp() {
                @Override
                public void bean(SpStringBean bean) {
                    bean.setNeedSetAPassword(false);
                }
            });

            DialogHelp.getAct设置密码页(ctx, "请设置密码", new MyOnClick.dialogtitle() {
                @Override
                public void OnClick(MyViewDialog dialog, String data) {
                    // The dialog is dismissed only when loginUpdatePassword succeeds; on an error
                    // it stays open for another try.
                    MyNetClient.get().loginUpdatePassword(data, new MyCallBack(ctx) {
                        @Override
                        public void onReceiveData(String returnData) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onReceiveError(String returnData, int code) {
                        }
                    });
                }
            }).setOnDismissListener(new MyOnClick.position() {
                @Override
                public void OnClick(int data) {
                    // The rest of the home popups start only after the password dialog closes, so
                    // the two sets of dialogs never show at the same time.
                    HomePopup();
                }
            });
        } else {
            HomePopup();
        }


    }

    /**
     * Shows the same one-time password prompt but does not go on to HomePopup and does not touch
     * MllBeginnerSGuide.
     */
    public void homePopUpSetPassword2() {
        KLog.log("首页需要设置密码", SpUtils.getStrBean().isNeedSetAPassword());
        if (SpUtils.getStrBean().isNeedSetAPassword()) {
            SpUtils.saveStr(new SpUtils.sp() {
                @Override
                public void bean(SpStringBean bean) {
                    bean.setNeedSetAPassword(false);
                }
            });
            DialogHelp.getAct设置密码页(ctx, "请设置密码", new MyOnClick.dialogtitle() {
                @Override
                public void OnClick(MyViewDialog dialog, String s) {
                    MyNetClient.get().loginUpdatePassword(s, new MyCallBack(ctx) {
                        @Override
                        public void onReceiveData(String returnData) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onReceiveError(String returnData, int code) {
                        }
                    });
                }
            }).setOnDismissListener(new MyOnClick.position() {
                @Override
                public void OnClick(int data) {

                }
            });
        }
    }

    public void HomePopup() {
        //首页弹出更新弹框,通知弹框
        AppUpDataHelper mHelper = new AppUpDataHelper();
        // The update dialog is built from the data the version check passes to the callback.
        mHelper.checkApkVersionIsBig(ctx, "", new MyOnClick.title() {
            @Override
            public void OnClick(String data) {
                VerifyVersionInfo bean = JsonUtils.bean(data, VerifyVersionInfo.class);
                mHelper.showDialog(ctx, bean);
            }
        });
        boolean notificationEnabled = NotificationManagerCompat.from(ctx).areNotificationsEnabled();
        QxUtils.setMessagePushSettings(ctx);
        KLog.log("notificationEnabled", notificationEnabled);
        // The push-permission dialog is shown only while notifications are disabled and no marker
        // is stored yet; storing the marker right after means it appears once, whatever the user
        // picks.
        if (!notificationEnabled && ZzTool.isEmpty(SpUtils.getStrBean().getOncePushSettings())) {
            DialogHelp.Qx推送(ctx);
            SpUtils.saveStr(new SpUtils.sp() {
                @Override
                public void bean(SpStringBean bean) {
                    bean.setOncePushSettings("消息推送设置");
                }
            });
        }
        //获取服务课程弹窗接口
        MyNetClient.get().getIsAppMessage(new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String returnData) {
                // The response is compared with the literal text "true". Either branch ends by
                // calling MllBeginnerSGuide, after the dialog is dismissed or straight away. On a
                // request error it is never called.
                if ("true".equals(returnData)) {
                    DialogHelp.showServiceKc(ctx).setOnDismissListener(new DialogInterface.OnDismissListener() {
                        @Override
                        public void onDismiss(DialogInterface dialog) {
                            MllBeginnerSGuide.OnClick(0);
                        }
                    });
                } else {
                    MllBeginnerSGuide.OnClick(0);
                }
            }

            @Override
            public void onReceiveError(String returnData, int code) {
            }
        });

        //确认未完事项是否完成
        //手动录像视频弹框提醒
        //人脸弹框提醒
        final boolean checkServiceOrder = SpUtils.getStrBean().isCheckRecording();
        // The flag is cleared before the request, so the reminder check runs once per time the
        // flag is set, even when the request fails.
        if (checkServiceOrder) {
            SpUtils.saveStr(new SpUtils.sp() {
                @Override
                public void bean(SpStringBean bean) {
                    bean.setCheckRecording(false);
                }
            });
            MyNetClient.get().getMyServiceOrderList("1", "recording", new MyCallBack(ctx) {
                @Override
                public void onReceiveData(String returnData) {
                    List<ServiceOrderListBean.ListBean> list = JsonUtils.bean(returnData, ServiceOrderListBean.class).getList();
                    List<ServiceOrderListBean.ListBean> recordingList = new ArrayList<>();
                    if (ZzTool.isNoNull(list)) {
                        for (int i = 0; i < list.size(); i++) {
                            ServiceOrderListBean.ListBean indexB = list.get(i);
                            // Orders with status 53 always qualify, while status 55 qualifies only
                            // when getHaveFaceIdentify returns 1. All other statuses are skipped.
                            if (indexB.getStatus() == 53) {
                                recordingList.add(indexB);
                            }
                            if (indexB.getStatus() == 55) {
                                if (indexB.getOrderRecordHaveVO().getHaveFaceIdentify() == 1) {
                                    recordingList.add(indexB);
                                }
                            }
                        }
                    }
                    if (ZzTool.isNoNull(recordingList)) {
                        // No reminder is shown while VoiceManager reports recording in progress;
                        // otherwise only the first qualifying order is shown.
                        if (!VoiceManager.get().isRecordng()) {
                            ServiceOrderListBean.ListBean data = recordingList.get(0);
                            if (data != null) {
                                DialogHelp.luyinTixing3(ctx,data);
                            }
                        }
                    }
                }

                @Override
                public void onReceiveError(String returnData, int code) {

                }
            });
        }
    }
}
