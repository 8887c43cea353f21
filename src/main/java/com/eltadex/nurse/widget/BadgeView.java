/*
 * Builds a red, white-text badge in its constructor. There it moves the target view into a new
 * FrameLayout at the target's old index, with the target's old layout params. It then adds itself
 * to the same frame. The position constant is turned into frame gravity by applyPosition. show,
 * hide and toggle only change visibility.
 */
package com.eltadex.nurse.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A count badge over another view: the target is wrapped in a frame in its place, and the badge sits in a
 * corner of it (setBadgePosition: 1 top left, 2 top right, 3 bottom left, 4 bottom right, 5 centre).
 * Hidden until show().
 */
public class BadgeView extends TextView {

	public static final int POSITION_TOP_LEFT = 1;
	public static final int POSITION_TOP_RIGHT = 2;
	public static final int POSITION_BOTTOM_LEFT = 3;
	public static final int POSITION_BOTTOM_RIGHT = 4;
	public static final int POSITION_CENTER = 5;

	private int badgePosition = POSITION_TOP_RIGHT;

	public BadgeView(Context context, View target) {
		super(context);
		setTextColor(Color.WHITE);
		setBackgroundColor(Color.RED);
		setGravity(Gravity.CENTER);
		// Four density-independent pixels: at density 2 the side padding is 8 px.
		int pad = (int) (4 * getResources().getDisplayMetrics().density);
		setPadding(pad, 0, pad, 0);
		setVisibility(View.GONE);
		// A null target, or one without a ViewGroup parent, leaves the badge unattached; it is
		// then never shown on screen.
		if (target != null && target.getParent() instanceof ViewGroup) {
			ViewGroup parent = (ViewGroup) target.getParent();
			// Index and layout params are read before removal, so the frame takes the target's
			// exact place and size in the parent.
			int index = parent.indexOfChild(target);
			ViewGroup.LayoutParams lp = target.getLayoutParams();
			// Removed first because a view can belong to only one parent when the frame takes it.
			parent.removeView(target);
			FrameLayout frame = new FrameLayout(context);
			parent.addView(frame, index, lp);
			frame.addView(target, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
			frame.addView(this, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
					ViewGroup.LayoutParams.WRAP_CONTENT));
			// Runs after addView so the badge already holds FrameLayout params to set gravity on.
			applyPosition();
		}
	}

	public void setBadgePosition(int position) {
		badgePosition = position;
		applyPosition();
	}

	public int getBadgePosition() {
		return badgePosition;
	}

	private void applyPosition() {
		// Without FrameLayout params, only the stored value changes; it takes effect on a later
		// call made once the badge sits in a frame.
		if (!(getLayoutParams() instanceof FrameLayout.LayoutParams)) {
			return;
		}
		FrameLayout.LayoutParams lp = (FrameLayout.LayoutParams) getLayoutParams();
		switch (badgePosition) {
		case POSITION_TOP_LEFT:
			lp.gravity = Gravity.TOP | Gravity.START;
			break;
		case POSITION_BOTTOM_LEFT:
			lp.gravity = Gravity.BOTTOM | Gravity.START;
			break;
		case POSITION_BOTTOM_RIGHT:
			lp.gravity = Gravity.BOTTOM | Gravity.END;
			break;
		case POSITION_CENTER:
			lp.gravity = Gravity.CENTER;
			break;
		// Covers POSITION_TOP_RIGHT and any unknown value, so both give top right.
		default:
			lp.gravity = Gravity.TOP | Gravity.END;
			break;
		}
		// Setting the params again makes the frame lay the badge out at the new gravity.
		setLayoutParams(lp);
	}

	public void show() {
		setVisibility(View.VISIBLE);
	}

	public void hide() {
		setVisibility(View.GONE);
	}

	public void toggle() {
		// Any state other than VISIBLE, INVISIBLE included, turns into VISIBLE.
		setVisibility(getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
	}
}
