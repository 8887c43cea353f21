/*
 * Shows downloaded videos grouped by course. Each row of the outer list holds one group's list of
 * MyAliMediaInfoPlus and draws them through a nested adapter that is rebuilt on every bind. The
 * expand/collapse state lives on each group's first item, and the select flags live on the items
 * themselves. getAll and getAllSelect flatten the groups to count selections for the delete label
 * owned by the activity. The edit-mode flag set through setEdite decides whether an item tap
 * toggles selection or opens the course, which checks course validity online first when the
 * network is up.
 */
package com.eltadex.nurse.ui.activity.download;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.bean.HuancunBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.activity.activity.frozenActivity;
import com.eltadex.nurse.ui.activity.payresult.ExpritCourseActivity;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.FileUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.NetUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.view.SwipeMenuLayout2;

import java.util.ArrayList;
import java.util.List;

public class DownloadInfoAdapter extends MyBaseRvAdapter<List<MyAliMediaInfoPlus>> {


    /**
     * Label of the activity's delete button; this adapter rewrites it with the current selection
     * count.
     */
    private TextView mtvDelete;

    public DownloadInfoAdapter(Context ctx, TextView mtvDelete) {
        super(ctx, R.layout.layou_downloadtitle);
        this.mtvDelete = mtvDelete;
    }

