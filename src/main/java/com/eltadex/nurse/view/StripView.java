/*
 * A tab strip linked to a ViewPager. setup divides the stored screen width evenly among the
 * titles, sizes the indicator line to one tab, and builds one centered TextView per title inside
 * the inflated strip layout. It then registers a page-change listener on the pager. createTabs
 * adds without removing, so a second setup call appends a second set of tabs.
 */
package com.eltadex.nurse.view;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.utils.SharedPrefUtil;

import java.util.ArrayList;
import java.util.List;

public class StripView extends LinearLayout {

	List<TextView> tabViews = new ArrayList<TextView>();
	ViewPager viewPager;
	String[] titles;
	int itemWidth;
	int selectedIndex;
	/**
	 * Index 0 is the colour of tabs that are not selected, and index 1 is the colour of the
	 * selected tab.
	 */
	int[] tabColors = new int[] { Color.BLACK, 0xFF2D95E1 };

	private LinearLayout stripLayout;
	ImageView lineView;

	public StripView(Context context, AttributeSet attrs) {
		super(context, attrs);

		View.inflate(context, R.layout.common_strip, this);

		stripLayout = (LinearLayout) this.findViewById(R.id.strip_layout);
		lineView = (ImageView) this.findViewById(R.id.strip_line);

	}

	private void createTabs() {
		LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) lineView
				.getLayoutParams();
		// The indicator line is exactly one tab wide, so moving it by multiples of itemWidth lines
		// it up with a tab.
		lp.width = itemWidth;
		lineView.setLayoutParams(lp);
		int index = 0;
		for (String title : titles) {
			TextView tabView = new TextView(this.getContext());
			// The tag stores the tab's index so the click listener can tell which tab was pressed.
			tabView.setTag(index);
			tabView.setText(title);
			tabView.setTextSize(20);

			// selectedIndex defaults to 0, so the first tab is highlighted unless the index is
			// changed before setup.
			if (index == selectedIndex) {
				tabView.setTextColor(tabColors[1]);
			} else {
				tabView.setTextColor(tabColors[0]);
			}
			tabView.setGravity(Gravity.CENTER);
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
					itemWidth, LinearLayout.LayoutParams.MATCH_PARENT);
			tabView.setLayoutParams(layoutParams);
			tabView.setOnClickListener(new TabClickListener(this));
			stripLayout.addView(tabView);
			tabViews.add(tabView);
			index++;
		}
	}

	private void addPageListener() {
		viewPager.setOnPageChangeListener(new PageChangeListener(this));
	}

	public void setup(ViewPager viewPager, String[] titles) {
		this.viewPager = viewPager;
		this.titles = titles;
		// For example, screenWidth 1080 with 3 titles gives 360 per tab. Integer division drops
		// any remainder, and an empty titles array throws ArithmeticException.
		this.itemWidth = SharedPrefUtil.readIntConfig(this.getContext(),
				"screenWidth") / titles.length;
		createTabs();
		addPageListener();
	}
}
