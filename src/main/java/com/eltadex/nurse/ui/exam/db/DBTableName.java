/*
 * Gathers, as shared constants, the table names the exam DAOs pass to inserts, updates and
 * concatenated SQL, so each table has one spelling. The last two constants are columns of the
 * collected-question table, not tables. Some raw SQL in DBSyncDao spells qbank_outline and
 * qbank_question literally, so renaming a table here does not reach those strings.
 */
package com.eltadex.nurse.ui.exam.db;

/**
 * 数据库表名
 * 
 */
public interface DBTableName {
	// 筛选路径
	public static final String QBANK_OUTLINE = "qbank_outline";
	// 案例
	public static final String QBANK_CASE = "qbank_case";
	// 试题
	public static final String QBANK_QUESTION = "qbank_question";
	// 选项
	public static final String QBANK_OPTIONS = "qbank_options";
	// 公共选项
	public static final String QBANK_COM_OPTIONS = "qbank_com_options";
	// 题干
	public static final String QBANK_STEM = "qbank_stem";
	// 试卷
	public static final String QBANK_PAPER = "qbank_paper";
	// 试题包
	public static final String QBANK_PAPER_PACK = "qbank_paper_pack";
	// 试题和试题包的关系
	public static final String QBANK_PAPER_PACK_RELATION = "qbank_paper_pack_relation";
	// 试卷和试题的关系
	public static final String QBANK_PAPER_QUESTION = "qbank_paper_question";

	// 会员智能考试测试记录
	public static final String MEMBER_TEST = "member_test";
	// 会员目录进度信息
	public static final String MEMBER_OUTLINE_PROGRESS = "member_outline_progress";
	/**
	 * This table has no description. It sits in the member progress group beside
	 * MEMBER_OUTLINE_PROGRESS.
	 */
	public static final String MEMBER_CASE_PROGRESS = "member_case_progress";
	// 会员试卷进度信息
	public static final String MEMBER_PAPER_PROGRESS = "member_paper_progress";
	// 会员试题记录信息
	public static final String MEMBER_PAPER_QUESTION = "member_paper_question";
	// 会员收藏的试题信息
	public static final String MEMBER_COLLECT_QUESTION = "member_collect_question";
	// 会员收藏试题项 type
	public static final String MEMBER_COLLECT_QUESTION_TYPE = "type";
	// 会员收藏试题的 select_answer
	public static final String MEMBER_COLLECT_SELECT_ANSWER = "select_answer";
}
