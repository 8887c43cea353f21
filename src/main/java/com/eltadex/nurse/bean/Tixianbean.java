/*
 * Holds two int authentication flags and one boolean flag as independent fields with no checks;
 * unset ints read 0 and the unset boolean reads false.
 */
package com.eltadex.nurse.bean;

public class Tixianbean {
    private int realNameAuthenticationFlag;
    /**
     * A boolean, unlike the two int flags, so it has only two states and reads false until set.
     */
    private boolean saveWithDrawFlag;
    private int weChatAuthenticationFlag;

    public int getRealNameAuthenticationFlag() {
        return realNameAuthenticationFlag;
    }

    public void setRealNameAuthenticationFlag(int realNameAuthenticationFlag) {
        this.realNameAuthenticationFlag = realNameAuthenticationFlag;
    }

    public boolean isSaveWithDrawFlag() {
        return saveWithDrawFlag;
    }

    public void setSaveWithDrawFlag(boolean saveWithDrawFlag) {
        this.saveWithDrawFlag = saveWithDrawFlag;
    }

    public int getWeChatAuthenticationFlag() {
        return weChatAuthenticationFlag;
    }

    public void setWeChatAuthenticationFlag(int weChatAuthenticationFlag) {
        this.weChatAuthenticationFlag = weChatAuthenticationFlag;
    }
}
