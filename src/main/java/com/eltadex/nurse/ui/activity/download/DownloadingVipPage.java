/*
 * A page listing unfinished downloads with its own anonymous adapter, whose rows match
 * DownloadingAdapter's apart from the layout, the VIP progress drawable and the event codes. A
 * right-hand title button toggles edit mode. Two bottom buttons change meaning with it: select-all
 * and delete in edit mode, start-all and pause-all otherwise. initData must run first, because it
 * fetches the manager and creates the adapter that every other method uses. The view fields are
 * filled in by the ViewBinding class. Broadcasts carry an item as JSON to setProgress, and
 * updateDownloadView reloads non-complete items from the manager, closing the page when none
 * remain.
 */
package com.eltadex.nurse.ui.activity.download;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.BroadcastUtils;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.FileUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.NoDoubleClickL;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;

import java.util.ArrayList;
import java.util.List;

public class DownloadingVipPage extends MyBasePage {
    /**
     * Set in initData from MyDownloadManager.getInstance(); the other methods use it directly.
     */
    private MyDownloadManager downloadManager;
    /**
     * Holds the rows. Each item's select flag is the selection state read by getAllSelect and
     * doDelete.
     */
    private MyBaseRvAdapter<MyAliMediaInfoPlus> sectionAdapter;
    /**
     * Assigned by DownloadingVipPage_ViewBinding; also passed to setProgress from the broadcast
     * receiver.
     */
    RecyclerView downloadListView;
    LinearLayout editView;
    TextView tvAll, tvDelete;
    /**
     * The title-bar button returned by setRightText. Its click toggles edit mode, and doDelete
     * clicks it to leave edit mode.
     */
    private TextView mRightText;
    /**
     * Read by the adapter's loadView and onItemClick, so a change shows only after a notify call.
     */
    private boolean mIsEdite;
    /**
     * Flipped on each OnClickAll; it alternates select-all and clear-all regardless of manual
     * picks.
     */
    boolean isAll = false;

    public DownloadingVipPage(Context ctx) {
        super(ctx);
    }

    /**
     * Reached from the delete button only in edit mode. It deletes every flagged item, then clicks
     * the title button, which flips edit mode off and restores the "全选开始"/"全选暂停" labels. With
     * nothing flagged it shows a toast instead, but still leaves edit mode.
     */
    public void doDelete() {
        List<MyAliMediaInfoPlus> allData = sectionAdapter.getData();
        List<MyAliMediaInfoPlus> selectList = new ArrayList<>();
        for (int i = 0; i < allData.size(); i++) {
            MyAliMediaInfoPlus myAliMediaInfoPlus = allData.get(i);
            if (myAliMediaInfoPlus.isSelect()) {
                selectList.add(myAliMediaInfoPlus);
            }
        }
        if (ZzTool.isNull(selectList)) {
            UIUtils.show("没有删除的视频选项...");
        } else {
            if (downloadManager != null) {
                for (MyAliMediaInfoPlus selectData : selectList) {
                    downloadManager.deleteFile(selectData);
                }
            }
            // Reloads from the manager rather than removing rows one by one, so the list matches
            // what the manager still holds.
            updateDownloadView();
        }
        mRightText.performClick();
    }

    /**
     * Keeps every item whose status is not Complete. If the manager holds 5 items and 2 are
     * Complete, 3 rows show and the event reports count 3. An empty result closes the page,
     * including on first load.
     */
    private void updateDownloadView() {
        List<MyAliMediaInfoPlus> dataList = downloadManager.getAllDownloadingList();
        List<MyAliMediaInfoPlus> list = new ArrayList<>();
        for (int i = 0; i < dataList.size(); i++) {
            MyAliMediaInfoPlus infoPlus = dataList.get(i);
            int status = infoPlus.getStatus();

            KLog.log("infoPlus", infoPlus.getStatusString(), "status", status);
            if (status != MyAliMediaInfoPlus.Complete) {
                list.add(infoPlus);
            }
        }

        EventReportingUtils.saveEventInfo(ctx,"TSVIP008","TSVIP008-002",new JsonUtilsObj().add("count",list.size()));
        KLog.log("list.size()", list.size(), "dataList.size()", dataList.size());
        sectionAdapter.setData(list);

        if (list.size() == 0) {
            ActTo.finish(ctx);
        }
    }

