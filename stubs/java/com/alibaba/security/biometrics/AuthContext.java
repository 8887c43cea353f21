/*
 * Stand-in for the Alibaba biometrics SDK (com.alibaba.security.biometrics, no registry serves it),
 * the members its two processors in the tree call. The face liveness check needs the camera and the
 * SDK's native detector, which do not exist here: liveness is reported as not supported, so a
 * check ends in the SDK's "not supported" error (170), never in a pass.
 * One check: its type, its parameters, the callback that hears how it ended and its state.
 */
package com.alibaba.security.biometrics;

import android.content.Context;
import android.os.Bundle;

public class AuthContext {

    public enum AuthType {
        BIO_FACE
    }

    public enum AuthState {
        INIT, PROCESSING
    }

    /** Hears the check's events and its error. */
    public interface AuthCallback {
        void doRecord(Bundle event);

        void onError(Context context, int errorCode, Bundle bundle);
    }

    private final Context context;
    private final AuthType authType;
    private final Bundle authParams;
    private final AuthCallback authCallback;
    private AuthState authState = AuthState.INIT;
    private Object actualProcessor;

    public AuthContext(Context context, AuthType authType, Bundle authParams, AuthCallback authCallback) {
        this.context = context;
        this.authType = authType;
        this.authParams = authParams;
        this.authCallback = authCallback;
    }

    public Context getContext() {
        return context;
    }

    public AuthType getAuthType() {
        return authType;
    }

    public Bundle getAuthParams() {
        return authParams;
    }

    public AuthCallback getAuthCallback() {
        return authCallback;
    }

    public AuthState getAuthState() {
        return authState;
    }

    public void setAuthState(AuthState authState) {
        this.authState = authState;
    }

    public Object getActualProcessor() {
        return actualProcessor;
    }

    public void setActualProcessor(Object actualProcessor) {
        this.actualProcessor = actualProcessor;
    }
}
