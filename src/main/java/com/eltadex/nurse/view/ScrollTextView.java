package com.eltadex.nurse.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/** The title of TitleViewExt (layout common_title_ext): one line that scrolls when it is too long. */
public class ScrollTextView extends TextView {

	public ScrollTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setSingleLine(true);
		setEllipsize(TextUtils.TruncateAt.MARQUEE);
		setMarqueeRepeatLimit(-1);
	}

	/** A marquee only runs on a focused view. */
	@Override
	public boolean isFocused() {
		return true;
	}
}
