package com.eltadex.nurse.ui.base;

import android.support.v4.app.FragmentActivity;

import com.eltadex.nurse.R;
import com.eltadex.nurse.view.TitleViewExt;

public class BaseTitleExtActivity extends FragmentActivity {

	private TitleViewExt common_title_ext;

	/**
	 * 获取标题栏
	 */
	public TitleViewExt getTitleView() {
		// The lookup is cached once it succeeds. If it runs before the layout is set, it stays
		// null and is tried again on the next call.
		if (common_title_ext == null) {
			common_title_ext = (TitleViewExt) findViewById(R.id.common_title_ext);
		}
		return common_title_ext;
	}

	/**
	 * 初始化返回按钮设置
	 */
	public void initTitleBack() {
		getTitleView().backButton.setOnClickListener(new TitleBackClickListener(this));
	}

	/**
	 * 初始化标题栏的提示（index + 1 / count）
	 */
	public void initTitleHint(int index, int count) {
		// The index is zero-based: index 0 with count 5 shows "1/5".
		getTitleView().hintText.setText((index + 1) + "/" + count);
	}

	/**
	 * 菜单按钮的设置
	 */
	public void initTitleMenu() {
		getTitleView().menuButton.setOnClickListener(new TitleMenuClickListener(this));
	}

	/**
	 * 初始化标题栏文字
	 */
	public void initTitleTitle(String title) {
		getTitleView().itemNameText.setText(title);
	}

}
