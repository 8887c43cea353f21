/*
 * Holds the share settings for a page: a cover image, a jump type, a path and a nested
 * ShareInfoBean with title, content, icon and url. The outer bean only refers to the nested one.
 * That reference stays null until setShareInfo is called, so callers must check it before reading
 * its fields.
 */
package com.eltadex.nurse.bean;

/**
 * 我的页面分享
 */
public class WodeFxBean {

    private String coverImage;
    /**
     * jumpType is text, and this class gives it no fixed set of values.
     */
    private String jumpType;
    private String nursePath;
    private ShareInfoBean shareInfo;

    public String getCoverImage() {
        return coverImage;
    }

    public void setCoverImage(String coverImage) {
        this.coverImage = coverImage;
    }

    public String getJumpType() {
        return jumpType;
    }

    public void setJumpType(String jumpType) {
        this.jumpType = jumpType;
    }

    public String getNursePath() {
        return nursePath;
    }

    public void setNursePath(String nursePath) {
        this.nursePath = nursePath;
    }

    public ShareInfoBean getShareInfo() {
        return shareInfo;
    }

    public void setShareInfo(ShareInfoBean shareInfo) {
        this.shareInfo = shareInfo;
    }

    /**
     * This is a static nested class, so it can be created on its own without an outer WodeFxBean
     * instance.
     */
    public static class ShareInfoBean {

        private String title;
        private String content;
        private String icon;
        private String url;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getContent() {
            return content;
        }

        public void setContent(String content) {
            this.content = content;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
