/*
 * Builds one list row in code: a 72dp square, center-cropped picture on the left, then a vertical
 * column of title, date and summary that takes the rest of the width, all padded by 8dp.
 */
package com.eltadex.nurse.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/** One article row of the news list: its picture, title, date and summary. */
public class InformationView extends LinearLayout {

	/**
	 * Public final, so callers fill each row straight through these fields.
	 */
	public final ImageView item_image;
	public final TextView item_title;
	public final TextView item_date;
	public final TextView item_content;

	public InformationView(Context context) {
		super(context);
		setOrientation(HORIZONTAL);
		setGravity(Gravity.CENTER_VERTICAL);
		// Converts dp to px: at density 2.0 this gives 16px.
		int pad = (int) (8 * getResources().getDisplayMetrics().density);
		setPadding(pad, pad, pad, pad);
		item_image = new ImageView(context);
		item_image.setScaleType(ImageView.ScaleType.CENTER_CROP);
		int side = (int) (72 * getResources().getDisplayMetrics().density);
		addView(item_image, new LayoutParams(side, side));
		LinearLayout texts = new LinearLayout(context);
		texts.setOrientation(VERTICAL);
		texts.setPadding(pad, 0, 0, 0);
		item_title = new TextView(context);
		item_title.setTextSize(16);
		// The title is kept to one line and the summary below to two, which keeps each row
		// compact.
		item_title.setSingleLine(true);
		item_date = new TextView(context);
		item_date.setTextSize(12);
		item_content = new TextView(context);
		item_content.setTextSize(13);
		item_content.setMaxLines(2);
		texts.addView(item_title);
		texts.addView(item_date);
		texts.addView(item_content);
		// A width of 0 with weight 1 lets the text column take all the width left after the
		// picture.
		addView(texts, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
	}
}
