/*
 * Builds the My Papers screen. The background step loads the paper packs for the user's type and
 * stored pack ids, then the papers of each pack. The UI step shows the purchase card with an
 * adapter over both, or hides the card when nothing was loaded. The two steps share data through
 * fields rather than the result, so the UI step relies on the background step having run first.
 */
package com.eltadex.nurse.ui.exam.task;

import android.view.View;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.models.Paper;
import com.eltadex.nurse.ui.exam.activity.MyPaperActivity;
import com.eltadex.nurse.ui.exam.adapter.MyPaperAdapter;
import com.eltadex.nurse.ui.exam.bean.PaperPack;
import com.eltadex.nurse.ui.exam.db.DBPaperDao;
import com.eltadex.nurse.ui.exam.db.service.DBPaperService;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GetMyPaperDataTask extends EasyTask<MyPaperActivity, Void, Void, Void> {

	/**
	 * Maps each pack id to its papers and is the only thing tested when deciding to show the card.
	 * A pack with no papers still counts as an entry.
	 */
	private Map<String, List<Paper>> paperMap;
	private List<PaperPack> paperPacks;
	
	public GetMyPaperDataTask(MyPaperActivity caller) {
		super(caller);
	}

	@Override
	public Void doInBackground(Void... params) {
		String mUserType = AppContext.getInstance().getUserInfo().mUserType;
		String[] mPaperpacks = AppContext.getInstance().getUserInfo().mPaperpack;
		paperPacks = DBPaperDao.getPaperPackList(mUserType, mPaperpacks);
		paperMap = new HashMap<String, List<Paper>>();
		for(PaperPack paperPack : paperPacks) {
			List<Paper> mPapers = DBPaperService.getPapersDataByPackID(paperPack.id);
			paperMap.put(paperPack.id, mPapers);
		}
		
		return null;
	}
	
	@Override
	public void onPostExecute(Void result) {
		if(paperMap == null || paperMap.isEmpty()) {
			caller.getMyPaperPurchaseCard().setVisibility(View.GONE);
		} else {
			caller.getMyPaperPurchaseCard().setVisibility(View.VISIBLE);
			MyPaperAdapter myPaperAdapter = new MyPaperAdapter(caller, paperPacks, paperMap);
			caller.getMyPaperListview().setAdapter(myPaperAdapter);
		}
	}
	
}
