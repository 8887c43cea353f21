/*
 * Holds the outcome of a login: a success flag and the logged-in user's details. The details
 * include the token, profile fields, a password-setup flag and a login flag.
 */
package com.eltadex.nurse.bean;

/**
 * 登录结果
 */
public class BeanLogin {

    /**
     * False by default, so an unset result reads as a failed login.
     */
    private boolean loginSuccess;
    /**
     * Null until set, so reaching the token through it needs a null check on this object first.
     */
    private UserNurseLoginInfoBean userNurseLoginInfo;

    public boolean isLoginSuccess() {
        return loginSuccess;
    }

    public void setLoginSuccess(boolean loginSuccess) {
        this.loginSuccess = loginSuccess;
    }

    public UserNurseLoginInfoBean getUserNurseLoginInfo() {
        return userNurseLoginInfo;
    }

    public void setUserNurseLoginInfo(UserNurseLoginInfoBean userNurseLoginInfo) {
        this.userNurseLoginInfo = userNurseLoginInfo;
    }

    /**
     * 当前用户。token默认""：请求头Authorization取它，不能为null
     */
    public static class UserNurseLoginInfoBean {

        private String id;
        /**
         * setToken stores its argument as given, so the empty default holds only until a setter
         * writes a value.
         */
        private String token = "";
        private String nickname;
        private String headUrl;
        private String phone;
        private String openId;
        /**
         * Defaults to 0 until set, which is not the value that asks for a password.
         */
        private int needSetPwd; // 1需要设置密码
        /**
         * This flag is separate from loginSuccess above. The two are set independently, and
         * nothing here keeps them in step.
         */
        private boolean login;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getOpenId() {
            return openId;
        }

        public void setOpenId(String openId) {
            this.openId = openId;
        }

        public int getNeedSetPwd() {
            return needSetPwd;
        }

        public void setNeedSetPwd(int needSetPwd) {
            this.needSetPwd = needSetPwd;
        }

        public boolean isLogin() {
            return login;
        }

        public void setLogin(boolean login) {
            this.login = login;
        }
    }
}
