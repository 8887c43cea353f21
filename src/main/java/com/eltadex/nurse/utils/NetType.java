package com.eltadex.nurse.utils;

/** The kind of network the phone is on, as NetUtils.checkNet and NetworkUtil.getNetType tell it. */
public enum NetType {
	TYPE_NONE, TYPE_WIFI, TYPE_MOBILE
}
