/*
 * Stand-in for Aliyun Log Service (SLS) Android SDK (com.aliyun.sls.android.sdk; no registry serves
 * it). There is no log server here and none may be invented: every post ends in the callback's
 * onFailure, so nothing pretends to have been logged.
 * A post of one log group to a project's log store.
 */
package com.aliyun.sls.android.sdk.request;

import com.aliyun.sls.android.sdk.model.LogGroup;

public class PostLogRequest {

    public PostLogRequest(String project, String logStore, LogGroup logGroup) {
    }
}
