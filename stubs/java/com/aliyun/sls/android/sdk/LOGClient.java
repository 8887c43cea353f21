/*
 * Stand-in for Aliyun Log Service (SLS) Android SDK (com.aliyun.sls.android.sdk; no registry serves
 * it). There is no log server here and none may be invented: every post ends in the callback's
 * onFailure, so nothing pretends to have been logged.
 */
package com.aliyun.sls.android.sdk;

import android.content.Context;

import com.aliyun.sls.android.sdk.core.auth.PlainTextAKSKCredentialProvider;
import com.aliyun.sls.android.sdk.core.callback.CompletedCallback;
import com.aliyun.sls.android.sdk.request.PostLogRequest;
import com.aliyun.sls.android.sdk.result.PostLogResult;

public class LOGClient {

    private final String endpoint;

    public LOGClient(Context context, String endpoint, PlainTextAKSKCredentialProvider credentialProvider, ClientConfiguration conf) {
        this.endpoint = endpoint;
    }

    /**
     * 上传失败：此处没有日志服务。声明 LogException 与原 SDK 一致（调用方捕获它），这里不会抛出
     */
    public void asyncPostLog(PostLogRequest request, CompletedCallback<PostLogRequest, PostLogResult> callback) throws LogException {
        if (callback != null) {
            callback.onFailure(request, new LogException("no log server here for " + endpoint));
        }
    }
}
