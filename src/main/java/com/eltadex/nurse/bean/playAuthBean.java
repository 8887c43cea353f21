/*
 * Holds three playback strings: an HLS token, a play auth value and a vid. Plain getters and
 * setters only, with all fields null until set.
 */
package com.eltadex.nurse.bean;

public class playAuthBean {

    /**
     * mtsHlsUriToken :
     * playAuth : string
     * vid : string
     */

    private String mtsHlsUriToken;
    private String playAuth;
    private String vid;

    public String getMtsHlsUriToken() {
        return mtsHlsUriToken;
    }

    public void setMtsHlsUriToken(String mtsHlsUriToken) {
        this.mtsHlsUriToken = mtsHlsUriToken;
    }

    public String getPlayAuth() {
        return playAuth;
    }

    public void setPlayAuth(String playAuth) {
        this.playAuth = playAuth;
    }

    public String getVid() {
        return vid;
    }

    public void setVid(String vid) {
        this.vid = vid;
    }
}
