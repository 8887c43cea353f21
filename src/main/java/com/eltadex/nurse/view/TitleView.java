/*
 * A title bar inflated from common_title. At construction it reads the style, title and hint
 * attributes from the app's XML namespace and stores the bar's child views in public fields so
 * screens can attach listeners. It then paints a blue background and calls applyStyle. applyStyle
 * first makes the title and hint visible, then shows or hides the back, home, menu, user and
 * change-type controls according to style numbers 0 to 5.
 */
package com.eltadex.nurse.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltadex.nurse.R;

public class TitleView extends RelativeLayout {

	public View homeButton;
	public View backButton;
	public View userButton;
	public RelativeLayout bottomErrorLayout;
	public RelativeLayout bottomCollectLayout;
	public RelativeLayout bottomAnswerLayout;

	public TextView titleText;
	public ImageView menuButton;
	public TextView hintText;
	public LinearLayout changeTypeLayout;

	public TextView toHzText;
	public TextView toHsText;
	public TextView rightText;
	public TextView leftText;

	public TitleView(Context context, AttributeSet attrs) {
		super(context, attrs);

		View.inflate(context, R.layout.common_title, this);

		// The attributes are read by raw namespace and name. style falls back to 0, and title or
		// hint are null when absent. attrs is used directly, so this constructor expects to be run
		// by XML inflation.
		int style = attrs.getAttributeIntValue(
				"http://schemas.android.com/apk/res/com.eltadex.nurse", "style", 0);
		String title = attrs.getAttributeValue(
				"http://schemas.android.com/apk/res/com.eltadex.nurse", "title");
		String hint = attrs.getAttributeValue(
				"http://schemas.android.com/apk/res/com.eltadex.nurse", "hint");

		backButton = this.findViewById(R.id.title_back);
		homeButton = this.findViewById(R.id.title_home);

		titleText = (TextView) this.findViewById(R.id.title_title);

		userButton = this.findViewById(R.id.title_user);

		menuButton = (ImageView) this.findViewById(R.id.title_menu);

		hintText = (TextView) this.findViewById(R.id.title_hint);

		changeTypeLayout = (LinearLayout) this
				.findViewById(R.id.layout_change_type);
		toHzText = (TextView) this.findViewById(R.id.tx_to_hz);
		toHsText = (TextView) this.findViewById(R.id.tx_to_hs);
		bottomErrorLayout = (RelativeLayout) findViewById(R.id.bottom_error);
		bottomCollectLayout = (RelativeLayout) findViewById(R.id.bottom_collect);
		bottomAnswerLayout = (RelativeLayout) findViewById(R.id.bottom_answer);
		rightText = (TextView) this.findViewById(R.id.right_text);
		leftText = (TextView) this.findViewById(R.id.left_text);

		// The background is set before applyStyle, and no style case changes it.
		this.setBackgroundColor(0xFF2D95E1);
		this.applyStyle(style, title, hint);
	}

	/**
	 * Each visibility helper maps false to GONE, which also removes the view's space in the
	 * layout, unlike INVISIBLE.
	 */
	private void setBackVisible(boolean visible) {
		if (visible) {
			backButton.setVisibility(VISIBLE);
		} else {
			backButton.setVisibility(GONE);
		}
	}

	private void setHomeVisible(boolean visible) {
		if (visible) {
			homeButton.setVisibility(VISIBLE);
		} else {
			homeButton.setVisibility(GONE);
		}
	}

	private void setMenuVisible(boolean visible) {
		if (visible) {
			menuButton.setVisibility(VISIBLE);
		} else {
			menuButton.setVisibility(GONE);
		}
	}

	private void setUserVisible(boolean visible) {
		if (visible) {
			userButton.setVisibility(VISIBLE);
		} else {
			userButton.setVisibility(GONE);
		}
	}

	private void setChangeTypeVisible(boolean visible) {
		if (visible) {
			changeTypeLayout.setVisibility(VISIBLE);
		} else {
			changeTypeLayout.setVisibility(GONE);
		}
	}

	/**
	 * This also forces the title visible, which undoes any earlier GONE from a previous applyStyle
	 * call.
	 */
	private void setCenterTitle(String title) {
		titleText.setVisibility(VISIBLE);
		titleText.setText(title);
	}

	private void setRightHint(String hint) {
		hintText.setVisibility(VISIBLE);
		hintText.setText(hint);
	}

	/**
	 * Title and hint are made visible first, and each case then hides what it doesn't use. A style
	 * outside 0 to 5 matches no case, so the title and hint stay visible and the other controls
	 * keep their current state.
	 */
	public void applyStyle(int style, String title, String hint) {
		this.setCenterTitle(title);
		this.setRightHint(hint);
		switch (style) {
		// Style 0 shows home and user with no back button and no hint.
		case 0:
			this.setBackVisible(false);
			this.setHomeVisible(true);
			this.setMenuVisible(false);
			this.setUserVisible(true);
			this.setChangeTypeVisible(false);
			this.hintText.setVisibility(View.GONE);
			break;
		// Style 1 shows back, the hint and the three bottom layouts, and hides the center title.
		// No other case hides these bottom layouts, so they stay visible if style 1 is later
		// replaced.
		case 1:
			this.setBackVisible(true);
			this.setHomeVisible(false);
			this.setMenuVisible(false);
			this.setUserVisible(false);
			this.setChangeTypeVisible(false);
			this.hintText.setVisibility(View.VISIBLE);

			bottomAnswerLayout.setVisibility(View.VISIBLE);
			bottomCollectLayout.setVisibility(View.VISIBLE);
			bottomErrorLayout.setVisibility(View.VISIBLE);
			titleText.setVisibility(View.GONE);
			break;
		// Style 2 shows back and menu.
		case 2:
			this.setBackVisible(true);
			this.setHomeVisible(false);
			this.setMenuVisible(true);
			this.setUserVisible(false);
			this.setChangeTypeVisible(false);
			this.hintText.setVisibility(View.GONE);
			break;
		// Style 3 shows back and the change-type layout. No other case makes that layout visible.
		case 3:
			this.setBackVisible(true);
			this.setHomeVisible(false);
			this.setMenuVisible(false);
			this.setUserVisible(false);
			this.setChangeTypeVisible(true);
			this.hintText.setVisibility(View.GONE);
			break;
		// Style 4 shows only back.
		case 4:
			this.setBackVisible(true);
			this.setHomeVisible(false);
			this.setMenuVisible(false);
			this.setUserVisible(false);
			this.setChangeTypeVisible(false);
			this.hintText.setVisibility(View.GONE);
			break;
		// Style 5 shows back and rightText, and clears the center title's text while leaving it
		// visible. leftText is never touched here.
		case 5:
			this.setBackVisible(true);
			this.setHomeVisible(false);
			this.setMenuVisible(false);
			this.setUserVisible(false);
			this.setChangeTypeVisible(false);
			this.hintText.setVisibility(View.GONE);
			titleText.setText("");
			rightText.setVisibility(View.VISIBLE);
			break;
		}
	}
}
