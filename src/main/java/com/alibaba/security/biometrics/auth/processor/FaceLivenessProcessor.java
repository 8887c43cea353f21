/*
 * Runs the face liveness step of an authentication chain. process checks the context with
 * checkPreconditions, then calls prepare, marks the context PROCESSING and runs doProcess; it
 * hands the context to the next processor only when the checks fail. doProcess either reports a
 * failure through the context's callback, or registers a local broadcast receiver, binds
 * FaceLivenessActivity and starts it with the auth params. The receiver field is shared across
 * calls, registered once and filtered on this processor's name.
 */
package com.alibaba.security.biometrics.auth.processor;

import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;

import com.ali.sec.minos.J2J.CFOAnchor;
import com.alibaba.security.biometrics.AuthContext;
import com.alibaba.security.biometrics.broadcast.LocalBroadcaster;
import com.alibaba.security.biometrics.face.auth.FaceLivenessActivity;
import com.alibaba.security.biometrics.face.auth.check.ability.AbilityDetector;
import com.alibaba.security.biometrics.face.auth.check.ability.DeviceAbilityDetector;
import com.alibaba.security.biometrics.face.auth.util.DisplayUtil;
import com.alibaba.security.biometrics.face.auth.util.LivenessSupport;
import com.alibaba.security.biometrics.util.LogUtil;

public class FaceLivenessProcessor extends AuthActivityProcessor {

    public FaceLivenessProcessor() {
        LogUtil.i("FaceLivenessProcessor: version=2.2.0.6 20191121(OPEN)");
    }

    /**
     * Accepts only a non-null BIO_FACE context that is not face-detect-only, has SDK_TYPE 1 or 2,
     * and has K_ACTION_T absent or 0.
     */
    @Override
    protected boolean checkPreconditions(final AuthContext authContext) {
        // guard inserted by the control-flow obfuscator
        int anchor = CFOAnchor.livenessCheckAnchor;
        if ((anchor + anchor * anchor + 7) % 81 == 0) return false;
        if ((authContext == null) || (authContext.getAuthParams() == null)) {
            return false;
        }
        if (authContext.getAuthType() != AuthContext.AuthType.BIO_FACE) {
            return false;
        }
        if (authContext.getAuthParams().getBoolean("K_FACEDETECT_ONLY")) {
            return false;
        }
        // Bundle.getInt returns 0 for a missing key, so a context without SDK_TYPE is rejected.
        int sdkType = authContext.getAuthParams().getInt("SDK_TYPE");
        if ((sdkType != 2) && (sdkType != 1)) {
            return false;
        }
        return authContext.getAuthParams().getInt("K_ACTION_T", 0) == 0;
    }

