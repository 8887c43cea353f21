/*
 * Holds the share content that one sharing channel receives from an H5 page. It is built once
 * through the constructor and read back through getters.
 */
package com.eltadex.nurse.bean;

/**
 * H5页面给的某个分享渠道的分享内容
 */
public class BeanPlatData {

    private String shareTitle;
    private String shareIconUrl;
    private String shareMessage;
    private String shareUrl;
    private String sharePath;

    /**
     * 参数顺序与JsActivity.setShareInfo里 share_data 的拆分对应：
     * share_data = "链接,标题,描述,图标"，传入(标题, 图标, 描述, 链接, 小程序路径)
     */
    public BeanPlatData(String shareTitle, String shareIconUrl, String shareMessage, String shareUrl, String sharePath) {
        // Nothing in the class reassigns these fields after the constructor, so an instance keeps
        // the values it was built with.
        this.shareTitle = shareTitle;
        this.shareIconUrl = shareIconUrl;
        this.shareMessage = shareMessage;
        this.shareUrl = shareUrl;
        this.sharePath = sharePath;
    }

    public String getShareTitle() {
        return shareTitle;
    }

    public String getShareIconUrl() {
        return shareIconUrl;
    }

    public String getShareMessage() {
        return shareMessage;
    }

    public String getShareUrl() {
        return shareUrl;
    }
}
