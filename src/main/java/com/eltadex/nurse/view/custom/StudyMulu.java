/*
 * Displays a course's sections as one flattened list, and opens a dialog that lists the chapters
 * with their sections. setMuluData must come first: it stores the chapters, flattens them into
 * numbered sections whose ids go into listId, and builds the section adapter.
 * setKnowledgePointProgress and setZhishiDianId find sections by their index in listId, and they
 * do nothing before then. Tapping a section opens a web page for course types 4 and 5. Other types
 * select the section, notify the SectionListener and record an event. The click paths cast the
 * context to CourseDetailsActivity, so this view must live in one.
 */
package com.eltadex.nurse.view.custom;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.eltadex.nurse.R;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.bean.BeanCourseDetailsList;
import com.eltadex.nurse.bean.BeanVideoDetilas;
import com.eltadex.nurse.ui.activity.video.CourseDetailsActivity;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.NoDoubleClickL;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.view.GridItemDecoration;
import com.eltadex.nurse.view.MyViewDialog;
import com.eltadex.nurse.widget.alivideo.AliyunVodPlayerView;
import com.eltadex.nurse.widget.video.SmallVideoPlayer;

import java.util.ArrayList;
import java.util.List;

public class StudyMulu extends LinearLayout {
    /**
     * Assigned by the generated binding from R.id.rv_xxml_view; it holds the flattened section
     * list.
     */
    RecyclerView rv_xxmlView;
    /**
     * Course ids of the flattened sections, in the same order as the section adapter's data, so an
     * index here is also an adapter position.
     */
    private java.util.List<String> listId = new ArrayList<>();
    private AliyunVodPlayerView mAliyunVodPlayerView;
    private AudioFloatView viewYinpin;
    private View titlebar;
    private Context ctx;
    private String operateCourseName;
    private String knowledgeId;
    /**
     * Chapters as passed to setMuluData; the chapter dialog lists exactly these.
     */
    protected java.util.List<BeanCourseDetailsList> mData;

    private MyBaseRvAdapter<BeanCourseDetailsList.CourseChildListBean> myBaseRvAdapter;

    /**
     * Looks the section up by its position in listId and rebinds that one row, and only when the
     * stored percent actually changes. Unknown ids and calls before setMuluData are ignored.
     * Example: with listId [a, b, c], pointId b and pro 40, row 1 is set to 40 and redrawn.
     */
    public void setKnowledgePointProgress(String pointId, int pro) {
        int indexOf = listId.indexOf(pointId);
        if (indexOf != -1 && myBaseRvAdapter != null) {
            if (myBaseRvAdapter.getData().get(indexOf).getStudyPercent() != pro) {
                myBaseRvAdapter.getData().get(indexOf).setStudyPercent(pro);
                myBaseRvAdapter.notifyItemChanged(indexOf);
            }
        }
    }

