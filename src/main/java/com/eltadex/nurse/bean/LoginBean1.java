/*
 * Holds a login result: a success flag plus the user's login info kept as one unparsed string.
 */
package com.eltadex.nurse.bean;

public class LoginBean1 {

    /**
     * loginSuccess : true
     */

    private boolean loginSuccess;
    /**
     * The login info stays raw text, so any structure inside it has to be parsed by whoever reads
     * it.
     */
    private String userNurseLoginInfo;

    public boolean isLoginSuccess() {
        return loginSuccess;
    }

    public void setLoginSuccess(boolean loginSuccess) {
        this.loginSuccess = loginSuccess;
    }

    public String getUserNurseLoginInfo() {
        return userNurseLoginInfo;
    }

    public void setUserNurseLoginInfo(String userNurseLoginInfo) {
        this.userNurseLoginInfo = userNurseLoginInfo;
    }
}
