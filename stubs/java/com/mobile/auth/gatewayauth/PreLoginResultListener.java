/*
 * Stand-in for Aliyun one-click phone login (com.mobile.auth.gatewayauth, the number-auth SDK; no
 * registry serves it). It needs the carrier's gateway over mobile data, which does not exist here:
 * every token request reports failure ("not available here") and no auth page is ever shown.
 */
package com.mobile.auth.gatewayauth;

public interface PreLoginResultListener {

    void onTokenSuccess(String vendor);

    void onTokenFailed(String vendor, String ret);
}
