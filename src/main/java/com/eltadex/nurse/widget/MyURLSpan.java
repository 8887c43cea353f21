package com.eltadex.nurse.widget;

import android.content.Intent;
import android.net.Uri;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

/** A link in a message text: a tap opens the address in the phone's browser. */
public class MyURLSpan extends URLSpan {

	public MyURLSpan(String url) {
		super(url);
	}

	@Override
	public void onClick(View widget) {
		Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(getURL()));
		intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
		widget.getContext().startActivity(intent);
	}

	/** Shows the text with its links (from the HTML) as MyURLSpans. */
	public static void parseLinkText(TextView view, Spanned spanned) {
		SpannableStringBuilder text = new SpannableStringBuilder(spanned);
		for (URLSpan span : spanned.getSpans(0, spanned.length(), URLSpan.class)) {
			int start = text.getSpanStart(span);
			int end = text.getSpanEnd(span);
			text.removeSpan(span);
			text.setSpan(new MyURLSpan(span.getURL()), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		}
		view.setText(text);
	}
}
