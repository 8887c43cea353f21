/*
 * A RecyclerView adapter that lists unfinished video downloads, each row showing the title, a
 * paused or downloading label, a progress bar and downloaded/total size. setEdite switches between
 * two modes. In edit mode, row taps and the checkbox toggle each item's select flag and rewrite
 * the external delete button's label with the count. Otherwise a tap starts that item through the
 * download manager. Selection lives on the items themselves, so getAllSelect, OnClickAll and the
 * label all read the same flags. setProgress takes updates matched by vid, patches visible rows in
 * place and drops a row once it reaches 100.
 */
package com.eltadex.nurse.ui.activity.download;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.FileUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.ZzTool;

import java.util.ArrayList;
import java.util.List;

public class DownloadingAdapter extends MyBaseRvAdapter<MyAliMediaInfoPlus> {

    /**
     * Receives the delete, start and stop calls for rows; the hide handler checks it for null
     * before deleteFile.
     */
    private MyDownloadManager mDownloadManager;
    /**
     * External button whose text carries the selected count, such as "删除(3)". Its selected state
     * is true only when an edit-mode toggle leaves nothing selected.
     */
    private TextView mtvDelete;
    /**
     * While true, rows show a checkbox and taps toggle selection instead of starting a download.
     */
    private boolean mIsEdite;
    /**
     * Flipped by each OnClickAll call and never set elsewhere here, so calls alternate between
     * select-all and clear-all whatever the user picked by hand.
     */
    boolean isAll = false;

    public DownloadingAdapter(Context context, MyDownloadManager downloadManager, TextView tvDelete) {
        super(context, R.layout.layou_downloadingitem);
        mDownloadManager = downloadManager;
        mtvDelete = tvDelete;

    }

    @Override
    protected void loadView(MyBaseVHolder holder, MyAliMediaInfoPlus aliMediaInfoPlus, int position) {
        holder.setText(R.id.tv_title, aliMediaInfoPlus.getTitle());
        // Clicks on ll_pv are forwarded to the row itself, so they reach onItemClick like a tap on
        // the row.
        ImgUtils.setOnClick(holder.getView(R.id.ll_pv), 1000, view -> {
            holder.itemView.performClick();
        });
        // Deletes this one item at once, outside edit mode too: it reports the event, deletes the
        // file, removes the row at its bind-time position and closes the screen when the list
        // becomes empty.
        holder.getView(R.id.item_first_normal_btnHide).setOnClickListener(view -> {
            EventReportingUtils.saveEventInfo(ctx, "B000025", "20XB025-003");
                    aliMediaInfoPlus.setSelect(true);
                    if (mDownloadManager != null) {
                        mDownloadManager.deleteFile(aliMediaInfoPlus);
                    }
                    removeItem(position);
                    if (getData().size() == 0) {
                        ActTo.finish(ctx);
                    }
                }
        );
        // The checkbox only shows in edit mode. notifyItemChanged rebinds the row so its selected
        // look follows the toggled flag.
        ImageView cb_select = (ImageView) holder.getView(R.id.cb_select);
        if (mIsEdite) {
            cb_select.setVisibility(View.VISIBLE);
            cb_select.setSelected(aliMediaInfoPlus.isSelect());
            cb_select.setOnClickListener(view -> {
                aliMediaInfoPlus.setSelect(!aliMediaInfoPlus.isSelect());
                // With three items flagged, the label reads "删除(3)" and the button is unselected;
                // with none, it is selected and reads plain "删除".
                if (getAllSelect().size() != 0) {
                    mtvDelete.setText("删除(" + getAllSelect().size() + ")");
                    mtvDelete.setSelected(false);
                } else {
                    mtvDelete.setSelected(true);
                    mtvDelete.setText("删除");
                }
                notifyItemChanged(position);
            });
        } else {
            // Outside edit mode, every bind resets the delete button to unselected.
            mtvDelete.setSelected(false);
            cb_select.setVisibility(View.GONE);
        }
        TextView tv_download_video_stats = (TextView) holder.getView(R.id.tv_download_video_stats);
        int status2 = aliMediaInfoPlus.getStatus();
        ProgressBar progress_download_video = (ProgressBar) holder.getView(R.id.progress_download_video);

        // Only Stop gets the paused text and the progress_horizontal1 drawable; every other status
        // shows as downloading.
        if (status2 == MyAliMediaInfoPlus.Stop) {
            tv_download_video_stats.setText("暂停中");
            progress_download_video.setProgressDrawable(ctx.getDrawable(R.drawable.progress_horizontal1));
        } else {
            progress_download_video.setProgressDrawable(ctx.getDrawable(R.drawable.progress_horizontal));
            tv_download_video_stats.setText("下载中");
        }
        // Progress is a percentage, so the downloaded bytes are size * progress / 100. A
        // 2,000,000-byte video at 45 shows 900,000 against 2,000,000, both formatted. The
        // multiplication must come first, since progress / 100 alone is 0 in integer math below
        // 100. A progress of zero shows 0 of the total.
        holder.setText(R.id.tv_video_total_size, FileUtils.formatSizeDecimal(aliMediaInfoPlus.getmSize() * aliMediaInfoPlus.getProgress() / 100L) + "/" + FileUtils.formatSizeDecimal(aliMediaInfoPlus.getmSize()));
        progress_download_video.setProgress(aliMediaInfoPlus.getProgress());
    }

