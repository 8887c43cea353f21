/*
 * Lists downloads that are not yet complete and lets the user pause or resume them all, or select
 * and delete them. A title-bar button toggles mIsEdite, which switches the adapter's mode and
 * gives the two bottom buttons either start-all/pause-all or select-all/delete roles. Progress
 * broadcasts are decoded and handed to the adapter. updateDownloadView rebuilds the list from
 * MyDownloadManager and closes the screen once nothing is pending. It runs at startup and after
 * each delete.
 */
package com.eltadex.nurse.ui.activity.download;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.BroadcastUtils;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.NoDoubleClickL;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;

import java.util.ArrayList;
import java.util.List;

public class DownloadingActivity extends BaseActivity {


    @BindView(R.id.download_list_view)
    RecyclerView downloadListView;
    @BindView(R.id.rl_download_manager_edit_default)
    LinearLayout editView;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    private MyDownloadManager downloadManager;
    private DownloadingAdapter sectionAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_downloading;
    }

    @Override
    public void initView() {

        setTVTitle("缓存中");
        EventReportingUtils.saveEventInfo(ctx, "B000025", "20XB025-001");
        // The same button enters and leaves edit mode; doDelete reuses it through performClick to
        // leave edit mode.
        mRightText = setRightText("编辑", new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mIsEdite = !mIsEdite;

                if (mIsEdite) {
                    mRightText.setText("取消");
                    EventReportingUtils.saveEventInfo(ctx, "B000025", "20XB025-002");
                } else {
                    mRightText.setText("编辑");
                }
                sectionAdapter.setEdite(mIsEdite);

                // Outside edit mode the bottom buttons are relabelled as start-all and pause-all,
                // matching the branches in their click handlers below.
                if (mIsEdite) {
                    tvAll.setText("全选");
                    tvDelete.setText("删除");
                } else {
                    tvAll.setText("全选开始");
                    tvDelete.setText("全选暂停");
                }
                tvDelete.setSelected(false);
            }
        });
        downloadManager = MyDownloadManager.getInstance();//获取下载管理对象
        // Each progress broadcast carries a MyAliMediaInfoPlus as JSON in the "title" extra, which
        // is decoded and passed to the adapter together with the list view.
        BroadcastUtils.register(ctx, "视频下载控制", new BroadcastUtils.Receiver() {
            @Override
            public void onReceive(Intent intent) {
                MyAliMediaInfoPlus info = JsonUtils.bean(intent.getStringExtra("title"), MyAliMediaInfoPlus.class);
                sectionAdapter.setProgress(info,downloadListView);
            }
        });

        sectionAdapter = new DownloadingAdapter(ctx, downloadManager, tvDelete);
        ImgUtils.setRvAdapter(downloadListView, sectionAdapter);


        // An empty pending list closes the screen right away.
        updateDownloadView();


        tvAll.setOnClickListener(new NoDoubleClickL() {
            @Override
            public void onNoDoubleClick(View v) {
                if (mIsEdite){
                    sectionAdapter.OnClickAll();
                }else {
                    sectionAdapter.OnClickAllStart();
                    EventReportingUtils.saveEventInfo(ctx, "B000025", "20XB025-004");
                }
            }
        });

        tvDelete.setOnClickListener(new NoDoubleClickL() {
            @Override
            public void onNoDoubleClick(View v) {

                if (mIsEdite){
                    doDelete();
                }else {
                    sectionAdapter.OnClickAllStop();
                    EventReportingUtils.saveEventInfo(ctx, "B000025", "20XB025-005");
                }
            }
        });

    }

    /**
     * Collects the ticked items from the adapter's data and asks the download manager to delete
     * each one before refreshing the list.
     */
    public void doDelete(){
        List<MyAliMediaInfoPlus> dataList = sectionAdapter.getData();
        List<MyAliMediaInfoPlus> selectList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            MyAliMediaInfoPlus info = dataList.get(i);
            if (info.isSelect()) {
                selectList.add(info);
            }
        }
        // With nothing ticked, only a toast is shown and no deletion or refresh happens.
        if (ZzTool.isNull(selectList)){
            UIUtils.show("没有删除的视频选项...");
        } else {
            if (downloadManager != null) {
                for (MyAliMediaInfoPlus info : selectList) {
                    downloadManager.deleteFile(info);

                }
            }
            updateDownloadView();
        }
        // This runs whether or not anything was deleted; from edit mode it flips back to normal
        // mode and restores the start/pause labels.
        mRightText.performClick();
    }


    /**
     * 更新下载列表
     */
    private void updateDownloadView() {
        List<MyAliMediaInfoPlus> dataList = downloadManager.getAllDownloadingList();
        List<MyAliMediaInfoPlus> infos = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            MyAliMediaInfoPlus infoPlus = dataList.get(i);
            int status = infoPlus.getStatus();
            KLog.log("infoPlus", infoPlus.getStatusString(),
                    "status", status
                     );
            // Only unfinished downloads are kept; for example 3 entries with one Complete leave 2
            // rows.
            if (status != MyAliMediaInfoPlus.Complete) {
                infos.add(infoPlus);
            }
        }
        KLog.log("list.size()", infos.size(),
                "dataList.size()", dataList.size()
        );
        sectionAdapter.setData(infos);
        // Once no download is pending there is nothing to manage, so the activity finishes.
        if (infos.size() == 0) {
            ActTo.finish(ctx);
        }
    }

    private TextView mRightText;
    private boolean mIsEdite;

}
