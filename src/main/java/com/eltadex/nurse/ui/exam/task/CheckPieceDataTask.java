/*
 * Decides where outline browsing opens. A background count of the user type's pieces selects the
 * chapter list when there is exactly one piece, and the piece list otherwise.
 */
package com.eltadex.nurse.ui.exam.task;

import android.app.Activity;
import android.content.Intent;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.ui.exam.activity.OutlineChapterActivity;
import com.eltadex.nurse.ui.exam.activity.OutlinePieceActivity;
import com.eltadex.nurse.ui.exam.bean.DataParams;
import com.eltadex.nurse.ui.exam.db.DBOutlineDao;

public class CheckPieceDataTask extends EasyTask<Activity, Void, Void, Integer> {

	public CheckPieceDataTask(Activity caller) {
		super(caller);
	}

	@Override
	public Integer doInBackground(Void... params) {

		String mUserType = AppContext.getInstance().getUserInfo().mUserType;
		// The count always comes from DBOutlineDao, whatever DataParams.selectSource holds. Only
		// the one-piece case stores a selection.
		int result = DBOutlineDao.getPieceListSize(mUserType);
		// The chapter list reads the piece from DataParams.selectPiece.
		if (result == 1)
			DataParams.selectPiece = DBOutlineDao.getPieceList(mUserType).get(0);
		return result;
	}

	@Override
	public void onPostExecute(Integer result) {
		if(result == 1) {
			caller.startActivity(new Intent(caller, OutlineChapterActivity.class));
		} else {
			// Both zero and several pieces land here, and importance is reset to "0" before the
			// piece list opens.
			DataParams.importance = "0";
			caller.startActivity(new Intent(caller, OutlinePieceActivity.class));
		}
	}

}
