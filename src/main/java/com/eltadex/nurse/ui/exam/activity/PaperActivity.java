/*
 * Lists the papers of one package, whose id arrives as the "packId" intent extra. initView reads
 * the id and loads the package title through a queued task. onCreate then starts GetPaperDataTask
 * with that id. paperCallback shows the papers with a PaperAdapter and warns by toast if the
 * package id is empty or no user is logged in. The title load and the paper load run apart, so
 * either may finish first.
 */
package com.eltadex.nurse.ui.exam.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.models.Paper;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.ui.base.BaseTitleActivity;
import com.eltadex.nurse.ui.exam.adapter.PaperAdapter;
import com.eltadex.nurse.ui.exam.bean.PaperPack;
import com.eltadex.nurse.ui.exam.db.service.DBPaperService;
import com.eltadex.nurse.ui.exam.task.EasyTask;
import com.eltadex.nurse.ui.exam.task.GetPaperDataTask;
import com.eltadex.nurse.utils.NurseUtil;

import java.util.ArrayList;
import java.util.List;

public class PaperActivity extends BaseTitleActivity {
    @BindView(R.id.outline_list_ext)
    protected ListView outline_list;
    private List<Paper> mPapers;
    private PaperAdapter mPaperAdapter;
    private String mPackageId;

    private PaperPack pack;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exam_papers);
        ButterKnife.bind(this);
        initView();
        // Comes after initView so that mPackageId already holds the extra.
        new GetPaperDataTask<PaperActivity>(this,mPackageId).execute();
    }

    private void initView() {
        initTitleBack();
        // The launching intent must carry extras, since getExtras returns null when there are
        // none.
        mPackageId = getIntent().getExtras().getString("packId");
        // The package is read inside a Runnable handed to EasyTask, and the title is set through
        // runOnUiThread so the view changes on the UI thread whatever thread runs the Runnable.
        EasyTask.addTask(new Runnable() {
            @Override
            public void run() {
                pack = DBPaperService.getPaperPack(mPackageId);
                ctx.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        initTitleTitle(NurseUtil.getTitle(pack.title));
                    }
                });
            }
        });
    }

    @Override
    public void paperCallback(List<Paper> result) {
        super.paperCallback(result);
        mPapers = result;
        mPaperAdapter = new PaperAdapter(ctx, mPapers, mPackageId);
        outline_list.setAdapter(mPaperAdapter);
        // Only checks the id and login and shows warnings; it does not change the list.
        getNetPapersList();
    }

    /**
     * An empty or null id gives the package-id toast. Otherwise, no user gives the login toast,
     * and with both an id and a user nothing happens.
     */
    private void getNetPapersList() {
        if (!TextUtils.isEmpty(mPackageId)) {
            final UserInfo userInfo = AppContext.getInstance().getUserInfo();
            if (userInfo == null) {
                AppContext.showToastShort(R.string.nurse_warn_please_login_first);
            }
        } else {
            AppContext.showToastShort(R.string.nurse_warn_package_id_is_null);
        }
    }

    /**
     * Inserts only those new papers whose paperid matches none in orgPapersList; null entries are
     * skipped and a null list does nothing. For example, stored ids {1,2} and new ids {2,3} insert
     * only paper 3. Two new papers sharing an unmatched id are both inserted.
     */
    private void updatePapersInDB(List<Paper> orgPapersList, List<Paper> newPapersList) {
        boolean paperFind = false;
        if (orgPapersList == null || newPapersList == null) {
            return;
        }
        int newPapersNumber = newPapersList.size();
        int orgPapersNumber = orgPapersList.size();
        List<Paper> needUpdatePaperList = new ArrayList<Paper>();
        for (int index = 0; index < newPapersNumber; index++) {
            Paper newPaper = newPapersList.get(index);
            if (newPaper != null) {
                // Reset for each new paper so a match found for an earlier paper does not carry
                // over.
                paperFind = false;
                for (int i = 0; i < orgPapersNumber; i++) {
                    if (newPaper.paperid == orgPapersList.get(i).paperid) {
                        paperFind = true;
                        break;
                    }
                }
                if (!paperFind) {
                    needUpdatePaperList.add(newPaper);
                }
            }
        }
        // Skips the database call when there is nothing new.
        if (needUpdatePaperList.size() > 0) {
            DBPaperService.insertPaper(needUpdatePaperList);
        }
    }

}
