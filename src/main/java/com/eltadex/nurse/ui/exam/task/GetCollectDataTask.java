/*
 * Reads the collected outline names for one type off the UI thread and delivers them through the
 * caller's callback(List) method.
 */
package com.eltadex.nurse.ui.exam.task;

import android.app.Activity;

import com.eltadex.nurse.ui.exam.db.service.MemberDBCollectService;

import java.util.List;

public class GetCollectDataTask<Caller extends Activity & ITaskCallBack> extends EasyTask<Caller, Void, Void, List<String>> {

	private int type;

	public GetCollectDataTask(Caller caller, int type) {
		super(caller);
		this.type = type;
	}

	@Override
	public List<String> doInBackground(Void... params) {
		// The type given to the constructor is passed to the service unchanged.
		return MemberDBCollectService.getCollectOutlineNamesData(type);
	}

	@Override
	public void onPostExecute(List<String> result) {
		caller.callback(result);
	}
}
