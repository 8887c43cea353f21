/*
 * Serializable record for a shared option set holding up to five option texts, A to E, plus
 * creator, architecture id and status.
 */
package com.eltadex.nurse.models;

public class ComOption extends NurseData {

	public int id;

	public String optionA;

	public String optionB;

	public String optionC;

	public String optionD;

	public String optionE;
	// 创建时间，及排序
	public String create_time;

	public int create_id;
	// 架构id who
	public int architecture_id;
	// 状态-1.删除0.屏蔽1.启用'
	public int status;
}
