/*
 * Puts a clear icon in the right compound-drawable slot. A text watcher adds the icon while the
 * field has text and removes it when the field is empty. onTouchEvent treats a finger lifted over
 * that slot as a tap that empties the field.
 */
package com.eltadex.nurse.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.EditText;

/** A text field with a clear button at its end, shown while it holds text; a tap on it empties the field. */
public class ClearEditText extends EditText {

	private final Drawable clearIcon;

	public ClearEditText(Context context) {
		this(context, null);
	}

	public ClearEditText(Context context, AttributeSet attrs) {
		super(context, attrs);
		clearIcon = ContextCompat.getDrawable(context, android.R.drawable.ic_menu_close_clear_cancel);
		int size = (int) (20 * getResources().getDisplayMetrics().density);
		// Bounds are required because setCompoundDrawables draws by the drawable's bounds, not its
		// intrinsic size; here the icon is 20 dp square.
		clearIcon.setBounds(0, 0, size, size);
		setClearIconVisible(false);
		addTextChangedListener(new TextWatcher() {
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count, int after) {
			}

			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				setClearIconVisible(s.length() > 0);
			}

			@Override
			public void afterTextChanged(Editable s) {
			}
		});
	}

	public void setClearIconVisible(boolean visible) {
		Drawable[] d = getCompoundDrawables();
		// Slot 2 is the right drawable; the left, top and bottom ones are passed back unchanged.
		setCompoundDrawables(d[0], d[1], visible ? clearIcon : null, d[3]);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_UP && getCompoundDrawables()[2] != null
				&& event.getX() > getWidth() - getTotalPaddingRight()) {
			// Emptying the text fires onTextChanged with length 0, which hides the icon.
			setText("");
			// Consumes the event so the tap doesn't also move the cursor.
			return true;
		}
		return super.onTouchEvent(event);
	}
}
