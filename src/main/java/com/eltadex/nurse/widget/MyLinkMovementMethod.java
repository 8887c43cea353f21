package com.eltadex.nurse.widget;

import android.text.method.LinkMovementMethod;

/** The link movement of the message texts (links are tapped, the rest scrolls). */
public class MyLinkMovementMethod extends LinkMovementMethod {

	private static MyLinkMovementMethod instance;

	public static MyLinkMovementMethod getInstance() {
		if (instance == null) {
			instance = new MyLinkMovementMethod();
		}
		return instance;
	}
}
