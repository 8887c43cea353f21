/*
 * Generic callback with a single method that hands a result of type T to the implementer.
 */
package com.eltadex.nurse.widget;

public abstract class DataCallBack<T> {
    public abstract void callBack(T callBackObjecet);
}
