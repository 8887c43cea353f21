/*
 * Stand-in for the Alibaba biometrics SDK (com.alibaba.security.biometrics, no registry serves it),
 * the members its two processors in the tree call. The face liveness check needs the camera and the
 * SDK's native detector, which do not exist here: liveness is reported as not supported, so a
 * check ends in the SDK's "not supported" error (170), never in a pass.
 * Checks whether the device can run a check.
 */
package com.alibaba.security.biometrics.face.auth.check.ability;

import android.os.Bundle;

public interface AbilityDetector {
    boolean check(Bundle params);

    int getErrorCode();
}
