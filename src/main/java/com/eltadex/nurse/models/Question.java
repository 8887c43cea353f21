package com.eltadex.nurse.models;

/**
 * Distinct from com.eltadex.nurse.ui.exam.bean.Question, which is the type Paper.questions holds.
 */
public class Question extends NurseData {

	public int id;

	public String knowledge_Model;
	// 题目模块
	public String branch;
	// 难度,分值
	public int hardness;
	// 认知度,
	public String awareness;
	// 题干标题
	public String title;

	// 章节码'
	public String chapter_code;

	// 小块码
	public String piece_code;
	// 知识树序号'
	public String zhshd_code;
	// 解码'
	public String jie_Code;
	// 题型'
	public String type;

	// 题库;来源'
	public String km;

	public String distinguish;

	/**
	 * A String here, while OutLine.taste_sign is an int.
	 */
	public String taste_sign;

	// 配图;题源'
	public String source;

	// 同一附题来源里的序号

	public int order_no;

	// 来源构成（真题、病例）'
	public String ori_paper;

	/**
	 * An int, while ori_paper is a String.
	 */
	public int ori_paper_no;

	// 关联共用选项id'
	public int com_option_id;
	// 关联分析id'
	public int analysis_id;

	// 题干id'
	public int stem_Id;

	public int audit_id;

	/**
	 * audit_state is a String, while audit_id is an int.
	 */
	public String audit_state;

	public String audit_time;

	// 创建时间，及排序'
	public String create_Time;

	public int create_id;

	public String modify_Time;

	public int modify_id;

	public String del_Time;

	public int del_id;

	// 答对次数'
	public int right_num;

	// 答错次数'
	public int wrong_num;
	// 架构id who
	public int architecture_id;
	// 状态-1.删除0.屏蔽1.启用'
	public int status;

	public String paper_analysis;

	public String paper_only;

	public String img_path;

	public String answer;
}
