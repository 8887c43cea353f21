/*
 * Stand-in for the Alibaba biometrics SDK (com.alibaba.security.biometrics, no registry serves it),
 * the members its two processors in the tree call. The face liveness check needs the camera and the
 * SDK's native detector, which do not exist here: liveness is reported as not supported, so a
 * check ends in the SDK's "not supported" error (170), never in a pass.
 * The detector's settings.
 */
package com.alibaba.security.biometrics.liveness.face;

public class DetectConfig {

    private float minFaceSize;
    private long timeout;

    public void setMinFaceSize(float minFaceSize) {
        this.minFaceSize = minFaceSize;
    }

    public void setTimeout(long timeout) {
        this.timeout = timeout;
    }
}
