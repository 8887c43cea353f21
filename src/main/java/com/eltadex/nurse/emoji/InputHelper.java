package com.eltadex.nurse.emoji;

import android.content.res.Resources;
import android.text.Spannable;
import android.text.SpannableString;

/** Shows emoji written as "[name]" in a text (see KJEmojiConfig); the emoji pictures are not part of this build, so the text stays as written. */
public class InputHelper {

	public static Spannable displayEmoji(Resources res, String text) {
		return new SpannableString(text == null ? "" : text);
	}
}
