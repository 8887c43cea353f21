/*
 * Talks to the question-sync and upgrade endpoints. syncData pulls question batches after a stored
 * last id. sendRequest reports the stored database version and program timestamp to the upgrade
 * method. processDownload issues a plain GET to a given URL and parses the reply as
 * UpgradeResponse. The preference keys lastid, dbVersion and progTimestamp are only read here;
 * none of these methods writes them.
 */
package com.eltadex.nurse.api;

import android.content.Context;

import com.google.gson.Gson;
import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.asynchttp.RequestParams;
import com.eltadex.nurse.dto.SyncDataOut;
import com.eltadex.nurse.dto.UpgradeResponse;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.utils.SharedPrefUtil;

public class SyncApis {

    public static void syncData(final Context context, HttpApiBase.RequestCallback callback) {
        HttpApiBase.ApiParamBuilder builder = new HttpApiBase.ApiParamBuilder() {
            @Override
            public Class<?> getParseClazz() {
                return SyncDataOut.class;
            }

            @Override
            public void addParams(RequestParams params) {
                // The stored cursor is read when the parameters are built and is sent as text,
                // e.g. 120 goes out as "120"; limitCount is fixed at 10.
                int lastId = SharedPrefUtil.readIntConfig(context, "lastid");
                params.put("last_id", lastId+"");
                params.put("limitCount", "10");
                UserInfo userInfo = AppContext.getInstance().getUserInfo();
                // Without a logged-in user the architecture id falls back to "1"; otherwise the
                // user's mUserType is sent under that key.
                if (userInfo != null) {
                    params.put("architecture_id", userInfo.mUserType);
                } else {
                    params.put("architecture_id", String.valueOf("1"));
                }

            }
        };

        Gson gson = AppContext.getInstance().getGson();
        HttpApiBase.sendPostRequest("jkhh.tk.syncQuestion", builder, callback, gson);
    }

    /**
     * Fills the upgrade form for sendRequest: the caller's request type, the stored db version as
     * decimal text, the stored program timestamp and an empty data field.
     */
    private static void addParamsForUpgrade(final Context context, RequestParams params, String type) {

        int version = SharedPrefUtil.readIntConfig(context, "dbVersion");
        String time = SharedPrefUtil.readStringConfig(context, "progTimestamp");
        params.put("req_type", type);
        params.put("db_version", new Integer(version).toString());
        params.put("timestamp", time);
        params.put("data", "");
    }
    
    /**
     * type is passed through unchanged as req_type. The context is needed because the preferences
     * are read inside addParams.
     */
    public static void sendRequest(final Context context, HttpApiBase.RequestCallback callback, final String type) {
        HttpApiBase.ApiParamBuilder builder = new HttpApiBase.ApiParamBuilder() {

            @Override
            public void addParams(RequestParams params) {
                SyncApis.addParamsForUpgrade(context, params, type);
            }

            @Override
            public Class<?> getParseClazz() {
                return UpgradeResponse.class;
            }

        };
        Gson gson = AppContext.getInstance().getGson();
        HttpApiBase.sendPostRequest("jkhh.exam.upgrade", builder, callback, gson);
    }

    public static void processDownload(final Context context,
            HttpApiBase.RequestCallback callback, String downUrl) {
        // A null or empty URL sends nothing and never calls back.
        if (downUrl != null && !downUrl.isEmpty()) {
            // Only the parse class is overridden, so the builder adds no parameters to this GET.
            HttpApiBase.ApiParamBuilder builder = new HttpApiBase.ApiParamBuilder() {
                @Override
                public Class<?> getParseClazz() {
                    return UpgradeResponse.class;
                }

            };
            Gson gson = AppContext.getInstance().getGson();
            HttpApiBase.sendGetRequestWithUrl(downUrl, builder, callback, gson);
        }
    }
}
