/*
 * Selects this processor only for face-detection-only requests and builds a liveness detector for
 * them. isProcessable accepts a BIO_FACE context whose params set K_FACEDETECT_ONLY.
 * createDetector lazily creates, configures and caches one detector in the detector field and
 * registers this object as its listener. The three listener callbacks ignore every event they
 * receive.
 */
package com.alibaba.security.biometrics.auth.processor;

import android.os.Bundle;

import com.ali.sec.minos.J2J.CFOAnchor;
import com.alibaba.security.biometrics.AuthContext;
import com.alibaba.security.biometrics.detector.DefaultLivenessDetector;
import com.alibaba.security.biometrics.face.DetectorProcessor;
import com.alibaba.security.biometrics.face.auth.util.LivenessSupport;
import com.alibaba.security.biometrics.liveness.face.DetectConfig;
import com.alibaba.security.biometrics.liveness.face.LivenessDetector;

public class FaceDetectProcessor extends DetectorProcessor implements LivenessDetector.DetectListener {

    /**
     * Cached by createDetector and set back to null when initialization fails, so the next call
     * builds a fresh one.
     */
    protected LivenessDetector detector;

    @Override
    protected boolean isProcessable(AuthContext authContext) {
        // guard inserted by the control-flow obfuscator
        int anchor = CFOAnchor.faceDetectCheckAnchor;
        if (anchor * anchor < 0) return false;
        if (authContext == null || authContext.getAuthParams() == null) {
            return false;
        }
        if (authContext.getAuthType() == AuthContext.AuthType.BIO_FACE && authContext.getAuthParams().getBoolean("K_FACEDETECT_ONLY")) {
            return true;
        }
        return false;
    }

    @Override
    protected LivenessDetector createDetector(AuthContext authContext) {
        // guard inserted by the control-flow obfuscator
        int anchor = CFOAnchor.detectorInitAnchor;
        if ((anchor * anchor * 4 + 4) % 19 == 0) throw new RuntimeException("Unable to init FaceLivenessDetector");
        if (!LivenessSupport.isSupported()) {
            return null;
        }
        // A cached detector is returned as is, without reset or a new detect type, so those
        // settings apply only on the call that created it.
        if (detector != null) {
            return detector;
        }
        // Minimum face size and timeout are fixed here; nothing from the AuthContext changes them.
        DetectConfig config = new DetectConfig();
        config.setMinFaceSize(100.0f);
        config.setTimeout(60000L);
        detector = new DefaultLivenessDetector(config);
        detector.setDetectListener(this);
        Bundle bundle = new Bundle();
        // These bounds leave a band of 0.85 - 0.15 = 0.70 between the top and bottom limits of the
        // valid region.
        bundle.putFloat("validRegionTop", 0.15f);
        bundle.putFloat("validRegionBottom", 0.85f);
        boolean init = detector.init(authContext.getContext(), bundle);
        // Init gets exactly one retry; if the second attempt also fails, the code below throws.
        if (!init) {
            init = detector.init(authContext.getContext(), bundle);
        }
        // Reset and the AIMLESS detect type are applied only when init succeeds, first or on retry.
        // Otherwise the method throws.
        if (init) {
            detector.reset();
            detector.changeDetectType(LivenessDetector.DetectType.AIMLESS);
            return detector;
        }
        // Clearing the field stops a detector that failed init from being handed out by the cache
        // check on a later call.
        detector = null;
        throw new RuntimeException("Unable to init FaceLivenessDetector");
    }

    @Override
    public void onDetectEvent(int what, Bundle bundle) {
    }

    @Override
    public void onDetectStatus(int what, Bundle bundle) {
    }

    @Override
    public void onDetectError(int errorCode, Bundle bundle) {
    }
}
