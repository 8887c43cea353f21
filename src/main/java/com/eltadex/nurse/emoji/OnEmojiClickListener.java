package com.eltadex.nurse.emoji;

import android.view.View;

/**
 * emoji 表情点击事件
 *
 */
public interface OnEmojiClickListener {

	/**
	 * 表情被点击时调用
	 * 
	 * @param emojicon
	 */
	public abstract void onEmojiClick(Emojicon emojicon);

	/**
	 * 表情删除按钮被点击
	 * 
	 * @param view
	 */
	public abstract void onDeleteButtonClick(View view);

}
