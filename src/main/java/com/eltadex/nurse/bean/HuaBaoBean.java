/*
 * Holds the data for sharing a picture post as a single params object. That object carries the
 * sender's id, name and photo, the image, the title, a jump link and a list of skill strings. The
 * outer bean only wraps it, and it stays null until setParams runs.
 */
package com.eltadex.nurse.bean;

import java.util.List;

/**
 * 画报分享
 */
public class HuaBaoBean {

    private ParamsBean params;

    public ParamsBean getParams() {
        return params;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    /**
     * No field is checked when set. skills is stored and returned as the same list reference, so
     * it may be null or empty and changes to it show up here.
     */
    public static class ParamsBean {

        private String sendUserId;
        private String sendUserName;
        private String sendUserPhoto;
        private String imageUrl;
        private String title;
        private String jumpUrl;
        private List<String> skills;

        public String getSendUserId() {
            return sendUserId;
        }

        public void setSendUserId(String sendUserId) {
            this.sendUserId = sendUserId;
        }

        public String getSendUserName() {
            return sendUserName;
        }

        public void setSendUserName(String sendUserName) {
            this.sendUserName = sendUserName;
        }

        public String getSendUserPhoto() {
            return sendUserPhoto;
        }

        public void setSendUserPhoto(String sendUserPhoto) {
            this.sendUserPhoto = sendUserPhoto;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public void setImageUrl(String imageUrl) {
            this.imageUrl = imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getJumpUrl() {
            return jumpUrl;
        }

        public void setJumpUrl(String jumpUrl) {
            this.jumpUrl = jumpUrl;
        }

        public List<String> getSkills() {
            return skills;
        }

        public void setSkills(List<String> skills) {
            this.skills = skills;
        }
    }
}
