/*
 * Prepares a paper before a test starts. On a background thread it either reads the saved progress
 * for the paper or, for a fresh start, deletes that progress. It then builds one Question for each
 * question id of the paper.
 */
package com.eltadex.nurse.ui.exam.task;

import android.app.Activity;

import com.eltadex.nurse.ui.exam.bean.Question;
import com.eltadex.nurse.ui.exam.db.DBQuestionDao;
import com.eltadex.nurse.ui.exam.db.MemberDBPaperProgressDao;
import com.eltadex.nurse.ui.exam.db.service.MemberDBPaperProgressService;

import java.util.ArrayList;
import java.util.List;

public class BeforeTestTask<Caller extends Activity & ITaskCallBack> extends EasyTask<Caller, Void, Void, List<Question>> {

	private String paperId;
	private boolean isContinue;
	private int currentIndex;

	public BeforeTestTask(Caller caller, String paperId, boolean isContinue) {
		super(caller);
		this.paperId = paperId;
		this.isContinue = isContinue;
	}

	@Override
	public List<Question> doInBackground(Void... params) {
		List<Question> questions = new ArrayList<Question>();

		if (isContinue)
		{
			// A stored position below 1 is ignored, so currentIndex keeps its default of 0.
			int id = MemberDBPaperProgressDao.findPaperProgress(paperId);
			if (id >= 1)
			{
				currentIndex = id;
			}
		} else
		{
			MemberDBPaperProgressService.deletePaperProgressByPaperId(paperId);
		}

		// 获取题目列表...
		List<String> ids = DBQuestionDao.getQuestionIdsByPaperId(paperId);
		// Each Question carries only its id and a 1-based number in paper order, so the third id
		// gets questionNo 3. Its other fields stay unset.
		for (int i = 0; i < ids.size(); i++)
		{
			Question question = new Question();
			question.id = ids.get(i);
			question.questionNo = i + 1;
			questions.add(question);
		}
		
		return questions;
	}

	@Override
	public void onPostExecute(List<Question> result) {
	}

}
