/*
 * Stand-in for the Alibaba biometrics SDK (com.alibaba.security.biometrics, no registry serves it),
 * the members its two processors in the tree call. The face liveness check needs the camera and the
 * SDK's native detector, which do not exist here: liveness is reported as not supported, so a
 * check ends in the SDK's "not supported" error (170), never in a pass.
 * A processor that serves its check with a liveness detector; with none (liveness not supported) it
 * reports error 170.
 */
package com.alibaba.security.biometrics.face;

import android.os.Bundle;

import com.alibaba.security.biometrics.AuthContext;
import com.alibaba.security.biometrics.auth.processor.AuthProcessor;
import com.alibaba.security.biometrics.liveness.face.LivenessDetector;

public abstract class DetectorProcessor extends AuthProcessor {

    protected abstract boolean isProcessable(AuthContext authContext);

    protected abstract LivenessDetector createDetector(AuthContext authContext);

    @Override
    public boolean process(AuthContext authContext) {
        if (!isProcessable(authContext)) {
            return getNextProcessor() != null && getNextProcessor().process(authContext);
        }
        authContext.setAuthState(AuthContext.AuthState.PROCESSING);
        authContext.setActualProcessor(this);
        if (createDetector(authContext) == null && authContext.getAuthCallback() != null) {
            authContext.getAuthCallback().onError(authContext.getContext(), 170, new Bundle());
        }
        return true;
    }
}
