/*
 * Constants interface: a comment page size of 5 and string keys, such as paper, outline and count
 * keys, that code elsewhere shares so both sides of a hand-off use the same name.
 */
package com.eltadex.nurse.utils;

/**
 * 常量类
 * 
 * 
 */
public interface Constant {
	/** 评论列表每页数量 */
	public static final int COMMENT_PAGESIZE = 5;

	public static final String KEY_PAPER_PACK_ID = "packId";

	/** 在线测试 试卷id */
	public static final String KEY_PAPER_ID = "paperId";

	/** 收藏错题的考点id(就是大纲id) */
	public static final String KEY_COLLECT_OUTLINE_ID = "outlineID";

	/** 收藏错题的考点名称(大纲名称) */
	public static final String KEY_COLLECT_OUTLINE_NAME = "outlineName";

	public static final String KEY_IS_CONTINUE = "isContinue";

	public static final String KEY_COUNT = "count";

	public static final String KEY_IMPORTANCE = "importance";

	/** 模拟考试专用科目 */
	public static final String KEY_KM = "km";

	public static final String KEY_WRONG_CODE = "wrongCode";

	/**
	 * Resource namespace URI of the app's package, the form used to read custom attributes
	 * declared under that namespace in layout XML.
	 */
	public static final String NAMESPACE = "http://schemas.android.com/apk/res/com.eltadex.nurse";

}
