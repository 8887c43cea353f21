/*
 * A title bar inflated from common_title_ext. It follows the same pattern as TitleView: it reads
 * style, title and hint from XML attributes, stores child views in public fields, paints a blue
 * background and applies a style number from 0 to 4. The center title is a ScrollTextView, and
 * there is no change-type layout or side text.
 */
package com.eltadex.nurse.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltadex.nurse.R;

public class TitleViewExt extends RelativeLayout {

	public View homeButton;
	public View backButton;
	public View userButton;
	public RelativeLayout bottomErrorLayout;
	public RelativeLayout bottomCollectLayout;
	public RelativeLayout bottomAnswerLayout;

	/**
	 * The cast requires the layout's item_name_ext view to be a ScrollTextView. Otherwise
	 * construction throws ClassCastException.
	 */
	public ScrollTextView itemNameText;
	public View menuButton;
	public TextView hintText;

	public TitleViewExt(Context context, AttributeSet attrs) {
		super(context, attrs);

		View.inflate(context, R.layout.common_title_ext, this);
		// The style falls back to 0, and a missing title or hint arrives as null.
		int style = attrs.getAttributeIntValue(
				"http://schemas.android.com/apk/res/com.eltadex.nurse", "style", 0);
		String title = attrs.getAttributeValue(
				"http://schemas.android.com/apk/res/com.eltadex.nurse", "title");
		String hint = attrs.getAttributeValue(
				"http://schemas.android.com/apk/res/com.eltadex.nurse", "hint");

		backButton = this.findViewById(R.id.title_back_ext);
		homeButton = this.findViewById(R.id.title_home_ext);

		itemNameText = (ScrollTextView) this.findViewById(R.id.item_name_ext);

		userButton = this.findViewById(R.id.title_user_ext);

		menuButton = this.findViewById(R.id.title_menu_ext);

		hintText = (TextView) this.findViewById(R.id.title_hint_ext);

		bottomErrorLayout = (RelativeLayout) this
				.findViewById(R.id.bottom_error);
		bottomCollectLayout = (RelativeLayout) this
				.findViewById(R.id.bottom_collect);
		bottomAnswerLayout = (RelativeLayout) this
				.findViewById(R.id.bottom_answer);

		// The background is set before applyStyle, and no style case changes it.
		this.setBackgroundColor(0xFF2D95E1);
		this.applyStyle(style, title, hint);
	}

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

	/**
	 * This makes the scrolling title visible again even if an earlier style hid it.
	 */
	private void setCenterTitle(String title) {
		itemNameText.setVisibility(VISIBLE);
		itemNameText.setText(title);
	}

	private void setRightHint(String hint) {
		hintText.setVisibility(VISIBLE);
		hintText.setText(hint);
	}

	/**
	 * Title and hint are made visible first. Unlike TitleView, styles 2 and 3 leave the hint
	 * showing, so the hint is visible for styles 1, 2 and 3. A style outside 0 to 4 matches no
	 * case.
	 */
	public void applyStyle(int style, String title, String hint) {
		this.setCenterTitle(title);
		this.setRightHint(hint);
		switch (style) {
		// Style 0 shows home and user and hides back, menu and hint.
		case 0:
			this.setBackVisible(false);
			this.setHomeVisible(true);
			this.setMenuVisible(false);
			this.setUserVisible(true);
			this.hintText.setVisibility(View.GONE);
			break;
		// Style 1 shows back, the hint and the three bottom layouts, and hides the title. No other
		// case hides the bottom layouts again.
		case 1:
			this.setBackVisible(true);
			this.setHomeVisible(false);
			this.setMenuVisible(false);
			this.setUserVisible(false);
			this.hintText.setVisibility(View.VISIBLE);

			bottomAnswerLayout.setVisibility(View.VISIBLE);
			bottomCollectLayout.setVisibility(View.VISIBLE);
			bottomErrorLayout.setVisibility(View.VISIBLE);
			itemNameText.setVisibility(View.GONE);
			break;
		// Style 2 shows back and menu, and the hint stays visible.
		case 2:
			this.setBackVisible(true);
			this.setHomeVisible(false);
			this.setMenuVisible(true);
			this.setUserVisible(false);
			break;
		case 3:
			this.setBackVisible(true);
			this.setHomeVisible(false);
			this.setMenuVisible(false);
			this.setUserVisible(false);
			break;
		// Style 4 matches style 3 except that it also hides the hint.
		case 4:
			this.setBackVisible(true);
			this.setHomeVisible(false);
			this.setMenuVisible(false);
			this.setUserVisible(false);
			this.hintText.setVisibility(View.GONE);
			break;
		}
	}
}
