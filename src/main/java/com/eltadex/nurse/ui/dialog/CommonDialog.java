/*
 * Builds a dialog in code. The constructor lays out a vertical column of title, message, list and
 * a button row, with all but the button row hidden, and each setter fills one part and makes it
 * visible. Each addButton call adds one button, which either hands the click to the caller's
 * listener or dismisses the dialog.
 */
package com.eltadex.nurse.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * The older screens' plain dialog: a title, a message or a list of items to pick, and up to two buttons.
 * A button with no listener just closes the dialog.
 */
public class CommonDialog extends Dialog {

	private final LinearLayout content;
	private final TextView titleView;
	private final TextView messageView;
	private final ListView listView;
	private final LinearLayout buttons;

	public CommonDialog(Context context) {
		super(context);
		// 16 dp in pixels, e.g. 32 at density 2; the cast drops any fraction.
		int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
		content = new LinearLayout(context);
		content.setOrientation(LinearLayout.VERTICAL);
		content.setPadding(pad, pad, pad, pad);
		titleView = new TextView(context);
		titleView.setTextSize(18);
		titleView.setVisibility(View.GONE);
		messageView = new TextView(context);
		messageView.setVisibility(View.GONE);
		listView = new ListView(context);
		listView.setVisibility(View.GONE);
		buttons = new LinearLayout(context);
		buttons.setOrientation(LinearLayout.HORIZONTAL);
		content.addView(titleView);
		content.addView(messageView);
		content.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));
		content.addView(buttons);
		setContentView(content);
	}

	@Override
	public void setTitle(CharSequence title) {
		titleView.setText(title);
		titleView.setVisibility(View.VISIBLE);
	}

	@Override
	public void setTitle(int titleId) {
		// Routes through the override above, so the title shows in titleView rather than as the
		// window title.
		setTitle(getContext().getString(titleId));
	}

	public void setMessage(CharSequence message) {
		messageView.setText(message);
		messageView.setVisibility(View.VISIBLE);
	}

	/** Items to pick from (no check marks); the listener hears the pick. */
	public void setItemsWithoutChk(CharSequence[] items, AdapterView.OnItemClickListener listener) {
		// Uses the platform one-line row layout, with one row per array entry in the given order.
		listView.setAdapter(new ArrayAdapter<CharSequence>(getContext(), android.R.layout.simple_list_item_1, items));
		listView.setOnItemClickListener(listener);
		listView.setVisibility(View.VISIBLE);
	}

	public void setPositiveButton(int textId, DialogInterface.OnClickListener listener) {
		addButton(getContext().getString(textId), listener, DialogInterface.BUTTON_POSITIVE);
	}

	public void setNegativeButton(int textId, DialogInterface.OnClickListener listener) {
		addButton(getContext().getString(textId), listener, DialogInterface.BUTTON_NEGATIVE);
	}

	private void addButton(String text, final DialogInterface.OnClickListener listener, final int which) {
		Button button = new Button(getContext());
		button.setText(text);
		button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// With a listener, the dialog stays open unless the listener dismisses it; without
				// one, the click only closes it.
				if (listener != null) {
					listener.onClick(CommonDialog.this, which);
				} else {
					dismiss();
				}
			}
		});
		// Zero width and weight 1 make all buttons share the row equally. Calling a setter twice
		// adds a second button rather than replacing the first.
		buttons.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
	}
}
