/*
 * Holds a set of app setting values in plain fields with getters and setters, with no logic
 * between them. String fields start as empty strings rather than null, so a new instance can be
 * read and concatenated without null checks. Booleans start false except messagePushSettings,
 * which starts true. Setters store whatever they receive, including null, so the empty-string
 * default holds only until a caller passes null.
 */
package com.eltadex.nurse.bean;

public class SpStringBean {

    /**
     * Starts as "" like the other String fields here, so an unset account reads as empty rather
     * than null.
     */
    private String s请输入登录账号 = "";
    private String s请输入登录密码 = "";
    private String s请输入api服务器 = "";
    private boolean checkUserAgreement = false;//用户协议是否同意
    private String s输入H5服务器 = "";
    /**
     * Free text; nothing here parses or compares it as a version.
     */
    private String saveVersionNumber = "";//版本号
    /**
     * A String setting kept apart from the boolean messagePushSettings; changing one leaves the
     * other as it was.
     */
    private String oncePushSettings = "";//消息推送设置
    private String visitorid = "";
    /**
     * Unlike every other boolean in this class, this one defaults to true, so a new instance
     * reports message push as on until setMessagePushSettings(false) is called.
     */
    private boolean messagePushSettings = true;//消息设置


    private boolean ALiYunInitSuccess = false;

    private boolean checkRecording = false;//检测录音权限

    //需要设置一个密码
    private boolean needSetAPassword = false;

    private boolean showOfficialServerLog = false;//是否显示正式服务器地址
    private boolean memoryLeak = false;//是否内存泄漏
    private boolean privacyAgreement = false;//隐私协议

    public boolean isALiYunInitSuccess() {
        return ALiYunInitSuccess;
    }

    public void setALiYunInitSuccess(boolean ALiYunInitSuccess) {
        this.ALiYunInitSuccess = ALiYunInitSuccess;
    }

    public boolean isPrivacyAgreement() {
        return privacyAgreement;
    }

    public String getVisitorid() {
        return visitorid;
    }

    public void setVisitorid(String visitorid) {
        this.visitorid = visitorid;
    }

    public void setPrivacyAgreement(boolean privacyAgreement) {
        this.privacyAgreement = privacyAgreement;
    }

    public boolean isMemoryLeak() {
        return memoryLeak;
    }

    public void setMemoryLeak(boolean memoryLeak) {
        this.memoryLeak = memoryLeak;
    }

    public boolean isNeedSetAPassword() {
        return needSetAPassword;
    }

    public boolean isShowOfficialServerLog() {
        return showOfficialServerLog;
    }

    public void setShowOfficialServerLog(boolean showOfficialServerLog) {
        this.showOfficialServerLog = showOfficialServerLog;
    }

    public void setNeedSetAPassword(boolean needSetAPassword) {
        this.needSetAPassword = needSetAPassword;
    }

    public boolean isCheckRecording() {
        return checkRecording;
    }

    public boolean isCheckUserAgreement() {
        return checkUserAgreement;
    }

    public void setCheckUserAgreement(boolean checkUserAgreement) {
        this.checkUserAgreement = checkUserAgreement;
    }

    public void setCheckRecording(boolean checkRecording) {
        this.checkRecording = checkRecording;
    }

    public String getOncePushSettings() {
        return oncePushSettings;
    }

    public void setOncePushSettings(String oncePushSettings) {
        this.oncePushSettings = oncePushSettings;
    }

    public String getSaveVersionNumber() {
        return saveVersionNumber;
    }

    public void setSaveVersionNumber(String saveVersionNumber) {
        this.saveVersionNumber = saveVersionNumber;
    }

    public boolean isMessagePushSettings() {
        return messagePushSettings;
    }

    public void setMessagePushSettings(boolean messagePushSettings) {
        this.messagePushSettings = messagePushSettings;
    }

    public String getS请输入登录账号() {
        return s请输入登录账号;
    }

    /**
     * Stores the argument as given, with no trimming or null check; passing null replaces the
     * empty default.
     */
    public void setS请输入登录账号(String s请输入登录账号) {
        this.s请输入登录账号 = s请输入登录账号;
    }

    public String getS请输入登录密码() {
        return s请输入登录密码;
    }

    public void setS请输入登录密码(String s请输入登录密码) {
        this.s请输入登录密码 = s请输入登录密码;
    }

    public String getS请输入api服务器() {
        return s请输入api服务器;
    }

    public void setS请输入api服务器(String s请输入api服务器) {
        this.s请输入api服务器 = s请输入api服务器;
    }

    public String getS输入H5服务器() {
        return s输入H5服务器;
    }

    public void setS输入H5服务器(String s输入H5服务器) {
        this.s输入H5服务器 = s输入H5服务器;
    }
}
