/*
 * Holds one recommended entry as three strings: a display name, an icon address and a link
 * address.
 */
package com.eltadex.nurse.bean;

/**
 * 推荐功能
 */
public class TuijianGongneng {

    private String recommendName;
    private String recommendIconUrl;
    /**
     * linkUrl is stored as given; nothing here checks that it is non-null or a well-formed
     * address.
     */
    private String linkUrl;

    public String getRecommendName() {
        return recommendName;
    }

    public void setRecommendName(String recommendName) {
        this.recommendName = recommendName;
    }

    public String getRecommendIconUrl() {
        return recommendIconUrl;
    }

    public void setRecommendIconUrl(String recommendIconUrl) {
        this.recommendIconUrl = recommendIconUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }

    public void setLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;
    }
}
