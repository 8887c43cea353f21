/*
 * Loads the papers of one pack on a background thread and delivers them to paperCallback.
 */
package com.eltadex.nurse.ui.exam.task;

import android.app.Activity;

import com.eltadex.nurse.models.Paper;
import com.eltadex.nurse.ui.exam.db.service.DBPaperService;

import java.util.ArrayList;
import java.util.List;

public class GetPaperDataTask<Caller extends Activity & ITaskCallBack> extends EasyTask<Caller, Void, Void, List<Paper>> {

	/**
	 * The id of the pack whose papers are fetched; it stays fixed for the life of the task.
	 */
	private String mPackageId;
	
	public GetPaperDataTask(Caller caller, String packageId) {
		super(caller);
		this.mPackageId = packageId;
	}

	@Override
	public List<Paper> doInBackground(Void... params) {
		List<Paper> papers = new ArrayList<Paper>();
		papers = DBPaperService.getPapersDataByPackID(mPackageId);
		return papers;
	}

	@Override
	public void onPostExecute(List<Paper> result) {
		caller.paperCallback(result);
	}

}
