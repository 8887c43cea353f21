/*
 * Static pass-through to MemberDBCollectDao for favourites: it returns the outline names, and the
 * question ids filtered by one outline title, adding no caching or checks.
 */
package com.eltadex.nurse.ui.exam.db.member.service;

import com.eltadex.nurse.ui.exam.db.member.MemberDBCollectDao;

import java.util.List;

/**
 * 收藏的查询服务
 */
public class DBCollectService {

	public static List<String> getCollectOutlineNamesData() {
		return MemberDBCollectDao.getCollectOutlineNamesData();
	}
	public static List<String> getCollectQuestionIdsData(String outlineTitle) {
		return MemberDBCollectDao.getCollectQuestionIdsData(outlineTitle);
	}
}
