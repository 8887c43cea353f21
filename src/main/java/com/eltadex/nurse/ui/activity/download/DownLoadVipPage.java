/*
 * Shows finished VIP video downloads grouped into course sections, with an edit mode for ticking
 * and deleting them. updateDownloadView reads every entry from the shared MyDownloadManager, keeps
 * the completed ones and groups them by course name into a list of lists for the outer section
 * adapter. Each section then builds its own inner adapter for its videos. Selection is stored as a
 * flag on the MyAliMediaInfoPlus objects themselves, so getAll, getAllSelect, doDelete and
 * OnClickAll all read the same flags through sectionAdapter's data. initData creates
 * downloadManager and sectionAdapter and uses the bound views, so it has to run before
 * updateDownloadView, doDelete, OnClickAll or setProgress.
 */
package com.eltadex.nurse.ui.activity.download;

import android.content.Context;
import android.content.Intent;
import android.support.v4.content.LocalBroadcastManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.HuancunBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.activity.activity.frozenActivity;
import com.eltadex.nurse.ui.activity.payresult.ExpritCourseActivity;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.BroadcastUtils;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.FileUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.SpannableStringUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.view.SwipeMenuLayout2;

import java.util.ArrayList;
import java.util.List;

public class DownLoadVipPage extends MyBasePage {
    RecyclerView downloadListView;

    private TextView mRightText;
    /**
     * True while edit mode is on. It is flipped only by the right-text button listener, and inner
     * rows read it to show checkboxes and disable swiping.
     */
    private boolean mIsEdite = false;
    @Override
    protected int setLayoutId() {
        return R.layout.page_down_load;
    }
    private MyDownloadManager downloadManager;

    LinearLayout editView;
    TextView tvView;
    TextView tvDelete;
    View tvTianshi;

    /**
     * One item per course section: a list of completed downloads grouped by operateCourseName. Its
     * data is the only source that getAll, getAllSelect and setProgress read.
     */
    private MyBaseRvAdapter<List<MyAliMediaInfoPlus>> sectionAdapter;
    public DownLoadVipPage(Context ctx) {
        super(ctx);
    }

