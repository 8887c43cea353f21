/*
 * Loads the top-level pieces for the current user type and delivers them to outlineCallback.
 * Unlike the chapter, Jie and Zhshd tasks, it needs no earlier selection from DataParams. Only
 * selectSource matters: 0 chooses DBOutlineDao, and any other value chooses DBCaseDao.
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

public class GetPieceDataTask<Caller extends Activity & ITaskCallBack> extends EasyTask<Caller, Void, Void, List<Outline>> {

	public GetPieceDataTask(Caller caller) {
		super(caller);
	}

	@Override
	public List<Outline> doInBackground(Void... params) {

		List<Outline> outlines = new ArrayList<Outline>();
		String mUserType = AppContext.getInstance().getUserInfo().mUserType;
		
		if(DataParams.selectSource == 0)
			outlines = DBOutlineDao.getPieceList(mUserType);
		else outlines = DBCaseDao.getPieceList(mUserType);
		
		return outlines;
	}

	@Override
	public void onPostExecute(List<Outline> result) {
		caller.outlineCallback(result);
	}

}
