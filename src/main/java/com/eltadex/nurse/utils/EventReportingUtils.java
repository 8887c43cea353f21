/*
 * Builds one event log entry per call and hands it to AliyunLogUtils for upload. The entry carries
 * the current user's id, a timestamp, the two event codes, a params string, the current page, the
 * location and device details. Every overload ends up in the String-params version: the
 * JsonUtilsObj overloads convert their params to text first, and a missing params value becomes
 * "".
 */
package com.eltadex.nurse.utils;

import android.content.Context;

import com.aliyun.sls.android.sdk.model.Log;
import com.eltadex.nurse.application.JKHHApp;

/**
 * 埋点事件上报：组装一条事件日志交给 AliyunLogUtils.eventUpload（同意隐私协议前不会上传）
 */
public class EventReportingUtils {

    /**
     * @param eventCode    事件编号，例如 "XA1003"
     * @param eventSubCode 子事件编号，例如 "20XA1003-004"
     */
    public static void saveEventInfo(Context ctx, String eventCode, String eventSubCode) {
        saveEventInfo(ctx, eventCode, eventSubCode, "");
    }

    public static void saveEventInfo(Context ctx, String eventCode, String eventSubCode, JsonUtilsObj params) {
        // A null params object is sent the same way as the two-code overload, as an empty params
        // string.
        saveEventInfo(ctx, eventCode, eventSubCode, params == null ? "" : params.buildS());
    }

    /**
     * @param params 事件参数（json 文字）
     */
    public static void saveEventInfo(Context ctx, String eventCode, String eventSubCode, String params) {
        Log log = new Log();
        // Needs a current user from SpUtils on every call, since its id is read here before
        // anything is uploaded.
        log.PutContent("userId", SpUtils.getCurrentUser().getId());// 用户id
        log.PutContent("eventTime", TimeUtils.getTimeStampSsS());// 时间
        log.PutContent("eventCode", eventCode);// 事件编号
        log.PutContent("eventSubCode", eventSubCode);// 子事件编号
        log.PutContent("eventParams", ZzTool.isNoEmpty(params, ""));// 事件参数
        log.PutContent("pageName", ZzTool.getClassName1(ctx));// 当前页面
        // Latitude and longitude are read from static JKHHApp fields at the moment of the call and
        // turned into text by concatenation.
        log.PutContent("latitude", "" + JKHHApp.latitude);// 纬度
        log.PutContent("longitude", "" + JKHHApp.longitude);// 经度
        log.PutContent("appVersion", AppUtils.getAppVersionName(JKHHApp.ctx));// 应用的版本号
        log.PutContent("manufacturer", AppUtils.getPhoneManufacturer());// 品牌
        log.PutContent("model", AppUtils.getPhoneModel());// 型号
        log.PutContent("osName", "android");// 操作系统名称
        log.PutContent("osVersion", AppUtils.getPhoneVersion());// 操作系统的版本号
        // The entry is only assembled here; whether and when it is uploaded is left to
        // eventUpload.
        AliyunLogUtils.get().eventUpload(log);
    }

    /**
     * 参数为 {"id": id}（id 可以是文字或数字）
     */
    public static void saveEventInfoId(Context ctx, String eventCode, String eventSubCode, Object id) {
        saveEventInfo(ctx, eventCode, eventSubCode, new JsonUtilsObj().add("id", id));
    }

    /**
     * 参数为 {"id": id, "name": name}
     */
    public static void saveEventInfoIdName(Context ctx, String eventCode, String eventSubCode, Object id, String name) {
        saveEventInfo(ctx, eventCode, eventSubCode, new JsonUtilsObj().add("id", id).add("name", name));
    }
}
