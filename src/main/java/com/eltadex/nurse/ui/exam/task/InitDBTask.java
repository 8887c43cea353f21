/*
 * Initializes the exam database on a background thread with the given Context, but only when
 * AppContext.isTkReady returns true; otherwise it does nothing.
 */
package com.eltadex.nurse.ui.exam.task;

import android.content.Context;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.ui.exam.db.DBManagerDao;

public class InitDBTask extends EasyTask<Context, Void, Void, Void> {

	public InitDBTask(Context caller) {
		super(caller);
	}

	@Override
	public Void doInBackground(Void... params) {
		if(AppContext.isTkReady())
			DBManagerDao.initDB(caller);
		return null;
	}

	@Override
	public void onPostExecute(Void result) {
		//do nothing
	}

}