    @Override
    public void initData() {
        EventReportingUtils.saveEventInfo(ctx,"TSVIP008","TSVIP008-001");
        // Each click flips edit mode, updates the title text, rebinds the rows, then relabels both
        // bottom buttons and clears the delete button's selected state.
        mRightText = getBaseAct().setRightText("编辑", view -> {
            mIsEdite = !mIsEdite;
            if (mIsEdite) {
                mRightText.setText("取消");
                EventReportingUtils.saveEventInfo(ctx,"TSVIP008","TSVIP008-003");
            } else {
                mRightText.setText("编辑");
            }
            // setEdite stores the flag and rebinds every row, so the checkboxes show or hide
            // together.
            setEdite(mIsEdite);
            if (mIsEdite) {
                tvAll.setText("全选");
                tvDelete.setText("删除");
            } else {
                tvAll.setText("全选开始");
                tvDelete.setText("全选暂停");
            }
            tvDelete.setSelected(false);
        });

        downloadManager = MyDownloadManager.getInstance();
        // The broadcast's "title" extra holds the whole item as JSON. setProgress uses its vid,
        // progress and size.
        BroadcastUtils.register(ctx, "视频下载控制", new BroadcastUtils.Receiver() {
            @Override
            public void onReceive(Intent intent) {
                String title = intent.getStringExtra("title");
                MyAliMediaInfoPlus bean = JsonUtils.bean(title, MyAliMediaInfoPlus.class);
                setProgress(bean, downloadListView);
            }
        });

        // Its loadView and onItemClick read the page's mIsEdite, tvDelete and downloadManager as
        // they stand when a row binds.
        sectionAdapter = new MyBaseRvAdapter<MyAliMediaInfoPlus>(ctx, R.layout.layou_downloadingitem_vip) {
            @Override
            protected void loadView(MyBaseVHolder holder, MyAliMediaInfoPlus aliMediaInfoPlus, int position) {
                holder.setText(R.id.tv_title, aliMediaInfoPlus.getTitle());
                ImgUtils.setOnClick(holder.getView(R.id.ll_pv), 1000, view -> {
                    holder.itemView.performClick();
                });
                // Deletes this single item in any mode: it reports the event, deletes the file,
                // removes the row at its bind-time position and closes the page when the list
                // empties.
                holder.getView(R.id.item_first_normal_btnHide).setOnClickListener(view -> {
                            EventReportingUtils.saveEventInfo(ctx, "TSVIP008", "TSVIP008-004");
                            aliMediaInfoPlus.setSelect(true);
                            if (downloadManager != null) {
                                downloadManager.deleteFile(aliMediaInfoPlus);
                            }
                            removeItem(position);
                            if (getData().size() == 0) {
                                ActTo.finish(ctx);
                            }
                        }
                );
                ImageView cb_select = (ImageView) holder.getView(R.id.cb_select);
                if (mIsEdite) {
                    cb_select.setVisibility(View.VISIBLE);
                    cb_select.setSelected(aliMediaInfoPlus.isSelect());
                    cb_select.setOnClickListener(view -> {
                        aliMediaInfoPlus.setSelect(!aliMediaInfoPlus.isSelect());
                        // With two items flagged, the label reads "删除(2)" and the button is
                        // unselected; with none, it is selected and reads "删除".
                        if (getAllSelect().size() != 0) {
                            tvDelete.setText("删除(" + getAllSelect().size() + ")");
                            tvDelete.setSelected(false);
                        } else {
                            tvDelete.setSelected(true);
                            tvDelete.setText("删除");
                        }
                        notifyItemChanged(position);
                    });
                } else {
                    // Outside edit mode, every bind resets the delete button to unselected.
                    tvDelete.setSelected(false);
                    cb_select.setVisibility(View.GONE);
                }
                TextView tv_download_video_stats = (TextView) holder.getView(R.id.tv_download_video_stats);
                int status2 = aliMediaInfoPlus.getStatus();
                ProgressBar progress_download_video = (ProgressBar) holder.getView(R.id.progress_download_video);

                // Only Stop shows as paused with progress_horizontal1; any other status shows the
                // VIP drawable and the downloading text.
                if (status2 == MyAliMediaInfoPlus.Stop) {
                    tv_download_video_stats.setText("暂停中");
                    progress_download_video.setProgressDrawable(ctx.getDrawable(R.drawable.progress_horizontal1));
                } else {
                    progress_download_video.setProgressDrawable(ctx.getDrawable(R.drawable.progress_horizontalvip));
                    tv_download_video_stats.setText("下载中");
                }
                // The downloaded bytes are size * progress / 100. A 5,000,000-byte video at 20
                // shows 1,000,000 of 5,000,000, each formatted. A progress of zero shows 0 of the
                // total.
                holder.setText(R.id.tv_video_total_size, FileUtils.formatSizeDecimal(aliMediaInfoPlus.getmSize() * aliMediaInfoPlus.getProgress() / 100L) + "/" + FileUtils.formatSizeDecimal(aliMediaInfoPlus.getmSize()));
                progress_download_video.setProgress(aliMediaInfoPlus.getProgress());
            }

            @Override
            protected void onItemClick(MyAliMediaInfoPlus aliMediaInfoPlus, int position) {
                if (mIsEdite) {
                    aliMediaInfoPlus.setSelect(!aliMediaInfoPlus.isSelect());
                    if (getAllSelect().size() != 0) {
                        tvDelete.setText("删除(" + getAllSelect().size() + ")");
                        tvDelete.setSelected(false);
                    } else {
                        tvDelete.setSelected(true);
                        tvDelete.setText("删除");
                    }
                } else {
                    // Outside edit mode, a tap starts or resumes the item whatever its status.
                    downloadManager.startDownload2(ctx, aliMediaInfoPlus);
                }
                notifyItemChanged(position);
            }

        };
        ImgUtils.setRvAdapter(downloadListView, sectionAdapter);

        // Runs after the adapter exists, because it calls sectionAdapter.setData.
        updateDownloadView();
        tvAll.setOnClickListener(new NoDoubleClickL() {
            @Override
            public void onNoDoubleClick(View v) {
                // In edit mode this toggles select-all; otherwise it restarts every stopped
                // download.
                if (mIsEdite) {
                    OnClickAll();
                } else {
                    OnClickAllStart();
                    EventReportingUtils.saveEventInfo(ctx, "TSVIP008", "TSVIP008-005");
                }
            }
        });

        tvDelete.setOnClickListener(new NoDoubleClickL() {
            @Override
            public void onNoDoubleClick(View v) {
                // In edit mode this deletes the flagged items; otherwise it calls stop on every
                // item.
                if (mIsEdite) {
                    doDelete();
                } else {
                    OnClickAllStop();
                    EventReportingUtils.saveEventInfo(ctx, "TSVIP008", "TSVIP008-006");
                }
            }
        });
    }

