/*
 * Stand-in for Umeng push (com.umeng.umsdk:push). The served push 6.0.1 cannot run here: it needs its
 * native libraries (libtnet, libcocklogic, Android builds only), Taobao ACCS/utdid classes its POM does
 * not name, the Umeng common SDK (which cannot load on a JVM) and services in a ":channel" process.
 */
package com.umeng.message;

public interface IUmengCallback {

    void onSuccess();

    void onFailure(String code, String message);
}