    public StudyMulu(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * Inflates the layout into this view, then lets ButterKnife fill rv_xxmlView and tvCxmlView4
     * through StudyMulu_ViewBinding.
     */
    private void init(Context context) {
        ctx = context;
        LayoutInflater.from(context).
                inflate(R.layout.notification_view, this);
        ButterKnife.bind(this);
        // This is the same view that setMuluData hides when there are fewer than four sections;
        // tapping it opens the chapter dialog.
        findViewById(R.id.tv_xxml_view4).setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guarded by ZzTool.isNoNull on mData, the same check setMuluData uses before
                // expanding the first chapter.
                if (ZzTool.isNoNull(mData)) {
                    // The event is recorded only when the activity has video details, but the
                    // dialog opens either way.
                    BeanVideoDetilas beanVideoDetilas = ((CourseDetailsActivity) context).getBeanVideoDetilas();
                    if (beanVideoDetilas != null) {
                        EventReportingUtils.saveEventInfo(context, "B000014", "B000014-001",
                                new JsonUtilsObj().add("operateCourseId", beanVideoDetilas.getOperateCourseId())
                                        .add("operateCourseName", beanVideoDetilas.getOperateCourseName())
                                        .add("coursePackageId", beanVideoDetilas.getCoursePackageId())
                                        .add("coursePackageName", beanVideoDetilas.getCoursePackageName())
                                        .add("atomicCourseId", beanVideoDetilas.getAtomicCourseId())
                                        .add("atomicCourseName", beanVideoDetilas.getAtomicCourseName())
                                        .add("knowledgeId", beanVideoDetilas.getKnowledgeId())
                                        .add("knowledgeName", beanVideoDetilas.getKnowledgeName())
                        );
                    }
                    // Passing knowledgeId lets the dialog highlight the section last chosen
                    // through setZhishiDianId.
                    getDialogShowCourse(v.getContext(), operateCourseName, mData, knowledgeId);
                }
            }
        });

    }

    // Flattens the chapters into one list of sections and records their ids in listId
    private List<BeanCourseDetailsList.CourseChildListBean> getList2level(Boolean isText) {
        // listId is replaced on each call, so ids from earlier data never linger and its indexes
        // stay aligned with the list returned.
        listId = new ArrayList<>();
        List<BeanCourseDetailsList.CourseChildListBean> groupList = new ArrayList<>();
        for (int i = 0; i < mData.size(); i++) {
            BeanCourseDetailsList beanCourseDetailsList = mData.get(i);
            List<BeanCourseDetailsList.CourseChildListBean> childList = beanCourseDetailsList.getCourseChildList();
            for (int j = 0; j < childList.size(); j++) {
                BeanCourseDetailsList.CourseChildListBean childListBean = childList.get(j);
                // Each section remembers the course id of the chapter it belongs to.
                childListBean.setLastcourseid(beanCourseDetailsList.getCourseId());
                listId.add(childListBean.getCourseId());
                if (isText) {
                    // i + 1 is added as an int before the string join, so the prefix is chapter
                    // and section counted from 1. Example: i = 2, j = 1 gives "3.2 Name".
                    childListBean.setCourseName(i + 1 + "." + (1 + j) + " " + childListBean.getCourseName());
                }
            }
            // The whole chapter is appended after its ids are recorded, so groupList and listId
            // grow in step.
            groupList.addAll(childList);
        }
        return groupList;
    }

    /**
     * Replaces the chapters and the listener, then builds a new section adapter. Selection and
     * progress lookups depend on this having run.
     */
    public void setMuluData(List<BeanCourseDetailsList> data, final SectionListener sectionListener) {
        this.mData = data;
        if (ZzTool.isNoNull(mData)) {
            // The first chapter starts expanded in the chapter dialog.
            mData.get(0).setIs展开(true);
        }
        this.sectionListener = sectionListener;
        final List<BeanCourseDetailsList.CourseChildListBean> list2level = getList2level(true);
        // With fewer than four sections in total, the view that opens the chapter dialog is
        // hidden.
        if (list2level.size() < 4) {
            ImgUtils.setVisibleP(false, tvCxmlView4);
        }

        myBaseRvAdapter = new MyBaseRvAdapter<BeanCourseDetailsList.CourseChildListBean>(ctx, R.layout.item_course_table, list2level) {
            @Override
            protected void loadView(MyBaseVHolder holder, BeanCourseDetailsList.CourseChildListBean baseXuexiBean, final int position) {
                View ll_zhangjie = holder.getView(R.id.item_course_tabel_ll);
                // The first row gets a 16dp left margin and every later row gets 13dp.
                if (position == 0) {
                    MyViewUtils.setMarginLeft(ll_zhangjie, UIUtils.dip2px(16));
                } else {
                    MyViewUtils.setMarginLeft(ll_zhangjie, UIUtils.dip2px(13));
                }
                TextView zhiahngjietv = (TextView) holder.getView(R.id.tv_xxml_view4);
                zhiahngjietv.setText(baseXuexiBean.getCourseName());
                View im_jindu = holder.getView(R.id.im_jindu);
                int llWith = ll_zhangjie.getWidth();
                int llHeith = ll_zhangjie.getHeight();
                // A row that has not been laid out yet reports a width of 0, so fixed defaults of
                // 131dp by 55dp are used for the progress bar instead.
                if (llWith == 0) {
                    llWith = UIUtils.dip2px(131);
                    llHeith = UIUtils.dip2px(55);
                }
                // A finished section shows no bar. Otherwise the bar width is the row width scaled
                // by the study percent, multiplied before dividing. Example: 400 px at 25 gives
                // 400*25/100 = 100 px.
                if (baseXuexiBean.getFinishFlagPlus()) {
                    MyViewUtils.setViewWH(im_jindu, 0, llHeith);
                } else {
                    MyViewUtils.setViewWH(im_jindu, llWith * baseXuexiBean.getStudyPercent() / 100, llHeith);
                }
                // The selected position is set through setSelectAndNotify in setZhishiDianId.
                if (getSelectPosition() == position) {
                    ll_zhangjie.setSelected(true);
                    zhiahngjietv.setSelected(true);
                    im_jindu.setSelected(true);
                } else {
                    ll_zhangjie.setSelected(false);
                    zhiahngjietv.setSelected(false);
                    im_jindu.setSelected(false);
                }
                // The im_view mark shows only on finished sections.
                if (baseXuexiBean.getFinishFlagPlus()) {
                    holder.setVisible(R.id.im_view, true);
                } else {
                    holder.setVisible(R.id.im_view, false);
                }
                // A maintain flag of 1 shows the ll_whz overlay.
                if (baseXuexiBean.getMaintainFlag() == 1) {
                    holder.setVisible(R.id.ll_whz, true);
                } else {
                    holder.setVisible(R.id.ll_whz, false);
                }
            }

            @Override
            protected void onItemClick(BeanCourseDetailsList.CourseChildListBean baseXuexiBeanErJi, int position) {
                // Sections with maintain flag 1 only show a toast and are never opened.
                if (baseXuexiBeanErJi.getMaintainFlag() == 1) {
                    UIUtils.show("维护中");
                } else {
                    setDoItem(baseXuexiBeanErJi);
                }
            }

        };
        ImgUtils.setRvAdapterH(rv_xxmlView, myBaseRvAdapter);
    }

    /**
     * Stores the dialog title, plus the player and title bar whose heights getTopHeight adds up.
     */
    public void setOperateCourseName(String operateCourseName, AliyunVodPlayerView mAliyunVodPlayerView, SmallVideoPlayer smallVideoPlayer, View titlebar) {
        this.operateCourseName = operateCourseName;
        this.mAliyunVodPlayerView = mAliyunVodPlayerView;
        this.titlebar = titlebar;
    }

    /**
     * Set by setMuluData. setDoItem calls it for every section it opens in place, so it needs
     * setMuluData to have run first.
     */
    private SectionListener sectionListener;

    /**
     * Receives the section the user picked, after that section has been selected in the list.
     */
    public interface SectionListener {
        void set(BeanCourseDetailsList.CourseChildListBean baseXuexiBeanErJi);
    }

    /**
     * Bound from tv_xxml_view4, the view whose click opens the chapter dialog.
     */
    View tvCxmlView4;

    /**
     * The id is always stored for the dialog highlight. The row is selected and scrolled to only
     * if the id is in listId and the adapter and list exist.
     */
    public void setZhishiDianId(final String knowledgeId) {
        this.knowledgeId = knowledgeId;
        int finalI = listId.indexOf(knowledgeId);
        if (finalI != -1 && myBaseRvAdapter != null && rv_xxmlView != null) {
            myBaseRvAdapter.setSelectAndNotify(finalI);
            // Posting delays the scroll until the main thread has finished the current work,
            // including the selection change above.
            rv_xxmlView.post(new Runnable() {
                @Override
                public void run() {
                    rv_xxmlView.scrollToPosition(finalI);
                }
            });
        }
    }

    /**
     * Counts each of the player, audio view and title bar only when it is non-null and VISIBLE.
     * Example: a 600 px player plus a 120 px title bar, with the audio view gone, gives 720.
     */
    public int getTopHeight() {
        int height = 0;
        if (mAliyunVodPlayerView != null && mAliyunVodPlayerView.getVisibility() == VISIBLE) {
            height += mAliyunVodPlayerView.getHeight();
            KLog.log("mAliyunVodPlayerView.getHeight()", mAliyunVodPlayerView.getHeight());
        }

        if (viewYinpin != null && viewYinpin.getVisibility() == VISIBLE) {
            height += viewYinpin.getHeight();
            KLog.log("viewYinpin.getHeight()", viewYinpin.getHeight());
        }
        if (titlebar != null && titlebar.getVisibility() == VISIBLE) {
            height += titlebar.getHeight();
            KLog.log("titlebar.getHeight()", titlebar.getHeight());
        }
        KLog.log("height", height);
        return height;
    }

    /**
     * Builds a dialog listing each chapter with its finished count and, when expanded, its
     * sections in a two-column grid. id marks the highlighted section. Picking a section closes
     * the dialog and hands that section to setDoItem.
     */
    public void getDialogShowCourse(Context context, String goal, List<BeanCourseDetailsList> groupList, String id) {
        MyViewDialog dialog = new MyViewDialog(context, R.layout.pop_video_course_table);
        dialog.setText(R.id.dialog_three_img_dismiss, goal);
        dialog.setOnClick(R.id.dialog_three_img_dismiss, null);
        // ll_view is sized to the full screen width and to the height that getTopHeight returns.
        MyViewUtils.setViewWH(dialog.findViewById(R.id.ll_view), UIUtils.getScreenWidth(), getTopHeight());
        RecyclerView recyclerView = (RecyclerView) dialog.findViewById(R.id.recyclerView_ml);
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(new MyBaseRvAdapter<BeanCourseDetailsList>(context, R.layout.layou_muluitem, groupList) {

            @Override
            protected void loadView(MyBaseVHolder holder, final BeanCourseDetailsList childBean, final int position) {

                // Counts the finished sections of this chapter for the header.
                List<BeanCourseDetailsList.CourseChildListBean> mulu = childBean.getCourseChildList();
                int studyNum = 0;
                for (int j = 0; j < mulu.size(); j++) {
                    if (mulu.get(j).getFinishFlagPlus()) {
                        studyNum++;
                    }
                }
                // The header shows finished/total before the chapter name; for example, 3 of 8
                // finished gives 3/8. Tapping it flips the expanded flag and rebinds only this
                // row.
                holder.setText(R.id.tv_mulu, "已学" + studyNum + "/" + mulu.size() + " - " + childBean.getCourseName(), new NoDoubleClickL() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        childBean.setIs展开(!childBean.isIs展开());
                        notifyItemChanged(position);
                    }
                });
                RecyclerView recyclerView_2 = (RecyclerView) holder.getView(R.id.rv_viewmulu);
                if (childBean.isIs展开()) {
                    recyclerView_2.setVisibility(VISIBLE);
                } else {
                    recyclerView_2.setVisibility(GONE);
                }
                // A new layout manager and adapter are set on every bind. The decoration is added
                // only once, because a recycled row keeps its decorations and repeated adds would
                // stack the spacing.
                recyclerView_2.setLayoutManager(new GridLayoutManager(ctx, 2));
                if (recyclerView_2.getItemDecorationCount() == 0) {
                    recyclerView_2.addItemDecoration(new GridItemDecoration(UIUtils.dip2px(16), 0));
                }
                recyclerView_2.setAdapter(new MyBaseRvAdapter<BeanCourseDetailsList.CourseChildListBean>(ctx, R.layout.item_course_table1, childBean.getCourseChildList()) {

                    @Override
                    protected void loadView(MyBaseVHolder holder, BeanCourseDetailsList.CourseChildListBean xuexiBeanErJi, int position) {
                        holder.setText(R.id.tv_xxml_view4, xuexiBeanErJi.getCourseName());
                        View ll_zhangjie = holder.getView(R.id.item_course_tabel_ll);
                        TextView zhiahngjietv = (TextView) holder.getView(R.id.tv_xxml_view4);
                        View im_jindu = holder.getView(R.id.im_jindu);
                        int llheith = ll_zhangjie.getHeight();
                        int llWith = ll_zhangjie.getWidth();

                        // Before layout, defaults of half the screen width by 55dp are used,
                        // matching the two-column grid.
                        if (llWith == 0) {
                            llWith = UIUtils.getScreenWidth() / 2;
                            llheith = UIUtils.dip2px(55);
                        }
                        if (xuexiBeanErJi.getFinishFlagPlus()) {
                            MyViewUtils.setViewWH(im_jindu, 0, llheith);
                        } else {
                            // Same bar formula as the main list: row width times percent divided
                            // by 100, and zero once the section is finished.
                            MyViewUtils.setViewWH(im_jindu, llWith * xuexiBeanErJi.getStudyPercent() / 100, llheith);
                        }

                        // The highlight follows the id passed in, not the adapter's own selection.
                        if (ZzTool.equals(id, xuexiBeanErJi.getCourseId())) {
                            ll_zhangjie.setSelected(true);
                            zhiahngjietv.setSelected(true);
                            im_jindu.setSelected(true);
                        } else {
                            ll_zhangjie.setSelected(false);
                            zhiahngjietv.setSelected(false);
                            im_jindu.setSelected(false);
                        }
                        if (xuexiBeanErJi.getFinishFlagPlus()) {
                            holder.setVisible(R.id.im_view, true);
                        } else {
                            holder.setVisible(R.id.im_view, false);
                        }
                        if (xuexiBeanErJi.getMaintainFlag() == 1) {
                            holder.setVisible(R.id.ll_whz, true);
                        } else {
                            holder.setVisible(R.id.ll_whz, false);
                        }
                    }

                    @Override
                    protected void onItemClick(BeanCourseDetailsList.CourseChildListBean baseXuexiBeanErJi, int position) {
                        if (baseXuexiBeanErJi.getMaintainFlag() == 1) {
                            UIUtils.show("维护中");
                        } else {
                            // The dialog is closed before the section is opened.
                            dialog.dismiss();
                            setDoItem(baseXuexiBeanErJi);
                        }
                    }
                });
            }

            // Chapter rows do nothing on click; expansion is toggled by the header text's own
            // listener.
            @Override
            protected void onItemClick(BeanCourseDetailsList groupBean, int position) {

            }


        });

        dialog.show();
    }

    /**
     * Types 4 and 5 open URLConstant.Base_h5 joined with the section's path in a web view. Any
     * other type selects the section in this list, notifies the listener and records an event.
     */
    private void setDoItem(BeanCourseDetailsList.CourseChildListBean baseXuexiBeanErJi) {
        int courseType = baseXuexiBeanErJi.getCourseType();
        KLog.log("courseType", courseType);
        if (courseType == 4 || courseType == 5) {
            String path = URLConstant.Base_h5 + baseXuexiBeanErJi.getPath();
            ActManager.goWebView(ctx, path);

        } else {

            setZhishiDianId(baseXuexiBeanErJi.getCourseId());
            // The listener comes from setMuluData; before that call it is null and this throws a
            // NullPointerException.
            sectionListener.set(baseXuexiBeanErJi);
            // Requires ctx to be a CourseDetailsActivity; the event is skipped when it has no
            // video details.
            BeanVideoDetilas beanVideoDetilas = ((CourseDetailsActivity) ctx).getBeanVideoDetilas();
            if (beanVideoDetilas != null) {
                EventReportingUtils.saveEventInfo(ctx, "B000014", "20XB014-002",
                        new JsonUtilsObj().add("operateCourseId", beanVideoDetilas.getOperateCourseId())
                                .add("operateCourseName", beanVideoDetilas.getOperateCourseName())
                                .add("coursePackageId", beanVideoDetilas.getCoursePackageId())
                                .add("coursePackageName", beanVideoDetilas.getCoursePackageName())
                                .add("atomicCourseId", beanVideoDetilas.getAtomicCourseId())
                                .add("atomicCourseName", beanVideoDetilas.getAtomicCourseName())
                                .add("knowledgeId", beanVideoDetilas.getKnowledgeId())
                                .add("knowledgeName", beanVideoDetilas.getKnowledgeName())
                );
            }
        }
    }
}
