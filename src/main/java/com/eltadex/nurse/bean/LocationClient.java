/*
 * Accepts a context, an option object and a start call but keeps no state; isStarted always
 * returns false.
 */
package com.eltadex.nurse.bean;

import android.content.Context;

public class LocationClient {

    public LocationClient(Context context) {
    }

    public void setLocOption(LocationClientOption ops) {
    }

    public void start() {
    }

    public boolean isStarted() {
        return false;
    }
}
