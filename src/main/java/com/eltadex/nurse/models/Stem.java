/*
 * Serializable record for a question stem's content, with creator, modifier, architecture id and
 * status.
 */
package com.eltadex.nurse.models;

public class Stem extends NurseData {

	public int id;

	// 题干内容
	public String content;
	// 创建时间，及排序
	public String create_Time;

	public int create_id;
	// 架构id who
	public int architecture_id;
	// 状态-1.删除0.屏蔽1.启用'
	public int status;

	public String modify_Time;
	public int modify_id;

}
