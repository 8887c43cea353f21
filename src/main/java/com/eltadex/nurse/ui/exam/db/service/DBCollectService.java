/*
 * Static pass-through to MemberDBCollectDao that returns, for a collect type, the collected
 * outline names or the question ids of one named outline.
 */
package com.eltadex.nurse.ui.exam.db.service;

import com.eltadex.nurse.ui.exam.db.MemberDBCollectDao;

import java.util.List;

public class DBCollectService {
	
	public static List<String> getCollectOutlineNamesData(int collectType) {
		return MemberDBCollectDao.getCollectOutlineNamesData(collectType);
	}
	
    public static List<String> getCollectQuestionIdsData(String outlineName,int collectType){
    	return MemberDBCollectDao.getCollectQuestionIdsData(outlineName, collectType);    	
    }
}
