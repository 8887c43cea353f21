/*
 * Wraps the TelephonyManager fetched at construction to read the device id and line number;
 * getImei logs any exception and returns "", while getCellPhoneNumber lets exceptions propagate.
 */
package com.eltadex.nurse.utils;

import android.content.Context;
import android.telephony.TelephonyManager;
import android.util.Log;

public class SIMCardInfoUtil {
	private TelephonyManager mTelephonyManager;

	public SIMCardInfoUtil(Context context) {
		mTelephonyManager = (TelephonyManager) context
				.getSystemService(Context.TELEPHONY_SERVICE);
	}

	/**
	 * 获取手机串号:IMEI
	 */
	public String getImei() {
		String imei = "";
		try {
			imei = mTelephonyManager.getDeviceId();
		} catch (Exception e) {
			Log.e(SIMCardInfoUtil.class.getSimpleName(), e.getMessage());
		}

		return imei;
	}

	/**
	 * 获取手机号
	 */
	public String getCellPhoneNumber() {
		return mTelephonyManager.getLine1Number();
	}
}
