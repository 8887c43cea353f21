/*
 * Stand-in for Aliyun Log Service (SLS) Android SDK (com.aliyun.sls.android.sdk; no registry serves
 * it). There is no log server here and none may be invented: every post ends in the callback's
 * onFailure, so nothing pretends to have been logged.
 */
package com.aliyun.sls.android.sdk.core.callback;

import com.aliyun.sls.android.sdk.LogException;

public interface CompletedCallback<T1, T2> {

    void onSuccess(T1 request, T2 result);

    void onFailure(T1 request, LogException exception);
}
