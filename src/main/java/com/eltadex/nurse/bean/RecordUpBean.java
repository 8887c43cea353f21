/*
 * Carries one voice recording's details: begin and end times, its address, its duration and the
 * order record it belongs to, all kept as strings.
 */
package com.eltadex.nurse.bean;

public class RecordUpBean {

    /**
     * voiceBeginTime : 2018-11-13 13:13:11
     * voiceEndTime : 2018-11-13 14:14:11
     * voiceUrl : 录音地址
     * voiceDuration : 60
     * orderSonId : id1
     */

    private String voiceBeginTime;
    /**
     * Times are plain strings in the listed date-time form, and nothing here checks that the end
     * comes after the begin.
     */
    private String voiceEndTime;
    /**
     * Recording address as text; the sample shows a placeholder, not a real location.
     */
    private String voiceUrl;
    /**
     * Duration is text even though the sample is a plain number, so a reader that needs a number
     * has to parse it.
     */
    private String voiceDuration;
    private String orderSonId;

    public String getVoiceBeginTime() {
        return voiceBeginTime;
    }

    public void setVoiceBeginTime(String voiceBeginTime) {
        this.voiceBeginTime = voiceBeginTime;
    }

    public String getVoiceEndTime() {
        return voiceEndTime;
    }

    public void setVoiceEndTime(String voiceEndTime) {
        this.voiceEndTime = voiceEndTime;
    }

    public String getVoiceUrl() {
        return voiceUrl;
    }

    public void setVoiceUrl(String voiceUrl) {
        this.voiceUrl = voiceUrl;
    }

    public String getVoiceDuration() {
        return voiceDuration;
    }

    public void setVoiceDuration(String voiceDuration) {
        this.voiceDuration = voiceDuration;
    }

    public String getOrderSonId() {
        return orderSonId;
    }

    public void setOrderSonId(String orderSonId) {
        this.orderSonId = orderSonId;
    }
}
