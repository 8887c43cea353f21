/*
 * Stand-in for the Alibaba biometrics SDK (com.alibaba.security.biometrics, no registry serves it),
 * the members its two processors in the tree call. The face liveness check needs the camera and the
 * SDK's native detector, which do not exist here: liveness is reported as not supported, so a
 * check ends in the SDK's "not supported" error (170), never in a pass.
 * The SDK's detector: it needs the native liveness library, so it can't be set up here (init
 * answers false and reports error 170 to its listener).
 */
package com.alibaba.security.biometrics.detector;

import android.content.Context;
import android.os.Bundle;

import com.alibaba.security.biometrics.liveness.face.DetectConfig;
import com.alibaba.security.biometrics.liveness.face.LivenessDetector;

public class DefaultLivenessDetector implements LivenessDetector {

    private final DetectConfig config;
    private DetectListener listener;
    private DetectType detectType;

    public DefaultLivenessDetector(DetectConfig config) {
        this.config = config;
    }

    @Override
    public void setDetectListener(DetectListener listener) {
        this.listener = listener;
    }

    @Override
    public boolean init(Context context, Bundle params) {
        if (listener != null) {
            listener.onDetectError(170, new Bundle());
        }
        return false;
    }

    @Override
    public void reset() {
        detectType = null;
    }

    @Override
    public void changeDetectType(DetectType type) {
        this.detectType = type;
    }
}
