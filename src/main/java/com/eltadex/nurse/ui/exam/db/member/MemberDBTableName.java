/*
 * Names the member database tables used by the DAO classes. Interface fields are implicitly
 * public, static and final, so each constant is read as MemberDBTableName.NAME.
 */
package com.eltadex.nurse.ui.exam.db.member;

public interface MemberDBTableName {
	
	 static final String MEMBER_TEST = "member_test";
	 
	 static final String MEMBER_STUDY_OUTLINE = "member_study_outline";
	 
	 static final String MEMBER_STUDY_QUESTION = "member_study_question";

	 static final String MEMBER_STUDY_PROGRESS = "member_study_progress";

	 static final String MEMBER_WRONG_QUESTION = "member_wrong_question";
     
	 static final String MEMBER_COLLECT_QUESTION = "member_collect_question";

	 static final String MEMBER_PAPER_PROGRESS = "member_paper_progress";
	 
	 static final String MEMBER_PAPER_QUESTION = "member_paper_question";


}
