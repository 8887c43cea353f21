/*
 * Initialises both database managers in onPostExecute, which AsyncTask runs on the main thread
 * once the empty doInBackground step returns. The task keeps the activity only to get its base
 * context.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.os.AsyncTask;

import com.eltadex.nurse.ui.exam.db.DBManagerDao;
import com.eltadex.nurse.ui.exam.db.member.MemberDBManagerDao;

class InitDbTask extends AsyncTask<Void, Void, Void> {
	final ExamHomeBaseActivity activity;

	InitDbTask(ExamHomeBaseActivity activity) {
		this.activity = activity;
	}

	@Override
	protected Void doInBackground(Void... params) {

		return null;
	}

	@Override
	protected void onPostExecute(Void result) {
		DBManagerDao.initDB(activity.getBaseContext());
		MemberDBManagerDao.initDB(activity.getBaseContext());
	}

	@Override
	protected void onPreExecute() {
		super.onPreExecute();
	}

}