    /**
     * Returns a new list of flagged items each call; an empty adapter gives an empty list.
     */
    public List<MyAliMediaInfoPlus> getAllSelect() {
        List<MyAliMediaInfoPlus> allData = sectionAdapter.getData();
        List<MyAliMediaInfoPlus> selectList = new ArrayList<>();
        for (int i = 0; i < allData.size(); i++) {
            MyAliMediaInfoPlus myAliMediaInfoPlus = allData.get(i);
            if (myAliMediaInfoPlus.isSelect()) {
                selectList.add(myAliMediaInfoPlus);
            }
        }
        return selectList;
    }

    public void setEdite(boolean isEdite) {
        mIsEdite = isEdite;
        sectionAdapter.notifyDataSetChanged();
    }

    /**
     * The first call flags every item and the next clears them all. The label then shows the new
     * count, for example "删除(4)" for four rows, and the button's selected state is left unchanged.
     */
    public void OnClickAll() {
        isAll = !isAll;
        List<MyAliMediaInfoPlus> allData = sectionAdapter.getData();
        if (isAll) {  //全选
            for (int i = 0; i < allData.size(); i++) {
                MyAliMediaInfoPlus myAliMediaInfoPlus = allData.get(i);
                if (!myAliMediaInfoPlus.isSelect()) {
                    myAliMediaInfoPlus.setSelect(true);
                }
            }
        } else {//全不选
            for (int i = 0; i < allData.size(); i++) {
                MyAliMediaInfoPlus myAliMediaInfoPlus = allData.get(i);
                if (myAliMediaInfoPlus.isSelect()) {
                    myAliMediaInfoPlus.setSelect(false);
                }
            }
        }
        if (getAllSelect().size() != 0) {
            tvDelete.setText("删除(" + getAllSelect().size() + ")");
        } else {
            tvDelete.setText("删除");
        }
        sectionAdapter.notifyDataSetChanged();
    }

