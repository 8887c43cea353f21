/*
 * Stand-in for the Alibaba biometrics SDK (com.alibaba.security.biometrics, no registry serves it),
 * the members its two processors in the tree call. The face liveness check needs the camera and the
 * SDK's native detector, which do not exist here: liveness is reported as not supported, so a
 * check ends in the SDK's "not supported" error (170), never in a pass.
 * The liveness detector's interface.
 */
package com.alibaba.security.biometrics.liveness.face;

import android.content.Context;
import android.os.Bundle;

public interface LivenessDetector {

    enum DetectType {
        AIMLESS
    }

    interface DetectListener {
        void onDetectEvent(int what, Bundle bundle);

        void onDetectStatus(int what, Bundle bundle);

        void onDetectError(int errorCode, Bundle bundle);
    }

    void setDetectListener(DetectListener listener);

    boolean init(Context context, Bundle params);

    void reset();

    void changeDetectType(DetectType type);
}
