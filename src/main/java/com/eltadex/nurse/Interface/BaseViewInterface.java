package com.eltadex.nurse.Interface;

/**
 * 所有继承自 Activity 中实现的方法接口
 * 
 * 
 */
public interface BaseViewInterface {

	/**
	 * 初始化Activity控件
	 */
	void initView();

	/**
	 * 加载Activity数据
	 */
	void initData();

}
