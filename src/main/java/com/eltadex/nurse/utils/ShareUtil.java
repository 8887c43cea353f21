/*
 * Opens the ShareSDK one-key share panel for the app's promotional message. Both oneKeyShare
 * overloads initialise the SDK, fill an OnekeyShare with the same title, text, links, comment,
 * site and a local image expected as share_icon.png in the app's share folder, then show it. The
 * two-argument overload first checks the caller's platform name against the five SHARE_PLATFORM_
 * constants. If the name is unsupported, it shows a long warning toast and returns. Otherwise it
 * maps the name to the SDK platform name and sets it on the panel.
 */
package com.eltadex.nurse.utils;

import android.content.Context;
import android.widget.Toast;

import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.onekeyshare.OnekeyShare;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;
import cn.sharesdk.wechat.friends.Wechat;
import cn.sharesdk.wechat.moments.WechatMoments;

import com.eltadex.nurse.NurseApplication;
import com.eltadex.nurse.R;

import java.io.File;

/**
 * 分享工具类
 * 
 * 
 */
public class ShareUtil {

	/**
	 * Names callers pass to the two-argument oneKeyShare; only these five are accepted, and each
	 * maps to one ShareSDK platform class NAME.
	 */
	public static final String SHARE_PLATFORM_QQ = "QQ";
	public static final String SHARE_PLATFORM_QQ_ZONE = "QQZone";
	public static final String SHARE_PLATFORM_WE_CHAT = "WeChat";
	public static final String SHARE_PLATFORM_WEI_BO = "SinaWeiBo";
	public static final String SHARE_PLATFORM_WE_CHAT_MOMENTS = "WeChatMoments";

	/**
	 * 一键分享
	 * 
	 * @param context
	 */
	public static void oneKeyShare(Context context) {

		// The SDK is initialised on every share call, before the panel is built.
		ShareSDK.initSDK(context);

		OnekeyShare oks = new OnekeyShare();

		// 关闭sso授权
		oks.disableSSOWhenAuthorize();

		// 分享时Notification的图标和文字
		oks.setNotification(R.drawable.ic_launcher, "掌上护联");
		// title标题
		oks.setTitle(context.getString(R.string.share));
		// titleUrl是标题的网络链接
		oks.setTitleUrl("http://m.nursing-portal.example");
		// text是分享文本
		oks.setText("现在就来下载\"掌上护联\",我们提供最新的护理资讯，包含全套的护理执业资格考试培训资料；下载地址：http://dl.nursing-portal.example");
		// imagePath是图片的本地路径
		oks.setImagePath(NurseApplication.getAppShareFolderPath() + File.separator + "share_icon.png");
		// url
		oks.setUrl("http://m.nursing-portal.example");
		// comment是我对这条分享的评论
		oks.setComment("很有用的一个应用");
		// site是分享此内容的网站名称
		oks.setSite("掌上护联");
		// siteUrl是分享此内容的网站地址
		oks.setSiteUrl("http://m.nursing-portal.example");

		// 启动分享GUI
		oks.show(context);
	}

	/**
	 * 一键分享
	 * 
	 * @param context
	 * @param platformName
	 *            平台名称：QQ，QQZone，WeChat，SinaWeiBo，WeChatMoments
	 */
	public static void oneKeyShare(Context context, String platformName) {
		// A null or unknown name, e.g. "Weibo" instead of "SinaWeiBo", stops here with the
		// not-supported toast and no panel. Matching is case-sensitive, so "qq" is also rejected.
		if (platformName == null || !isSupporttedPlatform(platformName)) {
			Toast.makeText(context,
					R.string.nurse_warn_share_platform_not_support,
					Toast.LENGTH_LONG).show();
			return;
		}

		ShareSDK.initSDK(context);

		OnekeyShare oks = new OnekeyShare();

		// 关闭sso授权
		oks.disableSSOWhenAuthorize();

		// 分享时Notification的图标和文字
		oks.setNotification(R.drawable.ic_launcher, "掌上护联");
		// title标题
		oks.setTitle(context.getString(R.string.share));
		// titleUrl是标题的网络链接
		oks.setTitleUrl("http://m.nursing-portal.example");
		// text是分享文本
		oks.setText("现在就来下载\"掌上护联\",我们提供最新的护理资讯，包含全套的护理执业资格考试培训资料；下载地址：http://dl.nursing-portal.example");
		// imagePath是图片的本地路径
		oks.setImagePath(NurseApplication.getAppShareFolderPath() + File.separator + "share_icon.png");
		// url
		oks.setUrl("http://m.nursing-portal.example");
		// comment是我对这条分享的评论
		oks.setComment("很有用的一个应用");
		// site是分享此内容的网站名称
		oks.setSite("掌上护联");
		// siteUrl是分享此内容的网站地址
		oks.setSiteUrl("http://m.nursing-portal.example");

		// Sets the mapped SDK name on the panel; e.g. "WeChatMoments" becomes WechatMoments.NAME.
		oks.setPlatform(getOneKeySharePlatformName(platformName));

		// 启动分享GUI
		oks.show(context);
	}

	/** 是否支持的分享平台 */
	private static boolean isSupporttedPlatform(String name) {
		// Exact, case-sensitive match against the five constants; null gives false.
		return (name != null && (SHARE_PLATFORM_QQ.equals(name)
				|| SHARE_PLATFORM_QQ_ZONE.equals(name)
				|| SHARE_PLATFORM_WE_CHAT.equals(name)
				|| SHARE_PLATFORM_WEI_BO.equals(name) || SHARE_PLATFORM_WE_CHAT_MOMENTS
					.equals(name)));
	}

	/** 将自定义分享平台名称转换成系统分享平台名称 */
	private static String getOneKeySharePlatformName(String platformName) {
		// 默认分享平台：QQ
		String platform = QQ.NAME;
		// 转换名称
		if (SHARE_PLATFORM_QQ.equals(platformName)) {
			platform = QQ.NAME;
		} else if (SHARE_PLATFORM_QQ_ZONE.equals(platformName)) {
			platform = QZone.NAME;
		} else if (SHARE_PLATFORM_WE_CHAT.equals(platformName)) {
			platform = Wechat.NAME;
		} else if (SHARE_PLATFORM_WEI_BO.equals(platformName)) {
			platform = SinaWeibo.NAME;
		} else if (SHARE_PLATFORM_WE_CHAT_MOMENTS.equals(platformName)) {
			platform = WechatMoments.NAME;
		}

		// Unmatched names fall back to QQ.NAME. The two-argument oneKeyShare only calls this after
		// isSupporttedPlatform has passed, so from there the fallback is not reached.
		return platform;
	}

}
