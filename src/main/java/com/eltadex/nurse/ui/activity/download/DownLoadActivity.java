/*
 * Shows the user's completed downloads grouped into sections, plus a counter for items still
 * downloading, and lets the user select and delete items in an edit mode. initView wires the
 * title-bar toggle, the counter link to DownloadingActivity and a broadcast receiver that pushes
 * progress updates into the adapter, then builds the list once. updateDownloadView reads every
 * item from the shared MyDownloadManager instance, splits the items by status and refills the
 * adapter. It runs again after a deletion and whenever a started activity returns.
 */
package com.eltadex.nurse.ui.activity.download;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.BroadcastUtils;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.SpannableStringUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;

import java.util.ArrayList;
import java.util.List;

public class DownLoadActivity extends BaseActivity {

    private DownloadInfoAdapter sectionAdapter;
    private MyDownloadManager downloadManager;
    private TextView mRightText;
    private boolean mIsEdite = false;
    @BindView(R.id.download_list_view)
    RecyclerView downloadListView;
    @BindView(R.id.rl_download_manager_edit_default)
    LinearLayout editView;
    @BindView(R.id.tv_view)
    TextView tvView;
    @BindView(R.id.tv_delete)
    TextView tvDelete;

    @Override
    public int getLayoutId() {
        return R.layout.activity_down_load;
    }

    @Override
    public void initView() {
        setTVTitle("我的下载");
        EventReportingUtils.saveEventInfo(ctx,"B000024","20XB024-001");
        // Each click flips edit mode, switches the label between "编辑" (edit) and "取消" (cancel),
        // passes the mode to the adapter and shows or hides the bottom edit bar; sectionAdapter is
        // assigned later in initView but is only used once a click arrives.
        mRightText = setRightText("编辑", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsEdite = !mIsEdite;
                if (mIsEdite) {
                    mRightText.setText("取消");
                    EventReportingUtils.saveEventInfo(ctx,"B000024","20XB024-005");
                } else mRightText.setText("编辑");
                sectionAdapter.setEdite(mIsEdite);
                ImgUtils.setVisible(mIsEdite, editView);
            }
        });

        tvView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventReportingUtils.saveEventInfo(ctx,"B000024","20XB024-003");
                ActTo.go(ctx, DownloadingActivity.class, 100);
            }
        });

        downloadManager = MyDownloadManager.getInstance();

        // The broadcast carries one item serialized as JSON in the "title" extra; it is parsed
        // back into a MyAliMediaInfoPlus and handed to the adapter's setProgress.
        BroadcastUtils.register(ctx,"视频下载控制", new BroadcastUtils.Receiver() {
            @Override
            public void onReceive(Intent intent) {
                String stringExtra = intent.getStringExtra("title");
                MyAliMediaInfoPlus bean = JsonUtils.bean(stringExtra,MyAliMediaInfoPlus.class);
                sectionAdapter.setProgress(bean);
            }
        });

        sectionAdapter = new DownloadInfoAdapter(ctx,tvDelete);
        ImgUtils.setRvAdapter(downloadListView,sectionAdapter);

        updateDownloadView();
    }

    /**
     * 更新下载的view
     */

    private void updateDownloadView() {
        List<MyAliMediaInfoPlus> dataList = downloadManager.getAllDownloadingList();
        KLog.log("dataList.size()",dataList.size());
        int downloadingSize = 0;
        List<MyAliMediaInfoPlus> completeList = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            MyAliMediaInfoPlus infoPlus = dataList.get(i);
            int status = infoPlus.getStatus();
            KLog.log("infoPlus",infoPlus.getStatusString(),"status",status);
            // Only Complete items go to the list and every other status counts as downloading, so
            // with 5 items of which 2 are complete the counter reads "缓存中(3)".
            if (status==MyAliMediaInfoPlus.Complete){
                completeList.add(infoPlus);
            }else downloadingSize++;
        }
        if (downloadingSize!=0) {
            tvView.setVisibility(View.VISIBLE);
            tvView.setText(SpannableStringUtils.getBuilder(ctx, "缓存中")
                    .append("(" + downloadingSize + ")").setProportion(0.7f).create());
        }else {
            tvView.setVisibility(View.GONE);
        }
        // Completed items are split into sections by ZzTool.getListList keyed on
        // "operateCourseName"; an empty result shows the empty-state image in place of the list.
        List<List<MyAliMediaInfoPlus>> listList = ZzTool.getListList(completeList,"operateCourseName");
        sectionAdapter.setData(listList);
        if (listList.size()==0){
            sectionAdapter.addEmptyView(ZzTool.getEmptyView1(downloadListView, R.drawable.icon_huancunempy));
        }else {
            sectionAdapter.removeEmptyView();
        }
        // Clicking the title button while in edit mode flips it off, so every refresh, including
        // the one after a delete, leaves edit mode and hides the edit bar.
        if (mIsEdite) mRightText.performClick();
    }


    @OnClick({R.id.tv_all, R.id.tv_delete})
    public void OnClick(View view){
        switch (view.getId()){
            case R.id.tv_all:
                sectionAdapter.OnClickAll();
                EventReportingUtils.saveEventInfo(ctx,"B000024","20XB024-006");
                break;
            case R.id.tv_delete:
                doDelete();
                EventReportingUtils.saveEventInfo(ctx,"B000024","20XB024-007");
                break;
        }
    }

    /**
     * Deletes each item the adapter reports as selected through the download manager, then
     * rebuilds the list; with nothing selected it only shows a toast and changes nothing.
     */
    public void doDelete(){
        List<MyAliMediaInfoPlus> all = sectionAdapter.getAll();
        List<MyAliMediaInfoPlus> selectList = new java.util.ArrayList<>();
        for (int i = 0; i <all.size();i++){
            MyAliMediaInfoPlus info = all.get(i);
            if (info.isSelect())selectList.add(info);
        }
        if (ZzTool.isNull(selectList)){
            UIUtils.show("没有删除的视频选项...");
        }else {
            if (downloadManager!=null){
                for (MyAliMediaInfoPlus aSelectList : selectList) {
                    downloadManager.deleteFile((aSelectList));
                }
            }
            updateDownloadView();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Refreshes regardless of request code or result, so returning from DownloadingActivity
        // (request code 100) updates the counter and the completed sections.
        updateDownloadView();
    }
}
