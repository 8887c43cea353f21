/*
 * Stand-in for the Alibaba biometrics SDK (com.alibaba.security.biometrics, no registry serves it),
 * the members its two processors in the tree call. The face liveness check needs the camera and the
 * SDK's native detector, which do not exist here: liveness is reported as not supported, so a
 * check ends in the SDK's "not supported" error (170), never in a pass.
 * A processor that serves its check in an activity of the SDK; the activity's result comes back as
 * a local broadcast under the processor's name.
 */
package com.alibaba.security.biometrics.auth.processor;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.alibaba.security.biometrics.AuthContext;

public abstract class AuthActivityProcessor extends AuthProcessor {

    protected final String processorName = getClass().getName();
    protected BroadcastReceiver receiver;
    private AuthContext authContext;
    private String boundActivity;

    protected abstract boolean checkPreconditions(AuthContext authContext);

    protected abstract boolean doProcess(AuthContext authContext);

    @Override
    public boolean process(AuthContext authContext) {
        if (checkPreconditions(authContext)) {
            prepare(authContext);
            authContext.setAuthState(AuthContext.AuthState.PROCESSING);
            if (doProcess(authContext)) {
                return true;
            }
        }
        return getNextProcessor() != null && getNextProcessor().process(authContext);
    }

    protected void prepare(AuthContext authContext) {
        this.authContext = authContext;
    }

    protected Context getContext() {
        return authContext == null ? null : authContext.getContext();
    }

    /** Remembers which activity serves the check. */
    protected void bindActivity(String activityName, AuthContext authContext) {
        this.boundActivity = activityName;
        this.authContext = authContext;
    }

    /** Hands an error the activity broadcasts ("errorCode") to the check's callback. */
    protected class AuthBroadCastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (authContext != null && authContext.getAuthCallback() != null) {
                Bundle extras = intent.getExtras() != null ? intent.getExtras() : new Bundle();
                authContext.getAuthCallback().onError(context, extras.getInt("errorCode", 170), extras);
            }
        }
    }
}
