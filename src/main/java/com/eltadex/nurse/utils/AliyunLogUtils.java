/*
 * Sends app telemetry to the Aliyun Log Service through one shared LOGClient, and keeps posts that
 * fail so they can be sent again. The constructor takes the endpoint, credentials, project and
 * store names from the stored system info, falls back to built-in values, and builds the client.
 * get() and setNewClient() hold the single instance. heartBeat and eventUpload each wrap one Log
 * in a LogGroup and pass it to asyncUploadLog, whose failure callback appends a
 * FailureLogGroupBean to the list kept by SpUtils. uploadFailureLog later reposts that list, and
 * endUpload saves back only the entries that did not succeed.
 */
package com.eltadex.nurse.utils;

import android.app.Activity;
import android.content.Context;

import com.aliyun.sls.android.sdk.ClientConfiguration;
import com.aliyun.sls.android.sdk.LOGClient;
import com.aliyun.sls.android.sdk.LogException;
import com.aliyun.sls.android.sdk.SLSLog;
import com.aliyun.sls.android.sdk.core.auth.PlainTextAKSKCredentialProvider;
import com.aliyun.sls.android.sdk.core.callback.CompletedCallback;
import com.aliyun.sls.android.sdk.model.Log;
import com.aliyun.sls.android.sdk.model.LogGroup;
import com.aliyun.sls.android.sdk.request.PostLogRequest;
import com.aliyun.sls.android.sdk.result.PostLogResult;
import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.bean.FailureLogGroupBean;
import com.eltadex.nurse.bean.SystemInfoBean;
import com.eltadex.nurse.ui.activity.main.MainActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class AliyunLogUtils {
    /**
     * The single instance, created lazily by get() and replaced by setNewClient().
     */
    private static AliyunLogUtils mInstance;
    private LOGClient logClient;// 写日志对象

    /**
     * These are defaults only. The constructor overwrites logStore1 and logStore3 on every path,
     * but overwrites logstoreProjectName only when app properties exist.
     */
    String logStore1 = "jkhh-test-log";// 心跳数据日志库
    String logStore3 = "jkhh-test-log";// 事件数据日志库
    private String logstoreProjectName = "jkhh-test-log";

    /**
     * Each of the endpoint, key id and secret from the app properties replaces its built-in
     * default only when ZzTool.isNoEmpty accepts it. A property that is set but empty therefore
     * keeps the default, while the others can still be overridden one by one.
     */
    private AliyunLogUtils(Context context) {
        SystemInfoBean appInfoBean = SpUtils.getSystemInfo();
        SystemInfoBean.AppPropertiesBean appPro = appInfoBean.getAppProperties();
        String logstoreEndpoint = "cn-beijing.log.aliyuncs.com";// 阿里云服务地址
        String logstoreAccessKeyId = "YOUR_ACCESS_KEY_ID";// 阿里云Key
        String logstoreAccessKeySecret = "YOUR_ACCESS_KEY_SECRET";// 阿里云密码

        if (appPro != null) {
            String logstoreEndpoint1 = appPro.getLogstoreEndpoint_2021();
            String logstoreAccessKeyId1 = appPro.getLogstoreAccessKeyId_2021();
            String logstoreAccessKeySecret1 = appPro.getLogstoreAccessKeySecret_2021();

            if (ZzTool.isNoEmpty(logstoreEndpoint1)) {
                logstoreEndpoint = logstoreEndpoint1;
            }
            if (ZzTool.isNoEmpty(logstoreAccessKeyId1)) {
                logstoreAccessKeyId = logstoreAccessKeyId1;
            }
            if (ZzTool.isNoEmpty(logstoreAccessKeySecret1)) {
                logstoreAccessKeySecret = logstoreAccessKeySecret1;
            }
        }

        PlainTextAKSKCredentialProvider credentialProvider = new PlainTextAKSKCredentialProvider(
                logstoreAccessKeyId, logstoreAccessKeySecret);
        ClientConfiguration conf = new ClientConfiguration();
        conf.setConnectionTimeout(15 * 1000); // 连接超时，15秒
        conf.setSocketTimeout(15 * 1000); // socket超时，15秒
        conf.setMaxConcurrentRequest(5); // 最大并发请求数，5个
        conf.setMaxErrorRetry(2); // 失败后最大重试次数，2次
        conf.setCachable(false); // 云日志不使用缓存
        conf.setConnectType(ClientConfiguration.NetworkPolicy.WWAN_OR_WIFI);// 网络策略
        SLSLog.enableLog(); // log打印在控制台
        logClient = new LOGClient(context, logstoreEndpoint, credentialProvider, conf);

        // On the formal service, heartbeats and events go to separate stores. Otherwise both use
        // the single test store name. Without app properties, fixed store names are used and the
        // project name keeps its field default.
        if (appPro != null) {
            if (JKHHApp.get().isFormalService()) {
                this.logStore1 = appPro.getLogstoreNameHeart_2021();
                this.logStore3 = appPro.getLogstoreNameTrack_2021();
                this.logstoreProjectName = appPro.getLogstoreProject_2021();
            } else {
                this.logStore1 = appPro.getLogstoreNameTest_2021();
                this.logStore3 = appPro.getLogstoreNameTest_2021();
                this.logstoreProjectName = appPro.getLogstoreProject_2021();
            }
        } else {
            this.logStore1 = "app-heartbeat-log";
            this.logStore3 = "app-datagather-log";
        }
    }

    /**
     * Creation happens under the class lock, so concurrent first calls build one client. The
     * application context is passed in rather than any activity context.
     */
    public static AliyunLogUtils get() {
        synchronized (AliyunLogUtils.class) {
            if (mInstance == null) {
                mInstance = new AliyunLogUtils(JKHHApp.app.getApplicationContext());
            }
        }
        return mInstance;
    }

    public void setNewClient() {
        // Replaces the instance outright, so later get() calls use a client built from the current
        // system info. Callers holding the old object keep using the old client.
        mInstance = new AliyunLogUtils(JKHHApp.app.getApplicationContext());
        KLog.log("setNewClient", "setNewClient");
    }

    // 异步上传日志
    public void asyncUploadLog(LogGroup logGroup, String logStore1) {
        // Until the privacy agreement flag is set, nothing is posted and nothing is saved as
        // failed.
        if (!SpUtils.getStrBean().isPrivacyAgreement()) {
            return;
        }

        try {
            PostLogRequest request = new PostLogRequest(logstoreProjectName, logStore1, logGroup);
            logClient.asyncPostLog(request, new CompletedCallback<PostLogRequest, PostLogResult>() {
                @Override
                public void onSuccess(PostLogRequest request, PostLogResult result) {
                }

                @Override
                public void onFailure(PostLogRequest request, LogException exception) {

                    // 解析上报失败的数据
                    FailureLogGroupBean failBean = null;

                    try {
                        // The failed group is read back through its JSON form. The __topic__ and
                        // __source__ keys give the topic and source, and only the first entry of
                        // __logs__ becomes the content map. Groups built in this class hold one
                        // log each. Any parse error leaves failBean null, and the failure is then
                        // dropped.
                        String logGroupStr = logGroup.LogGroupToJsonString();
                        Map<String, String> jsonMap = JsonUtils.getJsonMap(logGroupStr);

                        Map<String, String> jsonMap2 = JsonUtils.getJsonMap(
                                JsonUtils.list(jsonMap.get("__logs__"), String.class).get(0));

                        String topic = jsonMap.get("__topic__");
                        String source = jsonMap.get("__source__");

                        failBean = new FailureLogGroupBean(topic, source, jsonMap2,
                                logstoreProjectName, logStore1);
                    } catch (Exception e) {
                        KLog.log(e);
                    }

                    // Failures whose message says the target does not exist are dropped instead of
                    // saved, so a bad store name does not fill the retry list.
                    if (failBean != null) {
                        // 不存在的日志库不记录
                        if (ZzTool.isNoEmpty(exception.getMessage())
                                && (exception.getMessage().contains("does not exist"))) {
                            return;
                        }
                        KLog.log("保存上报失败数据", exception.getMessage());
                        // Kept for uploadFailureLog's next pass; the class lock keeps two failures
                        // from saving over each other.
                        synchronized (AliyunLogUtils.class) {
                            // The whole stored list is read, extended by one entry and written
                            // back as one step under the lock.
                            List<FailureLogGroupBean> eventListFailure = SpUtils.getEventListFailure();
                            eventListFailure.add(failBean);
                            SpUtils.saveEventListFailure(eventListFailure);
                        }
                    }
                }
            });
        } catch (LogException e) {
        }
    }

    public void heartBeat(Context context) {
        LogGroup logGroup = new LogGroup("app_heartbeat_log", "APP");

        Log logBean = new Log();
        logBean.PutContent("userId", SpUtils.getCurrentUser().getId());// 用户id
        logBean.PutContent("eventTime", TimeUtils.getTimeStampSsS());// 时间
        // The rate is read from the stored system info on every heartbeat, so it reflects the
        // latest saved value.
        logBean.PutContent("rate", "" + SpUtils.getSystemInfo().getHeartBeat()); // 心跳频率
        logBean.PutContent("latitude", "" + JKHHApp.latitude);// 纬度
        logBean.PutContent("longitude", "" + JKHHApp.longitude); // 经度
        logBean.PutContent("appVersion", AppUtils.getAppVersionName(context));// 应用的版本号
        logBean.PutContent("buildVersion", AppUtils.getAppVersionName2(context));// 应用的构建版本号
        logBean.PutContent("manufacturer", AppUtils.getPhoneManufacturer());// 品牌
        logBean.PutContent("model", AppUtils.getPhoneModel());// 型号
        logBean.PutContent("osName", "android");// 操作系统名称
        logBean.PutContent("osVersion", AppUtils.getPhoneVersion());// 操作系统的版本号

        // 当前页面路径
        Activity act = MyViewUtils.getCurrentActivity();
        // For MainActivity the page name is the activity's class name. Otherwise, including when
        // no current activity is found, it is the name recorded by ActManagerCount.
        if (act instanceof MainActivity) {
            logBean.PutContent("pageName", ZzTool.getClassName1(act));
        } else {
            logBean.PutContent("pageName", ActManagerCount.get().mCurrentActivity);
        }
        logGroup.PutLog(logBean);
        // 上传
        asyncUploadLog(logGroup, logStore1);
    }

    /**
     * The caller builds the Log. It is grouped under topic app_datagather_log with source APP and
     * sent to the event store.
     */
    public void eventUpload(Log logBean) {
        LogGroup logGroup = new LogGroup("app_datagather_log", "APP");
        logGroup.PutLog(logBean);
        asyncUploadLog(logGroup, logStore3);
    }

    /**
     * Guards against overlapping retry passes. It is set before any post and cleared by endUpload
     * on the last completion, or at once for an empty list.
     */
    boolean isUploading = false;
    public void uploadFailureLog(List<FailureLogGroupBean> eventListFailure) {

        // A call made while a pass is running returns at once, and the list it passed is not used.
        if (isUploading) {
            return;
        }
        isUploading = true;
        KLog.log("2次上报日志之前数据", eventListFailure.size());
        // 没有数据时不会有回调来结束上传
        if (eventListFailure.isEmpty()) {
            isUploading = false;
            return;
        }
        // Callbacks may run on other threads, so successes are gathered in a synchronized list.
        // finished counts completions whatever order they arrive in.
        List<FailureLogGroupBean> eventListFailureT = Collections.synchronizedList(new ArrayList<FailureLogGroupBean>());
        AtomicInteger finished = new AtomicInteger();

        for (int i = 0; i < eventListFailure.size(); i++) {
            FailureLogGroupBean failureLogGroupBean = eventListFailure.get(i);
            LogGroup logGroup = null;
            try {
                logGroup = new LogGroup(failureLogGroupBean.getmTopic(), failureLogGroupBean.getmSource());

                Log loggeBeanOne = new Log();
                Map<String, String> logContents = failureLogGroupBean.getmContent();

                // The log is rebuilt from the saved map. __time__ is restored as the log time
                // through ZzTool.parseInt, and every other key becomes a content field.
                for (String str : logContents.keySet()) {
                    if ("__time__".equals(str)) {
                        loggeBeanOne.PutTime(ZzTool.parseInt(logContents.get(str)));
                    } else {
                        loggeBeanOne.PutContent(str, logContents.get(str));
                    }
                }
                logGroup.PutLog(loggeBeanOne);

                PostLogRequest request = new PostLogRequest(failureLogGroupBean.getProjectName(),
                        failureLogGroupBean.getLogStore(), logGroup);
                // A final copy of the loop index. endUpload is told how many requests have
                // finished, counted in finish order.
                int finalI = i;
                logClient.asyncPostLog(request, new CompletedCallback<PostLogRequest, PostLogResult>() {
                    @Override
                    public void onSuccess(PostLogRequest request, PostLogResult result) {
                        eventListFailureT.add(failureLogGroupBean);
                        endUpload(finished.getAndIncrement(), eventListFailure, eventListFailureT);
                    }

                    @Override
                    public void onFailure(PostLogRequest request, LogException exception) {
                        endUpload(finished.getAndIncrement(), eventListFailure, eventListFailureT);
                    }
                });
            } catch (LogException e) {
                // A LogException from building or posting still counts as one completion, so the
                // count can reach the end of the list.
                endUpload(finished.getAndIncrement(), eventListFailure, eventListFailureT);
            }
        }
    }

    /**
     * Example: with 3 entries the completions receive 0, 1 and 2. Only the call given 2, which
     * equals 3 - 1, does the final step. If two of the three posts succeeded, removeAll drops
     * those two and the single remaining entry is saved.
     */
    private void endUpload(int finalI, List<FailureLogGroupBean> eventListFailure, List<FailureLogGroupBean> eventListFailureT) {
        // Only the last request to finish saves the list and clears isUploading. Requests
        // finishing earlier only record their successes in eventListFailureT.
        if (finalI == (eventListFailure.size() - 1)) {
            KLog.log("2次上报日志上报结束,成功次数", eventListFailureT.size(),"删除数据",eventListFailureT.size());
            // This edits the caller's list in place. The saved result then replaces the list
            // SpUtils held before.
            eventListFailure.removeAll(eventListFailureT);
            SpUtils.saveEventListFailure(eventListFailure);
            KLog.log("2次上报日志剩余数据", eventListFailure.size());
            isUploading = false;
        }
    }
}