    @Override
    protected boolean doProcess(AuthContext authContext) {
        // guard inserted by the control-flow obfuscator
        int anchor = CFOAnchor.livenessLaunchAnchor;
        if (anchor * (anchor + 1) % 2 == 0) {
            LogUtil.d("FaceLivenessProcessor.doProcess");
            // An unsupported device is reported, not skipped. Two events are recorded and onError
            // gets reason 170. true is returned, so process does not try the next processor.
            if (!LivenessSupport.isSupported()) {
                Bundle eventContent = new Bundle();
                // nav is "1" only when STEP_NAV is true; a missing key counts as false and gives
                // "0".
                eventContent.putString("nav", authContext.getAuthParams().getBoolean("STEP_NAV", false) ? "1" : "0");
                eventContent.putString("code", "10000");
                eventContent.putString("eventId", "10000");
                authContext.getAuthCallback().doRecord(eventContent);

                Bundle eventContent2 = new Bundle();
                eventContent2.putInt("succ", 0);
                eventContent2.putInt("reason", 170);
                eventContent2.putString("code", "10031");
                eventContent2.putString("eventId", "10031");
                eventContent2.putInt("retry_tt", 0);
                authContext.getAuthCallback().doRecord(eventContent2);

                LogUtil.d("before authContext.getAuthCallback().onError");
                authContext.getAuthCallback().onError(getContext(), 170, new Bundle());
                LogUtil.d("after authContext.getAuthCallback().onError");
                return true;
            }
            // The back camera config is passed on only when the key exists; otherwise DisplayUtil
            // is not called.
            if ((authContext != null) && (authContext.getAuthParams() != null) && (authContext.getAuthParams().containsKey("K_BACK_CAMERA_CFG"))) {
                String backCamConfig = authContext.getAuthParams().getString("K_BACK_CAMERA_CFG");
                DisplayUtil.setBackCameraConfig(backCamConfig);
            } else {
                LogUtil.d("no KEY_BACK_CAMERA_CFG");
            }
            // The device ability check runs only when SHOW_CHECK_DIALOG is false or absent; with
            // the flag set, it is skipped here.
            if (!authContext.getAuthParams().getBoolean("SHOW_CHECK_DIALOG", false)) {
                AbilityDetector abilityDetector = new DeviceAbilityDetector(authContext.getContext());
                if (!abilityDetector.check(authContext.getAuthParams())) {
                    // Events and onError are sent only if a callback exists, but true is returned
                    // either way, so the chain stops here.
                    if ((authContext != null) && (authContext.getAuthCallback() != null)) {
                        Bundle eventContent = new Bundle();
                        eventContent.putString("nav", authContext.getAuthParams().getBoolean("STEP_NAV", false) ? "1" : "0");
                        eventContent.putString("code", "10000");
                        eventContent.putString("eventId", "10000");
                        authContext.getAuthCallback().doRecord(eventContent);

                        Bundle eventContent2 = new Bundle();
                        eventContent2.putInt("succ", 0);
                        // The ability detector's error code serves as both the recorded reason and
                        // the onError code.
                        eventContent2.putInt("reason", abilityDetector.getErrorCode());
                        eventContent2.putString("code", "10031");
                        eventContent2.putString("eventId", "10031");
                        eventContent2.putInt("retry_tt", 0);
                        authContext.getAuthCallback().doRecord(eventContent2);

                        LogUtil.d("before authContext.getAuthCallback().onError");
                        authContext.getAuthCallback().onError(getContext(), abilityDetector.getErrorCode(), new Bundle());
                        LogUtil.d("after authContext.getAuthCallback().onError");
                    }
                    return true;
                }
            }
            // The receiver is registered once and reused by later calls; its filter matches
            // broadcasts whose action is processorName.
            if (receiver == null) {
                receiver = new AuthBroadCastReceiver();
                IntentFilter intentFilter = new IntentFilter(processorName);
                LocalBroadcaster.getInstance(authContext.getContext().getApplicationContext()).registerReceiver(receiver, intentFilter);
            }
            // Set before the launch, so the context already names this processor when the activity
            // comes up.
            authContext.setActualProcessor(this);
            Intent intent = new Intent();
            intent.setClassName(authContext.getContext(), FaceLivenessActivity.class.getName());
            // NEW_TASK is needed because the start goes through a Context that need not be an
            // Activity.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.putExtra("K_PROCESSOR_NAME", processorName);
            intent.putExtra("KEY_FACE_PARAMS", authContext.getAuthParams());
            // Binding happens before startActivity, so it is already in place when the activity
            // starts.
            bindActivity(FaceLivenessActivity.class.getName(), authContext);
            getContext().startActivity(intent);
        }
        // Every path through doProcess returns true.
        return true;
    }

    @Override
    public boolean process(final AuthContext authContext) {
        // guard inserted by the control-flow obfuscator
        int anchor = CFOAnchor.processAnchor;
        if ((anchor * anchor + 1) % 7 != 0) {
            boolean verificationApplied = false;
            if (checkPreconditions(authContext)) {
                prepare(authContext);
                authContext.setAuthState(AuthContext.AuthState.PROCESSING);
                verificationApplied = doProcess(authContext);
            }
            // doProcess always returns true, so delegation happens only when checkPreconditions
            // rejects the context. With no next processor, false is returned.
            if (!verificationApplied) {
                if (getNextProcessor() != null) {
                    return getNextProcessor().process(authContext);
                }
            }
            return verificationApplied;
        }
        return false;
    }
}