    @Override
    protected void loadView(final MyBaseVHolder holder, final List<MyAliMediaInfoPlus> list, final int position) {


        // The else branch is needed because holders are recycled: a holder that once showed the
        // first group must show ll_line again when it is bound to a later group.
        if (position == 0) {
            holder.setVisible(R.id.ll_line, false);
        } else {
            holder.setVisible(R.id.ll_line, true);
        }
        // The group's expansion flag is stored on its first item, so every group list must be
        // non-empty or get(0) throws.
        final MyAliMediaInfoPlus myInfoPlus = list.get(0);
        holder.setText(R.id.tv_name, list.get(0).getOperateCourseName());

        final RecyclerView view = (RecyclerView) holder.getView(R.id.rv_view);

        final List<MyAliMediaInfoPlus> item = list;
        holder.getView(R.id.tv_zhankai).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The flag flips even for groups of two or fewer items, but the row is only
                // rebound when a third item makes collapsing visible.
                myInfoPlus.setExpansion(!myInfoPlus.isExpansion());
                if (item.size() > 2) {
                    notifyItemChanged(position);
                }
            }
        });
        // The toggle only appears when there is something to hide, i.e. more than two videos in
        // the group.
        if (list.size() > 2) {
            holder.setVisible(R.id.tv_zhankai, true);


        } else {
            holder.setVisible(R.id.tv_zhankai, false);

        }


        // collapsed groups show only the first two videos
        List<MyAliMediaInfoPlus> mediaInfo = new ArrayList<>();
        // Collapsed example: a group of 5 videos binds subList(0, 2), showing the first two; a
        // group of 2 binds the whole list. The sublist is a view of the group list, not a copy.
        if (myInfoPlus.isExpansion()) {
            holder.setText(R.id.tv_zhankai, "收起");
            mediaInfo = list;
        } else {
            holder.setText(R.id.tv_zhankai, "展开");
            if (list.size() > 2) {
                mediaInfo = list.subList(0, 2);

            } else {
                mediaInfo = list;
            }
        }

        // A new inner adapter is created on each bind, so changes to the group, to mIsEdite or to
        // select flags appear only after this outer row is rebound.
        ImgUtils.setRvAdapter(view, new MyBaseRvAdapter<MyAliMediaInfoPlus>(ctx, R.layout.layou_downloaditem, mediaInfo) {

            @Override
            protected void loadView(MyBaseVHolder holder, final MyAliMediaInfoPlus mediaInfo, final int i) {


                holder.setImg(R.id.iv_video_cover, mediaInfo.getmCoverUrl());
                holder.setText(R.id.tv_video_title, mediaInfo.getTitle());


                holder.getView(R.id.item_first_normal_btnHide).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Only this item is deleted: items ticked earlier in edit mode are unticked.
                        for (MyAliMediaInfoPlus info : getAll()) info.setSelect(false);
                        mediaInfo.setSelect(true);
                        ((DownLoadActivity) (ctx)).doDelete();
                        EventReportingUtils.saveEventInfo(ctx, "B000024", "20XB024-004");
                    }
                });

                SwipeMenuLayout2 swipeMenuLayout = (SwipeMenuLayout2) holder.getView(R.id.ll_pv);
                // While editing, the swipe menu is disabled and the checkbox mirrors the item's
                // select flag; outside edit mode the checkbox is removed from layout.
                swipeMenuLayout.setSwipeEnable(!mIsEdite);
                ImageView checkBox = (ImageView) holder.getView(R.id.cb_select);
                if (mIsEdite) {
                    checkBox.setVisibility(View.VISIBLE);
                    checkBox.setSelected(mediaInfo.isSelect());
                } else {
                    checkBox.setVisibility(View.GONE);
                }

                long size = mediaInfo.getmSize();

                holder.setText(R.id.tv_video_total_size, FileUtils.formatSizeDecimal(size));

            }


            @Override
            protected void onItemClick(final MyAliMediaInfoPlus mediaInfo, int position) {
                if (!mIsEdite) {
                    // A multi-valued course id such as "12,34" is cut to "12", and the item is
                    // changed permanently before the id is used below; a single id is left
                    // untouched.
                    if (ZzTool.isNoEmpty(mediaInfo.getOperateCourseId()) && mediaInfo.getOperateCourseId().contains(",")){
                        String[] split = mediaInfo.getOperateCourseId().split(",");
                        if (split.length >1){
                            mediaInfo.setOperateCourseId(split[0]);
                        }
                    }
                    // This broadcast is sent on every normal-mode tap, before the online or
                    // offline branch opens anything.
                    LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("视频后台播放控制"));
                    KLog.log("mediaInfo.getOperateCourseId()", mediaInfo.getOperateCourseId());

                    EventReportingUtils.saveEventInfo(ctx, "B000024", "20XB024-002", new JsonUtilsObj()
                            .add("operateCourseId", mediaInfo.getOperateCourseId())
                            .add("operateCourseName", mediaInfo.getOperateCourseName())
                            .add("coursePackageId", mediaInfo.getCoursePackageId())
                            .add("coursePackageName", mediaInfo.getCoursePackageName())
                            .add("atomicCourseId", mediaInfo.getAtomicCourseId())
                            .add("atomicCourseName", mediaInfo.getAtomicCourseName())
                            .add("knowledgeId", mediaInfo.getKnowledgeId())
                            .add("knowledgeName", mediaInfo.getKnowledgeName())
                    );
                    if (NetUtils.isNetConnected()) {
                        MyNetClient.get().getCourseValidityInfo(mediaInfo.getOperateCourseId(), new MyCallBack(ctx) {
                            @Override
                            public void onReceiveData(String bean) {
                                HuancunBean huancunBean = JsonUtils.bean(bean, HuancunBean.class);
                                // Decision order: both flags 0 opens the course detail; a frozen
                                // flag of 1 opens the frozen screen whatever the past-due flag is;
                                // any other combination, for example frozen 0 and past-due 1,
                                // opens the expired-course page with the course id.
                                if (huancunBean.getFrozenFlag() == 0 && huancunBean.getPastDueFlag() == 0) {
                                    ActManager.goToCourseDetail2(ctx, mediaInfo.getmVid());
                                } else if (huancunBean.getFrozenFlag() == 1) {
                                    ctx.startActivity(new Intent(ctx, frozenActivity.class));
                                } else {
                                    Intent intent = new Intent(ctx, ExpritCourseActivity.class);
                                    intent.putExtra("courseId", mediaInfo.getOperateCourseId());
                                    ctx.startActivity(intent);
                                }
                            }

                            @Override
                            public void onReceiveError(String errMsg, int errCode) {

                            }
                        });
                    } else {
                        // With no network, the detail page opens without any validity check.
                        ActManager.goToCourseDetail2(ctx, mediaInfo.getmVid());
                    }
                } else {
                    // In edit mode a tap only toggles selection. The label counts selections
                    // across all groups, for example "删除(3)" for three ticked items or plain "删除"
                    // for none.
                    mediaInfo.setSelect(!mediaInfo.isSelect());
                    if (getAllSelect().size() != 0) {
                        mtvDelete.setText("删除(" + getAllSelect().size() + ")");
                    } else {
                        mtvDelete.setText("删除");
                    }
                    // This position is the item's index inside the inner adapter, not the group's
                    // index in the outer list.
                    notifyItemChanged(position);
                }
            }
        });

    }

    /**
     * Read by the inner adapters at bind time and at click time, so a change only reaches them
     * once their rows are rebound.
     */
    private boolean mIsEdite;

    /**
     * Selections survive a mode switch, so the label is recomputed from them. notifyDataSetChanged
     * rebinds every group, which rebuilds the inner adapters in the new mode.
     */
    public void setEdite(boolean b) {
        mIsEdite = b;

        {
            if (getAllSelect().size() != 0) {
                mtvDelete.setText("删除(" + getAllSelect().size() + ")");
            } else {
                mtvDelete.setText("删除");
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Flattens the groups in display order into a new list. The elements are the adapter's own
     * objects, so setting flags on them changes what is displayed.
     */
    public List<MyAliMediaInfoPlus> getAll() {
        List<MyAliMediaInfoPlus> infos = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            List<MyAliMediaInfoPlus> list = mData.get(i);
            infos.addAll(list);
        }
        return infos;
    }

    /**
     * Scans the flattened list each call; callers that read size() twice rescan all items twice.
     */
    public List<MyAliMediaInfoPlus> getAllSelect() {
        List<MyAliMediaInfoPlus> select = new ArrayList<>();
        List<MyAliMediaInfoPlus> infos = getAll();
        for (int j = 0; j < infos.size(); j++) {
            MyAliMediaInfoPlus mediaInfo = infos.get(j);

            if (mediaInfo.isSelect()) {
                select.add(mediaInfo);
            }
        }
        return select;
    }

    /**
     * Tracks the last select-all press, not the real selection. If the user ticks every item by
     * hand, isAll is still false, so the next press selects all (no visible change) and only the
     * press after that clears them.
     */
    boolean isAll = false;

    public void OnClickAll() {
        isAll = !isAll;
        List<MyAliMediaInfoPlus> infos = getAll();
        if (isAll) {
            for (int i = 0; i < infos.size(); i++) {
                MyAliMediaInfoPlus info = infos.get(i);
                if (!info.isSelect()) {
                    info.setSelect(true);
                }
            }
        } else {
            for (int i = 0; i < infos.size(); i++) {
                MyAliMediaInfoPlus info = infos.get(i);
                if (info.isSelect()) {
                    info.setSelect(false);
                }
            }
        }

        {
            if (getAllSelect().size() != 0) {
                mtvDelete.setText("删除(" + getAllSelect().size() + ")");
            } else {
                mtvDelete.setText("删除");
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Matches items by key across every group and rebinds the whole outer row g. A key that
     * appears in several groups updates each of those rows.
     */
    public void setProgress(MyAliMediaInfoPlus plus) {
        for (int g = 0; g < mData.size(); g++) {
            List<MyAliMediaInfoPlus> infos = mData.get(g);
            for (int i = 0; i < infos.size(); i++) {
                MyAliMediaInfoPlus info = infos.get(i);
                if (ZzTool.equals(info.getKey(), plus.getKey())) {
                    info.setProgress(plus.getProgress());
                    notifyItemChanged(g);
                }
            }
        }
    }

    /**
     * Taps on a group row do nothing; item taps are handled by the inner adapters built in
     * loadView.
     */
    @Override
    protected void onItemClick(List<MyAliMediaInfoPlus> mediaInfo, int position) {
    }

}
