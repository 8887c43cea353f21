/*
 * Stand-in for Umeng share (com.umeng.socialize; com.umeng.umsdk:share-core is not served on Maven
 * Central). Sharing needs the WeChat client, which does not exist here: every share ends in the
 * listener's onError, and nothing pretends to have shared.
 * No share or login page is opened, so there is no result to pass on.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {

    private static UMShareAPI sInstance;

    private UMShareAPI() {
    }

    public static synchronized UMShareAPI get(Context context) {
        if (sInstance == null) {
            sInstance = new UMShareAPI();
        }
        return sInstance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
