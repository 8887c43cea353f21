/*
 * A tab strip for a ViewPager. show builds one equal-width title for each entry and sets the width
 * of an underline image, then links titles and pages in both directions. Tapping a title selects
 * that page. Selecting a page recolours the titles and slides the underline from the old position
 * to the new one. The tab width is the screen width stored in shared preferences divided by the
 * number of titles. Until show runs, the strip holds no titles.
 */
package com.eltadex.nurse.widget;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.support.v4.view.ViewPager.OnPageChangeListener;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.utils.SharedPrefUtil;

import java.util.ArrayList;
import java.util.List;

public class StripView extends LinearLayout {

	private List<TextView> strips = new ArrayList<TextView>();
	private LinearLayout strip_layout;
	private ImageView strip_line;

	private int stripWidth, currentPage;
	private ViewPager viewpager;
	private String[] titles;
	/**
	 * Index 0 is the normal title colour and index 1 is the highlight for the current page.
	 */
	private int[] colors = new int[] { 0xFF000000, 0xFFFE7A9A };

	/**
	 * @param context
	 * @param attrs
	 */
	public StripView(Context context, AttributeSet attrs) {
		super(context, attrs);

		View.inflate(context, R.layout.common_strip,
				this);

		strip_layout = (LinearLayout) findViewById(R.id.strip_layout);
		strip_line = (ImageView) findViewById(R.id.strip_line);

	}

	public void show(ViewPager viewpager, String[] titles) {
		this.viewpager = viewpager;
		this.titles = titles;

		// Integer division: a stored width of 1080 with three titles gives 360 per tab.
		stripWidth = SharedPrefUtil
				.readIntConfig(getContext(), "screenWidth")
				/ titles.length;

		this.initStrip();
		this.initPager();
	}

	private void initStrip() {
		LayoutParams p = (android.widget.LinearLayout.LayoutParams) strip_line
				.getLayoutParams();
		p.width = stripWidth;
		strip_line.setLayoutParams(p);

		int i = 0;
		for (String text : titles) {
			TextView strip = new TextView(getContext());
			// The tag holds the tab's index, and the click handler reads it back to choose the
			// page.
			strip.setTag(i++);
			strip.setText(text);
			strip.setTextSize(20f);
			// i has already been incremented, so i - 1 is the index of this title.
			if (i - 1 == currentPage) {
				strip.setTextColor(colors[1]);
			} else {
				strip.setTextColor(colors[0]);
			}
			strip.setGravity(Gravity.CENTER);
			strip.setLayoutParams(new LayoutParams(stripWidth,
					LayoutParams.MATCH_PARENT));
			strip.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					viewpager.setCurrentItem(Integer.parseInt(v.getTag()
							.toString()));
				}
			});
			strip_layout.addView(strip);
			strips.add(strip);
		}
	}

	private void initPager() {
		viewpager.setOnPageChangeListener(new OnPageChangeListener() {

			@Override
			public void onPageSelected(int position) {
				// 高亮选中的标题
				for (int i = 0; i < titles.length; i++) {

					if (i == position) {
						strips.get(i).setTextColor(colors[1]);
					} else {
						strips.get(i).setTextColor(colors[0]);
					}
				}
				if (StripView.this.currentPage != position) {
					// Moves from currentPage times the width to position times the width. With a
					// width of 360, going from page 0 to page 2 slides from 0 to 720 pixels.
					// setFillAfter keeps the line at its end point.
					Animation animation = new TranslateAnimation(currentPage
							* stripWidth, stripWidth * position, 0f, 0f);
					animation.setFillAfter(true);
					animation.setDuration(500);
					strip_line.startAnimation(animation);
					// Updated only after the animation starts, because the old value is the
					// animation's start point.
					StripView.this.currentPage = position;
				}

				
			}

			@Override
			public void onPageScrolled(int arg0, float arg1, int arg2) {

			}

			@Override
			public void onPageScrollStateChanged(int arg0) {

			}

		});

	}
}