    /**
     * Only items in Stop are passed to startDownload2; the rest are left alone.
     */
    public void OnClickAllStart() {
        List<MyAliMediaInfoPlus> allData = sectionAdapter.getData();

        for (int i = 0; i < allData.size(); i++) {
            MyAliMediaInfoPlus myAliMediaInfoPlus = allData.get(i);
            if (myAliMediaInfoPlus.getStatus() == MyAliMediaInfoPlus.Stop) {
                downloadManager.startDownload2(ctx, allData.get(i));
            }
        }
        sectionAdapter.notifyDataSetChanged();
    }

    /**
     * Stops every item in the list, whatever its status, then rebinds all rows.
     */
    public void OnClickAllStop() {
        List<MyAliMediaInfoPlus> allData = sectionAdapter.getData();
        for (int i = 0; i < allData.size(); i++) {
            MyAliMediaInfoPlus myAliMediaInfoPlus = allData.get(i);
            downloadManager.stopDownload(myAliMediaInfoPlus);
        }
        sectionAdapter.notifyDataSetChanged();
    }

    /**
     * Matches the update to a row by vid and stores its progress. Below 100 it patches the visible
     * row's bar, size text and status text without a rebind. At 100 it removes the row and closes
     * the page when the list is empty.
     */
    public void setProgress(MyAliMediaInfoPlus aliMediaInfoPlus, RecyclerView recyclerView) {
        List<MyAliMediaInfoPlus> allData = sectionAdapter.getData();
        for (int i = 0; i < allData.size(); i++) {
            MyAliMediaInfoPlus myAliMediaInfoPlus = allData.get(i);
            if (ZzTool.equals(myAliMediaInfoPlus.getmVid(), aliMediaInfoPlus.getmVid())) {
                myAliMediaInfoPlus.setProgress(aliMediaInfoPlus.getProgress());
                if (aliMediaInfoPlus.getProgress() != 100) {
                    RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(i);
                    View child = vh == null ? null : vh.itemView;
                    // An off-screen row, or one without a bar, ends the whole method. The stored
                    // progress still shows the next time the row binds.
                    if (child == null) return;
                    ProgressBar bar = (ProgressBar) child.findViewById(R.id.progress_download_video);
                    if (bar == null) return;
                    TextView tv_video_total_size = (TextView) child.findViewById(R.id.tv_video_total_size);
                    // A zero update leaves the bar and the size text unchanged; only the status
                    // text is set.
                    if (aliMediaInfoPlus.getProgress() != 0) {
                        bar.setProgress(aliMediaInfoPlus.getProgress());
                        tv_video_total_size.setText(FileUtils.formatSizeDecimal(aliMediaInfoPlus.getmSize() * aliMediaInfoPlus.getProgress() / 100L) + "/" + FileUtils.formatSizeDecimal(aliMediaInfoPlus.getmSize()));
                    }
                    TextView tvtext = (TextView) child.findViewById(R.id.tv_download_video_stats);
                    tvtext.setText("下载中");
                } else {
                    sectionAdapter.removeItem(i, recyclerView);
                    if (allData.size() == 0) {
                        ActTo.finish(ctx);
                    }
                }
            }
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.page_downloading;
    }

    /**
     * Listeners are attached in initData instead.
     */
    @Override
    protected void bindEvent() {

    }

}
