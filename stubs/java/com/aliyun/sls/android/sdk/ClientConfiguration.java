/*
 * Stand-in for Aliyun Log Service (SLS) Android SDK (com.aliyun.sls.android.sdk; no registry serves
 * it). There is no log server here and none may be invented: every post ends in the callback's
 * onFailure, so nothing pretends to have been logged.
 * Connection settings; no connection is made, so they are not kept.
 */
package com.aliyun.sls.android.sdk;

public class ClientConfiguration {

    /** 网络策略 */
    public enum NetworkPolicy {
        WWAN_OR_WIFI
    }

    public void setConnectionTimeout(int millis) {
    }

    public void setSocketTimeout(int millis) {
    }

    public void setMaxConcurrentRequest(int count) {
    }

    public void setMaxErrorRetry(int count) {
    }

    public void setCachable(boolean cachable) {
    }

    public void setConnectType(NetworkPolicy policy) {
    }
}
