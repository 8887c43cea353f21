/*
 * Stand-in for the Alibaba biometrics SDK (com.alibaba.security.biometrics, no registry serves it),
 * the members its two processors in the tree call. The face liveness check needs the camera and the
 * SDK's native detector, which do not exist here: liveness is reported as not supported, so a
 * check ends in the SDK's "not supported" error (170), never in a pass.
 * A link of the chain of processors: each takes a check it can serve or hands it to the next.
 */
package com.alibaba.security.biometrics.auth.processor;

import com.alibaba.security.biometrics.AuthContext;

public abstract class AuthProcessor {

    private AuthProcessor nextProcessor;

    public abstract boolean process(AuthContext authContext);

    public AuthProcessor getNextProcessor() {
        return nextProcessor;
    }

    public void setNextProcessor(AuthProcessor nextProcessor) {
        this.nextProcessor = nextProcessor;
    }
}
