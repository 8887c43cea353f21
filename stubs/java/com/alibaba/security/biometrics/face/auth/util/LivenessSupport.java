/*
 * Stand-in for the Alibaba biometrics SDK (com.alibaba.security.biometrics, no registry serves it),
 * the members its two processors in the tree call. The face liveness check needs the camera and the
 * SDK's native detector, which do not exist here: liveness is reported as not supported, so a
 * check ends in the SDK's "not supported" error (170), never in a pass.
 */
package com.alibaba.security.biometrics.face.auth.util;

public class LivenessSupport {

    /** False: the native liveness library is not here. */
    public static boolean isSupported() {
        return false;
    }
}
