/*
 * Builds the client's User-Agent as slash-separated fields: a fixed prefix, app version, platform,
 * OS release, device model and app id.
 */
package com.eltadex.nurse.os.api;

import android.os.Build;

import com.eltadex.nurse.AppContext;

public class ApiClientHelper {

	/**
	 * 获取userAgent
	 */
	public static String getUserAgent(AppContext appContext) {
		StringBuilder ua = new StringBuilder("OSChina.NET");
		// A char plus a String concatenates, so versionName 2.0 and versionCode 5 give /2.0_5.
		ua.append('/'+appContext.getPackageInfo().versionName+'_'+appContext.getPackageInfo().versionCode);//app版本信息
		ua.append("/Android");//手机系统平台
		ua.append("/"+android.os.Build.VERSION.RELEASE);//手机系统版本
		ua.append("/"+android.os.Build.MODEL); //手机型号
		ua.append("/"+appContext.getAppId());//客户端唯一标识
		return ua.toString();
	}

}
