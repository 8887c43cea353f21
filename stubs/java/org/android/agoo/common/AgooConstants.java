/*
 * Stand-in for Umeng's Agoo constants (org.android.agoo.common, part of the push SDK that cannot run
 * here, see com.umeng.message.PushAgent): the intent extra that carries a vendor-channel message.
 */
package org.android.agoo.common;

public class AgooConstants {

    /** 厂商通道点击消息的 JSON */
    public static final String MESSAGE_BODY = "body";
}
