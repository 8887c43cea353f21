/*
 * Loads the Jie entries of the chapter in DataParams.selectChapter on a background thread and
 * passes them to outlineCallback. DataParams.importance is forwarded to the query. selectSource 0
 * chooses DBOutlineDao, and any other value chooses DBCaseDao.
 */
package com.eltadex.nurse.ui.exam.task;

import android.app.Activity;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.ui.exam.bean.DataParams;
import com.eltadex.nurse.ui.exam.bean.Outline;
import com.eltadex.nurse.ui.exam.db.DBCaseDao;
import com.eltadex.nurse.ui.exam.db.DBOutlineDao;

import java.util.ArrayList;
import java.util.List;

public class GetJieDataTask<Caller extends Activity & ITaskCallBack> extends EasyTask<Caller, Void, Void, List<Outline>> {

	public GetJieDataTask(Caller caller) {
		super(caller);
	}

	@Override
	public List<Outline> doInBackground(Void... params) {
		List<Outline> outlines = new ArrayList<Outline>();
		// When no chapter is selected, the result is an empty list rather than null.
		if(DataParams.selectChapter != null) {
			String mUserType = AppContext.getInstance().getUserInfo().mUserType;
			if(DataParams.selectSource == 0)
				outlines = DBOutlineDao.getJieList(mUserType, DataParams.importance, DataParams.selectChapter.code);
			else outlines = DBCaseDao.getJieList(mUserType, DataParams.importance, DataParams.selectChapter.code);
		}
		return outlines;
	}

	@Override
	public void onPostExecute(List<Outline> result) {
		caller.outlineCallback(result);
	}
}
