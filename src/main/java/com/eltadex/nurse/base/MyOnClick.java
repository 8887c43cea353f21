/*
 * Groups single-method callback interfaces that pass one kind of value back to the caller, such as
 * a string, a position, a bitmap, a float or a generic object. It also holds lifecycle hooks and a
 * download listener with four methods.
 */
package com.eltadex.nurse.base;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;

import com.eltadex.nurse.bean.MyDownloadInfo;
import com.eltadex.nurse.view.MyViewDialog;

public interface MyOnClick {

    interface title {
        void OnClick(String title);
    }
    interface position {
        void OnClick(int position);
    }

    interface onActivityResult {
        void onActivityResult(int requestCode, int resultCode, Intent data);
    }

    interface onResume {
        void onResume();
    }

    /**
     * * @param dlg 当前dialog
     * * @param s 当前dialog编辑的文字
     */
    interface dialogtitle {

        void OnClick(MyViewDialog dlg, String s);
    }


    interface onBackPressed {
        /**
         * 点击返回键时调用
         */
        void onBackPressed();
    }

    //view参数Obj
    interface getview {
        View initView(int resId,ViewGroup parent);
    }

    //view参数Obj
    interface view {
        void initView(View view);
    }

    //bitmap
    interface bitmap {
        void get(Bitmap bitmap);
    }

    //boolean 回调//
    interface Boolean {
        /**
         * Within MyOnClick the simple name Boolean means this interface, not java.lang.Boolean,
         * and get returns a primitive boolean.
         */
        boolean get();
    }

    //float 回调//
    interface fraction {
        void set(float fraction);
    }

    //参数Obj//
    interface Obj<T> {
        void setObj(T obj);
    }

    interface method<T, F> {
        F turn(T objT);
    }


    interface download{
        void start(long laveTime);//开始回调，返回剩余时间
        /**
         * loading passes a MyDownloadInfo bean, success passes a file path, and fail passes an int
         * status with an error message.
         */
        void loading(MyDownloadInfo bean);
        void success(String filePath);
        void fail(int status,String errMsg);
    }


}
