/*
 * Queries the paper packs for the current user's type and stored pack ids on a background thread,
 * then hands the list to paperPackCallback.
 */
package com.eltadex.nurse.ui.exam.task;

import android.app.Activity;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.ui.exam.bean.PaperPack;
import com.eltadex.nurse.ui.exam.db.DBPaperDao;

import java.util.List;

public class GetPackDataTask<Caller extends Activity & ITaskCallBack> extends EasyTask<Caller, Void, Void, List<PaperPack>> {

	public GetPackDataTask(Caller caller) {
		super(caller);
	}

	@Override
	public List<PaperPack> doInBackground(Void... params) {
		String mUserType = AppContext.getInstance().getUserInfo().mUserType;
		String[] mPackID = AppContext.getInstance().getUserInfo().mPaperpack;
		List<PaperPack> paperPacks = DBPaperDao.getPaperPackList(mUserType, mPackID);
		return paperPacks;
	}

	@Override
	public void onPostExecute(List<PaperPack> result) {
		// The caller receives the DAO's list as returned.
		caller.paperPackCallback(result);
	}

}
