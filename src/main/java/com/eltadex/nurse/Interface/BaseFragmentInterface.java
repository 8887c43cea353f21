package com.eltadex.nurse.Interface;

import android.view.View;

/**
 * 所有继承自 {@link Fragment}的实现的方法接口
 * 
 * 
 */
public interface BaseFragmentInterface {

	/**
	 * 初始化Fragment界面
	 */
	void initView(View rootView);
	/**
	 * 加载Fragment数据
	 */
	void initData();
}
