/*
 * Stand-in for Aliyun one-click phone login (com.mobile.auth.gatewayauth, the number-auth SDK; no
 * registry serves it). It needs the carrier's gateway over mobile data, which does not exist here:
 * every token request reports failure ("not available here") and no auth page is ever shown.
 * A custom layout for the auth page; no page is shown, so it is not kept.
 */
package com.mobile.auth.gatewayauth;

import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

public class AuthRegisterXmlConfig {

    public static class Builder {

        public Builder setLayout(int layoutId, AbstractPnsViewDelegate delegate) {
            return this;
        }

        public AuthRegisterXmlConfig build() {
            return new AuthRegisterXmlConfig();
        }
    }
}
