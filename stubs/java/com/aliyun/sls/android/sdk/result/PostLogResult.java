/*
 * Stand-in for Aliyun Log Service (SLS) Android SDK (com.aliyun.sls.android.sdk; no registry serves
 * it). There is no log server here and none may be invented: every post ends in the callback's
 * onFailure, so nothing pretends to have been logged.
 * The answer to a post; never made here.
 */
package com.aliyun.sls.android.sdk.result;

public class PostLogResult {
}
