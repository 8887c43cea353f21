package com.eltadex.nurse.emoji;

/** One emoji of the picker: its picture and the text it is written as ("[name]", see KJEmojiConfig). */
public class Emojicon {

	private final int resId;
	private final String value;

	public Emojicon(int resId, String value) {
		this.resId = resId;
		this.value = value;
	}

	public int getResId() {
		return resId;
	}

	public String getValue() {
		return value;
	}
}