    /**
     * Both branches end with notifyItemChanged, so the row redraws either its checkbox or its new
     * status.
     */
    @Override
    protected void onItemClick(MyAliMediaInfoPlus aliMediaInfoPlus, int position) {
        if (mIsEdite) {
            aliMediaInfoPlus.setSelect(!aliMediaInfoPlus.isSelect());
            if (getAllSelect().size() != 0) {
                mtvDelete.setText("删除(" + getAllSelect().size() + ")");
                mtvDelete.setSelected(false);
            } else {
                mtvDelete.setSelected(true);
                mtvDelete.setText("删除");
            }
        } else {
                    // Starts or resumes the tapped item whatever its status. Selection is not
                    // touched here.
                    mDownloadManager.startDownload2(ctx,aliMediaInfoPlus);
        }
        notifyItemChanged(position);
    }

    /**
     * Builds a new list on each call by scanning every item. The label code calls it twice per
     * update.
     */
    public List<MyAliMediaInfoPlus> getAllSelect() {
        List<MyAliMediaInfoPlus> list = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            MyAliMediaInfoPlus myAliMediaInfoPlus = mData.get(i);
            if (myAliMediaInfoPlus.isSelect()) {
                list.add(myAliMediaInfoPlus);
            }
        }
        return list;
    }


    /**
     * Rebinds every row so the checkboxes appear or disappear together.
     */
    public void setEdite(boolean isEdite) {
        mIsEdite = isEdite;
        notifyDataSetChanged();
    }

    public void OnClickAll() {
        isAll = !isAll;
        if (isAll) {  //全选
            for (int i = 0; i < mData.size(); i++) {
                MyAliMediaInfoPlus myAliMediaInfoPlus = mData.get(i);
                if (!myAliMediaInfoPlus.isSelect()) {
                    myAliMediaInfoPlus.setSelect(true);
                }
            }
        } else {//全不选
            for (int i = 0; i < mData.size(); i++) {
                MyAliMediaInfoPlus myAliMediaInfoPlus = mData.get(i);
                if (myAliMediaInfoPlus.isSelect()) {
                    myAliMediaInfoPlus.setSelect(false);
                }
            }
        }
        // Unlike the per-row toggles, this only rewrites the label and leaves the button's
        // selected state as it was.
        if (getAllSelect().size() != 0) {
            mtvDelete.setText("删除(" + getAllSelect().size() + ")");
        } else {
            mtvDelete.setText("删除");
        }
        notifyDataSetChanged();
    }

    /**
     * Only items in Stop are restarted; items already downloading are left alone.
     */
    public void OnClickAllStart() {
        for (int i = 0; i < mData.size(); i++) {
            MyAliMediaInfoPlus myAliMediaInfoPlus = mData.get(i);
            if (myAliMediaInfoPlus.getStatus() == MyAliMediaInfoPlus.Stop) {
                mDownloadManager.startDownload2(ctx,mData.get(i));
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Calls stopDownload on every item, whatever its current status.
     */
    public void OnClickAllStop() {
        for (int i = 0; i < mData.size(); i++) {
            MyAliMediaInfoPlus myAliMediaInfoPlus = mData.get(i);
            mDownloadManager.stopDownload(myAliMediaInfoPlus);
        }
        notifyDataSetChanged();
    }

    /**
     * Finds the row whose vid matches the update and copies its progress onto the stored item.
     * Below 100 it edits the visible row's views directly rather than rebinding. At 100 it removes
     * the row and closes the screen when none remain.
     */
    public void setProgress(MyAliMediaInfoPlus aliMediaInfoPlus, RecyclerView recyclerView) {
        for (int i = 0; i < mData.size(); i++) {
            MyAliMediaInfoPlus myAliMediaInfoPlus = mData.get(i);
            if (ZzTool.equals(myAliMediaInfoPlus.getmVid(), aliMediaInfoPlus.getmVid())) {
                myAliMediaInfoPlus.setProgress(aliMediaInfoPlus.getProgress());
                if (aliMediaInfoPlus.getProgress() != 100) {
                    RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(i);
                    View child = vh == null ? null : vh.itemView;
                    // A row that is off screen, or has no bar, ends the whole method, not just
                    // this item. The stored progress has already been set, so a later bind shows
                    // it.
                    if (child == null) return;
                    ProgressBar bar = (ProgressBar) child.findViewById(R.id.progress_download_video);
                    if (bar == null) return;
                    TextView tv_video_total_size = (TextView) child.findViewById(R.id.tv_video_total_size);
                    // A zero update leaves the bar and size text as they were but still sets the
                    // status text.
                    if (aliMediaInfoPlus.getProgress() != 0) {
                        bar.setProgress(aliMediaInfoPlus.getProgress());
                        tv_video_total_size.setText(FileUtils.formatSizeDecimal(aliMediaInfoPlus.getmSize() * aliMediaInfoPlus.getProgress() / 100L) + "/" + FileUtils.formatSizeDecimal(aliMediaInfoPlus.getmSize()));
                    }
                    TextView tvtext = (TextView) child.findViewById(R.id.tv_download_video_stats);
                    tvtext.setText("下载中");
                } else {
                    removeItem(i,recyclerView);
                    if (mData.size() == 0) {
                        ActTo.finish(ctx);
                    }
                }
            }
        }
    }
}
