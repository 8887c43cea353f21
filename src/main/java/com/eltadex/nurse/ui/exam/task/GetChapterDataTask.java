/*
 * Fetches the chapters under the piece held in DataParams.selectPiece and hands them to
 * OutlineChapterActivity. It then shows the purchase layout only when at least one chapter came
 * back. DataParams.selectSource chooses the DAO: 0 reads DBOutlineDao, and any other value reads
 * DBCaseDao.
 */
package com.eltadex.nurse.ui.exam.task;

import android.view.View;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.ui.exam.activity.OutlineChapterActivity;
import com.eltadex.nurse.ui.exam.bean.DataParams;
import com.eltadex.nurse.ui.exam.bean.Outline;
import com.eltadex.nurse.ui.exam.db.DBCaseDao;
import com.eltadex.nurse.ui.exam.db.DBOutlineDao;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class GetChapterDataTask extends EasyTask<OutlineChapterActivity, Void, Void, List<Outline>> {

    public GetChapterDataTask(OutlineChapterActivity caller) {
        super(caller);
    }

    @Override
    public List<Outline> doInBackground(Void... params) {

        List<Outline> outlines = new ArrayList<Outline>();
        // With no selected piece, the empty list is returned and the caller receives an empty
        // result rather than null.
        if (DataParams.selectPiece != null) {
            String mUserType = AppContext.getInstance().getUserInfo().mUserType;
            if (DataParams.selectSource == 0)
                outlines = DBOutlineDao.getChapterList(mUserType, DataParams.selectPiece.code);
            else outlines = DBCaseDao.getChapterList(mUserType, DataParams.selectPiece.code);
        }
        return outlines;
    }

    @Override
    public void onPostExecute(List<Outline> result) {
        // The list is delivered before the layout's visibility is set, and a null or empty result
        // hides the layout.
        caller.outlineCallback(result);
        if (result == null || result.isEmpty()) {
            caller.getMy_chapter_purchase_layout().setVisibility(View.GONE);
        } else {
            caller.getMy_chapter_purchase_layout().setVisibility(View.VISIBLE);

            UserInfo userInfo = AppContext.getInstance().getUserInfo();
            String[] mOutlines = userInfo.mOutline;
            List<String> outlinelist = Arrays.asList(mOutlines);
            for (int i = 0; i < result.size(); i++) {

                if (outlinelist.contains(result.get(i).code)) {
                } else {
                }
            }
        }
    }
}
