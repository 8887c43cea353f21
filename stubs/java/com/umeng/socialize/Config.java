/*
 * Stand-in for Umeng share (com.umeng.socialize; com.umeng.umsdk:share-core is not served on Maven
 * Central). Sharing needs the WeChat client, which does not exist here: every share ends in the
 * listener's onError, and nothing pretends to have shared.
 * The mini-program preview setting has nothing to apply to.
 */
package com.umeng.socialize;

public class Config {

    public static void setMiniPreView() {
    }
}
