package com.eltadex.nurse.net;

import android.content.Context;

/**
 * A MyCallBackP that hands the envelope's data field on as text.
 */
public abstract class MyCallBack extends MyCallBackP {

    public MyCallBack(Context ctx) {
        super(ctx);
    }

    @Override
    public Object onNext(String data) {
        return data;
    }

    @Override
    public void onReceiveData(Object o) {
        onReceiveData((String) o);
    }

    public abstract void onReceiveData(String data);
}
