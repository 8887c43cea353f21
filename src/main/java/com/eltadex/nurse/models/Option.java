package com.eltadex.nurse.models;

/**
 * 问卷选项
 */
public class Option extends NurseData {

	public int id;
	// 问题id
	public int question_Id;

	// 选项内容
	public String title;
	// 选项前缀，标识
	public String indexChar;

	// 创建时间，及排序
	public String create_Time;

	public int create_id;
	// 架构id who
	public int architecture_id;
	// 状态-1.删除0.屏蔽1.启用'
	public int status;

	/**
	 * Times are Strings, as in create_Time; no date format is checked here.
	 */
	public String modify_Time;
	public int modify_id;

}