    @Override
    protected void bindEvent() {
        // Any activity result triggers a full reload, whatever its codes are. Coming back from the
        // downloading page, which is opened with request code 100, therefore refreshes both the
        // list and the in-progress count.
        getBaseAct().setOnActivityResult(new MyOnClick.onActivityResult() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                updateDownloadView();
            }
        });
    }
    /**
     * Only entries whose status is Complete are listed; every other status just adds to the
     * in-progress count. Example: five entries, three complete and two still downloading, give a
     * label count of 2 and sections built from the three complete ones.
     */
    private void updateDownloadView() {
        List<MyAliMediaInfoPlus> dataList = downloadManager.getAllDownloadingList();
        KLog.log("dataList.size()",dataList.size());
        List<MyAliMediaInfoPlus> aliList=new ArrayList<>();
        int count=0;
        for (int i=0;i<dataList.size();i++){
            MyAliMediaInfoPlus infoPlus = dataList.get(i);
            int status = infoPlus.getStatus();
            KLog.log("infoPlus",infoPlus.getStatusString(),"status",status);
            if (status == MyAliMediaInfoPlus.Complete) {
                aliList.add(infoPlus);
            }else {
                count++;
            }
        }
        // The in-progress label is shown only when the count is non-zero, and its count suffix is
        // drawn at 0.7 of the base text size.
        if (count!=0){
            tvView.setVisibility(View.VISIBLE);
            tvView.setText(SpannableStringUtils.getBuilder(ctx, "缓存中")
                    .append("(" + count + ")")
                    .setProportion(.7f)
                    .create());
        }else {
            tvView.setVisibility(View.GONE);
        }
        // Groups by the property named "operateCourseName". The section loadView below reads
        // get(0) of each group for the header and the expand flag.
        List<List<MyAliMediaInfoPlus>> data = ZzTool.getListList(aliList,
                "operateCourseName");
        sectionAdapter.setData(data);


        // The logged count is the number of sections, not the number of videos.
        EventReportingUtils.saveEventInfo(ctx,"TSVIP007","TSVIP007-002",new JsonUtilsObj()
        .add("count",data.size()));

        if(data.size()==0){
            sectionAdapter.addEmptyView(ZzTool.getEmptyView1(downloadListView,R.drawable.icon_xiazaikong));
        }else {
            sectionAdapter.removeEmptyView();
        }
        // A simulated click on the right button flips edit mode back off. A reload therefore
        // always ends outside edit mode, with the button label, the edit bar and the hint view
        // reset.
        if (mIsEdite) {
            mRightText.performClick();
        }

    }




    @Override
    public void initData() {

        EventReportingUtils.saveEventInfo(ctx,"TSVIP007","TSVIP007-001");

        // setRightText returns the button, which is kept so updateDownloadView can click it.
        // Toggling does not clear the selection flags, so the delete label shows whatever is still
        // ticked, and the full redraw makes inner rows show or hide their checkboxes.
        mRightText = getBaseAct().setRightText("编辑", new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mIsEdite = !mIsEdite;
                if (mIsEdite) {
                    mRightText.setText("取消");
                    EventReportingUtils.saveEventInfo(ctx,"TSVIP007","TSVIP007-006");

                } else {
                    mRightText.setText("编辑");
                }
                if (getAllSelect().size() != 0) {
                    tvDelete.setText("删除(" + getAllSelect().size() + ")");
                } else {
                    tvDelete.setText("删除");
                }
                sectionAdapter.notifyDataSetChanged();
                ImgUtils.setVisible(mIsEdite, editView);
                ImgUtils.setVisible(!mIsEdite, tvTianshi);
            }
        });
        tvView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                EventReportingUtils.saveEventInfo(ctx,"TSVIP007","TSVIP007-004");

                // Opens DownloadingVipPage with request code 100, and its result comes back
                // through the callback set in bindEvent.
                ActManager.ShowPagerFromAct(ctx, DownloadingVipPage.class, "下载记录", "", 100);
            }
        });
        // Must be assigned before the updateDownloadView call at the end of this method, which
        // reads it straight away.
        downloadManager = MyDownloadManager.getInstance();


        // The broadcast carries the entry as JSON in the extra "title". After decoding, it is
        // matched to listed items by key in setProgress.
        BroadcastUtils.register(ctx, "视频下载控制", new BroadcastUtils.Receiver() {
            @Override
            public void onReceive(Intent intent) {
                MyAliMediaInfoPlus infoPlus = JsonUtils.bean(intent.getStringExtra("title"), MyAliMediaInfoPlus.class);
                setProgress(infoPlus);
            }
        });


        sectionAdapter = new MyBaseRvAdapter<List<MyAliMediaInfoPlus>>(ctx, R.layout.layou_downloadtitle) {
            @Override
            protected void loadView(MyBaseVHolder holder, List<MyAliMediaInfoPlus> list, int position) {
                //如果是第一个隐藏一揽子线
                if (position == 0) {
                    holder.setVisible(R.id.ll_line, false);
                } else {
                    holder.setVisible(R.id.ll_line, true);
                }

                // The first video of a section supplies the header name and also holds the expand
                // flag for the whole section.
                MyAliMediaInfoPlus infoPlus1=list.get(0);
                holder.setText(R.id.tv_name, list.get(0).getOperateCourseName());
                RecyclerView rvView = holder.getView(R.id.rv_view);
                // Only sections with more than two videos are redrawn on toggle, because shorter
                // sections already show every item.
                holder.getView(R.id.tv_zhankai).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        infoPlus1.setExpansion(!infoPlus1.isExpansion());
                        if(list.size()>2){
                            notifyItemChanged(position);
                        }

                    }
                });

                if (list.size() > 2) {
                    holder.setVisible(R.id.tv_zhankai, true);
                } else {
                    holder.setVisible(R.id.tv_zhankai, false);
                }

                // A collapsed section shows only its first two videos. Example: five videos show
                // two when collapsed and all five when expanded. The full list stays in the
                // adapter data.
                List<MyAliMediaInfoPlus> infoPluses=list;
                if(infoPlus1.isExpansion()){
                    holder.setText(R.id.tv_zhankai,"收起");
                }else {
                    holder.setText(R.id.tv_zhankai,"展开");
                    if(list.size()>2){
                        infoPluses = list.subList(0, 2);
                    }
                }

                // A fresh inner adapter is created on every bind of the section, so row state
                // lives in the MyAliMediaInfoPlus flags, not in the adapter.
                ImgUtils.setRvAdapter(rvView, new MyBaseRvAdapter<MyAliMediaInfoPlus>(ctx, R.layout.layou_downloaditem_vip, infoPluses) {
                    @Override
                    protected void loadView(MyBaseVHolder holder, MyAliMediaInfoPlus mediaInfo, int position) {
                        ZzTool.setVipImg((ImageView) holder.getView(R.id.im_vip),1);
                        holder.setImg(R.id.iv_video_cover, mediaInfo.getmCoverUrl());
                        holder.setText(R.id.tv_video_title, mediaInfo.getTitle());
                        // Swipe-menu delete marks only this item and then runs the normal delete.
                        // Items ticked earlier in edit mode are unticked first, so they stay.
                        holder.getView(R.id.item_first_normal_btnHide).setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                for (MyAliMediaInfoPlus info : getAll()) info.setSelect(false);
                                mediaInfo.setSelect(true);
                                doDelete();

                                EventReportingUtils.saveEventInfo(ctx,"TSVIP007","TSVIP007-005");

                            }
                        });


                        SwipeMenuLayout2 view = (SwipeMenuLayout2) holder.getView(R.id.ll_pv);
                        // Swiping is disabled in edit mode, so swipe-delete and checkbox selection
                        // are never active together.
                        view.setSwipeEnable(!mIsEdite);
                        ImageView imageView = holder.getView(R.id.cb_select);
                        if (mIsEdite) {
                            imageView.setVisibility(View.VISIBLE);
                            imageView.setSelected(mediaInfo.isSelect());
                        } else {
                            imageView.setVisibility(View.GONE);
                        }
                        holder.setText(R.id.tv_video_total_size, FileUtils.formatSizeDecimal(mediaInfo.getmSize()));
                    }

                    @Override
                    protected void onItemClick(MyAliMediaInfoPlus mediaInfo, int position) {
                        // Outside edit mode a tap opens the video. Inside edit mode it only
                        // toggles the row's selection.
                        if (!mIsEdite) {
                            // A comma-separated course id is cut down to its first id and written
                            // back into the object, so the event and the validity request use one
                            // id. Example: "12,34" becomes "12".
                            if(ZzTool.isNoEmpty(mediaInfo.getOperateCourseId())&&
                                    mediaInfo.getOperateCourseId().contains(",")){
                                String[] split = mediaInfo.getOperateCourseId().split(",");
                                if(split.length>1){
                                    mediaInfo.setOperateCourseId(split[0]);
                                }
                            }
                            KLog.log("mediaInfo.getOperateCourseId()",mediaInfo.getOperateCourseId());
                            EventReportingUtils.saveEventInfo(ctx,"TSVIP007","TSVIP007-003",new JsonUtilsObj().add("operateCourseId",mediaInfo.getOperateCourseId())
                                    .add("operateCourseName",mediaInfo.getOperateCourseName())
                                    .add("coursePackageId",mediaInfo.getCoursePackageId())
                            .add("coursePackageName",mediaInfo.getCoursePackageName())
                            .add("atomicCourseId",mediaInfo.getAtomicCourseId())
                            .add("atomicCourseName",mediaInfo.getAtomicCourseName())
                            .add("knowledgeId",mediaInfo.getKnowledgeId())
                            .add("knowledgeName",mediaInfo.getKnowledgeName()));


                            LocalBroadcastManager.getInstance(ctx).sendBroadcast(new Intent("视频后台播放控制"));
                            // If both flags are 0, the course detail opens by vid. A frozen flag
                            // of 1 opens the frozen screen. Any other case opens the expiry screen
                            // with the course id. On error nothing opens.
                            MyNetClient.get().getCourseValidityInfo(mediaInfo.getOperateCourseId(), new MyCallBack(ctx) {
                                @Override
                                public void onReceiveData(String data) {
                                    HuancunBean bean = JsonUtils.bean(data, HuancunBean.class);
                                    if (bean.getFrozenFlag() == 0 && bean.getPastDueFlag() == 0) {
                                        ActManager.goToCourseDetail2(ctx,mediaInfo.getmVid());
                                    } else if (bean.getFrozenFlag() == 1) {
                                        ctx.startActivity(new Intent(ctx, frozenActivity.class));
                                    } else {
                                        Intent intent = new Intent(ctx, ExpritCourseActivity.class);
                                        intent.putExtra("courseId", mediaInfo.getOperateCourseId());
                                        ctx.startActivity(intent);
                                    }
                                }

                                @Override
                                public void onReceiveError(String statusCode, int status) {

                                }
                            });
                        } else {
                            // Only this row is redrawn, but the delete count is recomputed across
                            // all sections.
                            mediaInfo.setSelect(!mediaInfo.isSelect());
                            if (getAllSelect().size() != 0) {
                                tvDelete.setText("删除(" + getAllSelect().size() + ")");
                            } else {
                                tvDelete.setText("删除");
                            }
                            notifyItemChanged(position);
                        }

                    }
                });

            }

            @Override
            protected void onItemClick(List<MyAliMediaInfoPlus> list, int position) {

            }
        };
        ImgUtils.setRvAdapter(downloadListView, sectionAdapter);



        updateDownloadView();

    }

    /**
     * Collects the ticked videos from every section, including those hidden in collapsed sections.
     * Each one is deleted through the manager, then the page reloads, which also leaves edit mode.
     */
    public void doDelete() {
        List<MyAliMediaInfoPlus> listAll = getAll();
        List<MyAliMediaInfoPlus> dataList = new ArrayList<>();
        for (int i = 0; i < listAll.size(); i++) {
            MyAliMediaInfoPlus mediaInfo = listAll.get(i);
            if (mediaInfo.isSelect()) {
                dataList.add(mediaInfo);
            }
        }

        // With nothing ticked, a notice is shown and the method returns before any file is deleted
        // or the view is reloaded.
        if (ZzTool.isNull(dataList)) {
            UIUtils.show("没有删除的视频选项...");
            return;
        }

        if (downloadManager != null) {
            for (MyAliMediaInfoPlus mediaInfo : dataList) {
               downloadManager.deleteFile(mediaInfo);
            }
        }

        updateDownloadView();
    }


    /**
     * Wired by the binding class to clicks on tv_delete and tv_all. The event is logged after the
     * action has run.
     */
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.tv_delete:
                doDelete();

                EventReportingUtils.saveEventInfo(ctx,"TSVIP007","TSVIP007-008");


                break;
            case R.id.tv_all:
                OnClickAll();

                EventReportingUtils.saveEventInfo(ctx,"TSVIP007","TSVIP007-007");

                break;
        }
    }

    /**
     * Flattens the sections in display order, including videos that a collapsed section does not
     * show.
     */
    public List<MyAliMediaInfoPlus> getAll(){
        List<List<MyAliMediaInfoPlus>> dataList = sectionAdapter.getData();
        List<MyAliMediaInfoPlus> listAll=new ArrayList<>();
        for (int i=0;i<dataList.size();i++){
            List<MyAliMediaInfoPlus> mediaInfos = dataList.get(i);
            listAll.addAll(mediaInfos);
        }
        return listAll;
    }

    /**
     * Holds the select-all toggle state, separate from the actual flags. Example: after every item
     * is ticked by hand, the first select-all tap changes nothing visible and the second tap
     * clears them all.
     */
    boolean isAll = false;

    public List<MyAliMediaInfoPlus> getAllSelect() {
        List<MyAliMediaInfoPlus> infoPlusList = new ArrayList<>();
        List<MyAliMediaInfoPlus> listAll = getAll();
        for (int i = 0; i < listAll.size(); i++) {
            MyAliMediaInfoPlus mediaInfo = listAll.get(i);
            if (mediaInfo.isSelect()) {
                infoPlusList.add(mediaInfo);
            }
        }
        return infoPlusList;
    }

    /**
     * Sets every flag to the new isAll value, then refreshes the delete label and redraws all
     * sections.
     */
    public void OnClickAll() {
        isAll = !isAll;
        List<MyAliMediaInfoPlus> listAll = getAll();
        if (isAll) {
            for (int i = 0; i < listAll.size(); i++) {
                MyAliMediaInfoPlus mediaInfo = listAll.get(i);
                if (!mediaInfo.isSelect()) {
                    mediaInfo.setSelect(true);
                }
            }
        } else {
            for (int i = 0; i < listAll.size(); i++) {
                MyAliMediaInfoPlus mediaInfo = listAll.get(i);
                if (mediaInfo.isSelect()) {
                    mediaInfo.setSelect(false);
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
     * Matches entries by key with ZzTool.equals, copies the new progress into each match and
     * redraws the whole section that holds it. Nothing happens if no listed item has that key.
     */
    public void setProgress(MyAliMediaInfoPlus infoPlus) {
        List<List<MyAliMediaInfoPlus>> dataList = sectionAdapter.getData();
        for (int i = 0; i < dataList.size(); i++) {
            for (MyAliMediaInfoPlus mediaInfo : dataList.get(i)) {
                if (ZzTool.equals(mediaInfo.getKey(), infoPlus.getKey())) {
                    mediaInfo.setProgress(infoPlus.getProgress());
                    sectionAdapter.notifyItemChanged(i);
                }
            }
        }
    }

}
