/*
 * Stand-in for the resource table of ShareSDK's OneKeyShare demo module (com.onekeyshare.sharesdk,
 * no registry serves it): the resources its sample screen names, pointing at the app's own.
 */
package com.onekeyshare.sharesdk;

import com.eltadex.nurse.R;

public final class ResLayout {
    public static final int activity_main = R.layout.onekeyshare_main;

    private ResLayout() {
    }
}
