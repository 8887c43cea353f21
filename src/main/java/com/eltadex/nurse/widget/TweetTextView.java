package com.eltadex.nurse.widget;

import android.content.Context;
import android.text.Spannable;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.TextView;

/**
 * A message text with links. With dispatchToParent, a touch that is not on a link is not taken, so the
 * list row under it gets the tap.
 */
public class TweetTextView extends TextView {

	private boolean dispatchToParent;

	public TweetTextView(Context context) {
		super(context);
	}

	public TweetTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDispatchToParent(boolean dispatch) {
		dispatchToParent = dispatch;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		boolean handled = super.onTouchEvent(event);
		if (!dispatchToParent) {
			return handled;
		}
		CharSequence text = getText();
		if (!(text instanceof Spannable) || getLayout() == null) {
			return false;
		}
		int x = (int) event.getX() - getTotalPaddingLeft() + getScrollX();
		int y = (int) event.getY() - getTotalPaddingTop() + getScrollY();
		int line = getLayout().getLineForVertical(y);
		int offset = getLayout().getOffsetForHorizontal(line, x);
		return ((Spannable) text).getSpans(offset, offset, ClickableSpan.class).length > 0;
	}
}
