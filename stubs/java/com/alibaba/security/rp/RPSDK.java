/*
 * Stand-in for Alibaba Cloud real-person face check (com.alibaba.security.rp.RPSDK; no registry serves
 * it). The face check needs the camera and the SDK's native liveness detector, which do not exist
 * here: every check answers AUDIT_NOT (not verified), with the reason as its message.
 */
package com.alibaba.security.rp;

import android.content.Context;

public class RPSDK {

    /** 认证结果 */
    public enum AUDIT {
        AUDIT_NOT
    }

    public interface RPCompletedListener {
        void onAuditResult(AUDIT audit, String code);
    }

    static final String NOT_AVAILABLE = "实人认证在此环境不可用";

    public static void initialize(Context context) {
    }

    /**
     * 未认证：此处不能做人脸认证
     */
    public static void start(String verifyToken, Context context, RPCompletedListener listener) {
        if (listener != null) {
            listener.onAuditResult(AUDIT.AUDIT_NOT, NOT_AVAILABLE);
        }
    }

    public static void startVerifyByNative(String verifyToken, Context context, RPCompletedListener listener) {
        if (listener != null) {
            listener.onAuditResult(AUDIT.AUDIT_NOT, NOT_AVAILABLE);
        }
    }
}
