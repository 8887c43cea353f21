/*
 * Loads the Zhshd outlines under the entry in DataParams.selectJie and passes them to
 * outlineCallback. With nothing selected, the list is empty.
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

public class GetZhshdDataTask<Caller extends Activity & ITaskCallBack> extends EasyTask<Caller, Void, Void, List<Outline>> {

	public GetZhshdDataTask(Caller caller) {
		super(caller);
	}

	@Override
	public List<Outline> doInBackground(Void... params) {
		List<Outline> outlines = new ArrayList<Outline>();
		if(DataParams.selectJie != null) {
			String mUserType = AppContext.getInstance().getUserInfo().mUserType;
			// Only the outline source applies the importance filter; the case source always reads
			// the full list.
			if(DataParams.selectSource == 0) {
				// An importance of "1" selects the important-only query, and any other value the
				// full list. importance must be non-null here, because equals is called on it
				// directly.
				if(DataParams.importance.equals("1")) // 重要的
					outlines = DBOutlineDao.getImportanceZhshdList(mUserType, DataParams.selectJie.code);
				else // 全部的
					outlines = DBOutlineDao.getAllZhshdList(mUserType, DataParams.selectJie.code);
			} else {
				outlines = DBCaseDao.getAllZhshdList(mUserType, DataParams.selectJie.code);
			}
		}
		
		return outlines;
	}

	@Override
	public void onPostExecute(List<Outline> result) {
		caller.outlineCallback(result);
	}

}
