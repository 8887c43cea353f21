/*
 * Stand-in for the Alibaba biometrics SDK (com.alibaba.security.biometrics, no registry serves it),
 * the members its two processors in the tree call. The face liveness check needs the camera and the
 * SDK's native detector, which do not exist here: liveness is reported as not supported, so a
 * check ends in the SDK's "not supported" error (170), never in a pass.
 * The device check: it needs a front camera; without one the error is 170 (not supported).
 */
package com.alibaba.security.biometrics.face.auth.check.ability;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;

public class DeviceAbilityDetector implements AbilityDetector {

    private final Context context;
    private int errorCode;

    public DeviceAbilityDetector(Context context) {
        this.context = context;
    }

    @Override
    public boolean check(Bundle params) {
        if (!context.getPackageManager().hasSystemFeature(PackageManager.FEATURE_CAMERA_FRONT)) {
            errorCode = 170;
            return false;
        }
        errorCode = 0;
        return true;
    }

    @Override
    public int getErrorCode() {
        return errorCode;
    }
}
