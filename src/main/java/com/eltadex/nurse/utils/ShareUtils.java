/*
 * Builds share content with the Umeng social SDK and hands it to a ShareAction: mini-program
 * cards, web links and bitmaps. Each public method fills the media object, picks a thumbnail (a
 * remote icon URL when the network is up, otherwise the launcher icon; the bitmap method reuses
 * the bitmap) and shares with a fresh listener from getShareListener, which only logs success or
 * failure. Every public method casts the context to Activity, so callers must pass one.
 */
package com.eltadex.nurse.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;

import com.eltadex.nurse.R;
import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.bean.ShareMiniBean;
import com.umeng.socialize.Config;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMMin;
import com.umeng.socialize.media.UMWeb;

public class ShareUtils {

    //小程序
    /**
     * 服务分享
     */
    public static void ShareItemUrlUMMin(Context context, String webpageUrl, String title, String content, String icoUrl,
                                         String miniPath) {
        try {
            UMMin UMMini = new UMMin(webpageUrl);

            UMMini.setTitle(title);
            // Only connectivity picks the thumbnail here; when offline the bundled launcher icon
            // is used instead of icoUrl.
            if (NetUtils.isNetConnected()) {
                UMImage umImage = new UMImage(context, icoUrl);
                UMMini.setThumb(umImage);
            } else {
                UMMini.setThumb(new UMImage(context, R.mipmap.ic_launcher));
            }
            UMMini.setDescription(content);
            UMMini.setPath(miniPath);
            // The mini program's user name comes from URLConstant, not from the caller.
            UMMini.setUserName(URLConstant.miniApp_user_name);
            // A context that is not an Activity throws ClassCastException here, which the catch
            // below logs, so nothing is shared.
            new ShareAction((Activity) context).withMedia(UMMini)
                    .setPlatform(SHARE_MEDIA.WEIXIN)
                    .setCallback(getShareListener())
                    .share();
        } catch (Exception e) {
            // Any failure while building or sharing is logged and swallowed; the caller gets no
            // signal.
            KLog.logExc(e);
        }
    }

    /**
     * 小程序
     */
    public static void shareMINApp(Context context, ShareMiniBean mini) {

        // All fields come from the bean, so mini must be non-null; unlike ShareItemUrlUMMin there
        // is no try block, so exceptions reach the caller.
        String title = mini.getTitle();
        String userName = mini.getUsername();
        String description = mini.getContent();
        String icoUrl = mini.getImageUrl();
        String miniPath = mini.getPath();
        String webpageUrl = mini.getWebUrl();

        UMMin UMMin = new UMMin(webpageUrl);
        // The remote icon is used only when online and icoUrl is non-empty; otherwise the launcher
        // icon.
        if (NetUtils.isNetConnected() && !ZzTool.isEmpty(icoUrl)) {
            UMImage umImage = new UMImage(context, icoUrl);
            UMMin.setThumb(umImage);
        } else {
            UMMin.setThumb(new UMImage(context, R.mipmap.ic_launcher));
        }

        // Config.setMiniPreView is a static SDK setting; this class sets it for non-formal service
        // and never clears it.
        if (!JKHHApp.get().isFormalService()) {
            Config.setMiniPreView();
        }

        UMMin.setTitle(title);
        UMMin.setDescription(description);
        UMMin.setPath(miniPath);
        UMMin.setUserName(userName);

        new ShareAction((Activity) context).withMedia(UMMin)
                .setPlatform(SHARE_MEDIA.WEIXIN)
                .setCallback(getShareListener())
                .share();
    }

    //普通分享
    /**
     * 服务分享
     * SHARE_MEDIA 平台
     */
    public static void ShareItemUrlWeb(Context context, SHARE_MEDIA platform,
                                       String webpageUrl, String title, String content, String icoUrl) {
        if (ZzTool.isNoEmpty(webpageUrl)) {
            // A URL already containing "shareSource" anywhere is left alone, so a link that is
            // shared again is not tagged twice.
            if (!webpageUrl.contains("shareSource")) {
                if (platform == SHARE_MEDIA.WEIXIN) {
                    if (webpageUrl.contains("?")) {
                        webpageUrl += ("&shareSource=wechatFriend");
                    } else {
                        webpageUrl += ("?shareSource=wechatFriend");
                    }
                }

                if (platform == SHARE_MEDIA.WEIXIN_CIRCLE) {
                    if (webpageUrl.contains("?")) {
                        webpageUrl += ("&shareSource=wechatFriendQ");
                    } else {
                        webpageUrl += ("?shareSource=wechatFriendQ");
                    }
                }
            }
        }

        KLog.log("ShareItemUrlWeb", "url", webpageUrl, "icourl", icoUrl);

        try {
            // Empty URLs skip the tagging but still reach UMWeb; any exception from here on is
            // logged and dropped.
            UMWeb mPic = new UMWeb(webpageUrl);
            mPic.setTitle(title);
            if (NetUtils.isNetConnected() && !ZzTool.isEmpty(icoUrl)) {
                UMImage umImage = new UMImage(context, icoUrl);
                mPic.setThumb(umImage);
            } else {
                mPic.setThumb(new UMImage(context, R.mipmap.ic_launcher));
            }
            mPic.setDescription(content);

            // content is sent both as the web card's description and as plain share text.
            new ShareAction((Activity) context).withMedia(mPic)
                    .withText(content)
                    .setPlatform(platform)
                    .setCallback(getShareListener())
                    .share();
        } catch (Exception e) {
            KLog.logExc(e);
        }
    }

    /**
     * 分享结果
     */
    private static UMShareListener getShareListener() {
        // A new listener per share; start and cancel are ignored, so a cancelled share leaves no
        // trace.
        return new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
                //分享开始的回调
            }

            @Override
            public void onResult(SHARE_MEDIA platform) {
                KLog.log("分享成功");
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                KLog.log(t, "分享失败");
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
            }
        };
    }

    /**
     * 分享图片
     */
    public static void NewSelectShareImg(Context contxt, SHARE_MEDIA SHARE_MEDIA, Bitmap bitmap) {
        UMImage mUMImage = new UMImage(contxt, bitmap);
        // The same bitmap is used as its own thumbnail.
        mUMImage.setThumb(new UMImage(contxt, bitmap));
        mUMImage.compressStyle = UMImage.CompressStyle.QUALITY;//压缩格式设置
        mUMImage.compressFormat = Bitmap.CompressFormat.JPEG;//用户分享透传的压缩图片格式

        // The parameter named SHARE_MEDIA shadows the enum type, so setPlatform receives the
        // caller's platform; no try block, so errors propagate.
        new ShareAction((Activity) contxt)
                .withMedia(mUMImage)
                .setPlatform(SHARE_MEDIA)
                .setCallback(getShareListener())
                .share();
    }

}
