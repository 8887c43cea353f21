/*
 * Stand-in for ShareSDK (cn.sharesdk, no registry serves it): the members the older classes call.
 * No share platform can be reached here: showing the share panel tells the user that sharing is not
 * available and shares nothing.
 * The one-click share panel: it keeps what is to be shared; show() says that sharing can't be done
 * here.
 */
package cn.sharesdk.onekeyshare;

import android.content.Context;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;

public class OnekeyShare {

    static final String NOT_AVAILABLE = "分享在此环境不可用";

    private boolean ssoDisabled;
    private int notificationIcon;
    private String notificationTitle;
    private String title;
    private String titleUrl;
    private String text;
    private String imagePath;
    private String url;
    private String comment;
    private String site;
    private String siteUrl;
    private String platform;

    public void disableSSOWhenAuthorize() {
        ssoDisabled = true;
    }

    public void setNotification(int icon, String title) {
        this.notificationIcon = icon;
        this.notificationTitle = title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTitleUrl(String titleUrl) {
        this.titleUrl = titleUrl;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setSiteUrl(String siteUrl) {
        this.siteUrl = siteUrl;
    }

    /** The one platform to share to (its NAME), instead of a choice of all. */
    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /** No platform is reachable here: the user is told so, nothing is shared. */
    public void show(Context context) {
        if (!ShareSDK.isInitialized()) {
            throw new IllegalStateException("ShareSDK.initSDK was not called");
        }
        Toast.makeText(context, NOT_AVAILABLE, Toast.LENGTH_LONG).show();
    }
}
