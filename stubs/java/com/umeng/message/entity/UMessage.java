/*
 * Stand-in for Umeng push (com.umeng.umsdk:push). The served push 6.0.1 cannot run here: it needs its
 * native libraries (libtnet, libcocklogic, Android builds only), Taobao ACCS/utdid classes its POM does
 * not name, the Umeng common SDK (which cannot load on a JVM) and services in a ":channel" process.
 * A push message; none arrives here.
 */
package com.umeng.message.entity;

import java.util.Map;

public class UMessage {

    /** 通知样式编号（0 为默认样式） */
    public int builder_id;
    public String title;
    public String text;
    public String custom;
    public String url;
    public String activity;
    public Map<String, String> extra;
}
