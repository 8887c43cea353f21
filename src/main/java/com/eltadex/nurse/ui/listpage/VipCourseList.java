/*
 * Runs the VIP course page. loadData fetches the user's VIP courses with listUserVipCourse, passes
 * the course list to the ListPage base for the adapter, and fills a separate recent-course card
 * from the same reply. Each row shows progress counts, an optional skill-test block and a delete
 * action, and a tap routes to one of several screens by frozen, past-due and course-type flags.
 * The card views are fields filled by VipCourseList_ViewBinding, and dataNearCourse, set in
 * loadData, is what onClick uses to open the recent course. Most actions also record a TSVIP006
 * event carrying the VIP type.
 */
package com.eltadex.nurse.ui.listpage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.bean.MyCourseItembean;
import com.eltadex.nurse.bean.VipCourseBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.activity.activity.CoursePackageActivity;
import com.eltadex.nurse.ui.activity.activity.frozenActivity;
import com.eltadex.nurse.ui.activity.payresult.ExpritCourseActivity;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.NoDoubleClickL;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.view.MyProgressBar;

import java.util.List;

/**
 * vip会员中心
 */
public class VipCourseList extends ListPage<MyCourseItembean> {
    /**
     * These card views are assigned by VipCourseList_ViewBinding, which is why they are not
     * private; they are null again after unbind.
     */
    TextView tvOperateCourseName;
    TextView tvKnowledgeName;
    View relativeLayout;
    ImageView imShipinfm;
    MyProgressBar imShipingbf;
    /**
     * The recent course last put on the card; it is set only in loadData when the card is made
     * visible, and read by onClick.
     */
    private VipCourseBean.CourseRecentlyVOBean dataNearCourse;//数据
    private MyBaseRvAdapter adapter;

    public VipCourseList(Context context) {
        super(context);
    }


    @Override
    protected MyBaseRvAdapter<MyCourseItembean> loadAdapter() {
        // Records the TSVIP006-001 event each time the adapter is created, with the VIP type
        // description read from SpUtils.
        EventReportingUtils.saveEventInfo(ctx, "TSVIP006", "TSVIP006-001", new JsonUtilsObj().add("vipType", SpUtils.getAngelVIPData().getVipTypeDesc()));
        adapter = new MyBaseRvAdapter<MyCourseItembean>(ctx, R.layout.item_my_course) {
            @Override
            protected void loadView(MyBaseRvAdapter<MyCourseItembean>.MyBaseVHolder h, MyCourseItembean myCourse, int position) {
                // Every row gets the VIP badge, since the value passed is fixed at 1 rather than
                // read from the item.
                ZzTool.setVipImg((ImageView) h.getView(R.id.im_vip),1);
                TextView tName = h.getView(R.id.item_my_course_tv_name);  //课程名称
                TextView tvProgress = h.getView(R.id.item_my_course_tv_origin);
                TextView tvDelete = h.getView(R.id.item_my_course_delete);
                LinearLayout myCourseLL = h.getView(R.id.item_my_course_ll);

                // payType is read here and used further down to decide whether the delete action
                // is shown.
                int payType = myCourse.getPayType();
                // With no skill-test data the block is hidden. Otherwise it shows title, content
                // and link text, and a click opens the link through ActManager.gotoTypeUrl.
                if (myCourse.getUserToSkillTest() == null) {
                    h.setVisible(R.id.ll_jineng, false);
                } else {
                    //技能提升
                    MyCourseItembean.UserToSkillTestBean userToSkillTest = myCourse.getUserToSkillTest();
                    h.setVisible(R.id.ll_jineng, true);
                    h.getView(R.id.ll_jineng).setOnClickListener(new NoDoubleClickL() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            ActManager.gotoTypeUrl(ctx,userToSkillTest.getRedirtLink());
                        }
                    });
                    h.setText(R.id.tv_view1, userToSkillTest.getTitle());
                    h.setText(R.id.tv_view2, userToSkillTest.getContent());
                    h.setText(R.id.tv_qukaoshi, userToSkillTest.getRedirtLinkDesc());
                }

                // Clearing first matters because rows are reused: the appends below would
                // otherwise add to the previous item's text. Example: 3 of 10 knowledge points and
                // 1 of 2 papers gives "知识点 3/10 | 试卷 1/2". With no knowledge points it is just "试卷
                // 1/2", and with both counts 0 the text stays empty.
                tvProgress.setText("");
                if (myCourse.getKnowledgeCount() != 0) {
                    tvProgress.append("知识点 " + myCourse.getFinishKnowledgeCount() + "/" + myCourse.getKnowledgeCount());
                }
                if (myCourse.getTestPaperCount() != 0) {
                    // The separator goes in only when knowledge text was already appended.
                    if (ZzTool.isNoEmpty(ImgUtils.getText(tvProgress))) {
                        tvProgress.append(" | ");
                    }
                    tvProgress.append("试卷 " + myCourse.getFinishTestPaperCount() + "/" + myCourse.getTestPaperCount());
                }

                //课程标题
                tName.setText(myCourse.getCourseName());

                // Delete shows when pastDueFlag reads "1" or payType is 1. The flag is joined to
                // an empty string first, so the comparison is on its text form whatever type the
                // getter returns.
                if (TextUtils.equals("" + myCourse.getPastDueFlag(), "1") || payType == 1) {
                    tvDelete.setVisibility(View.VISIBLE);
                } else {
                    tvDelete.setVisibility(View.GONE);
                }

                // Row taps are handled here on item_my_course_ll, not through onItemClick, which
                // stays empty.
                myCourseLL.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventReportingUtils.saveEventInfo(ctx, "TSVIP006", "TSVIP006-002", new JsonUtilsObj().add("vipType", SpUtils.getAngelVIPData().getVipTypeDesc())
                                .add("operateCourseId", myCourse.getCourseId()).add("operateCourseName", myCourse.getCourseName()));
                        String operateCourseId = myCourse.getCourseId();
                        String operateCourseName = myCourse.getCourseName();
                        int courseType = myCourse.getCourseType();
                        int frozenFlag = myCourse.getFrozenFlag();
                        String pastDueFlag =""+ myCourse.getPastDueFlag();
                        int assistType = myCourse.getAssistType();

                        // Routing order: a nonzero frozenFlag opens frozenActivity. If not frozen,
                        // a pastDueFlag other than "0" opens ExpritCourseActivity with the course
                        // id. Only an unfrozen course whose flag is "0" is routed by courseType,
                        // and types other than 1 and 2 open nothing.
                        if (frozenFlag == 0) {
                            if (TextUtils.equals(pastDueFlag, "0")) {
                                // Type 2 opens CoursePackageActivity through ActTo.go with 1 as
                                // the last argument, passing the course id and name as extras.
                                if (courseType == 2) {
                                    //跳转
                                    if (assistType == 1) {
                                        Intent i = new Intent(ctx, CoursePackageActivity.class);
                                        i.putExtra("operateCourseId", operateCourseId);
                                        i.putExtra("courseName", operateCourseName);
                                        ActTo.go(ctx, i, 1);
                                    } else {
                                        Intent i = new Intent(ctx, CoursePackageActivity.class);
                                        i.putExtra("operateCourseId", operateCourseId);
                                        i.putExtra("courseName", operateCourseName);
                                        ActTo.go(ctx, i, 1);
                                    }
                                } else if (courseType == 1) {
                                    // Type 1 opens course detail. When the item carries a recent
                                    // position, it resumes at that package, atomic course and
                                    // knowledge point; otherwise it opens the course by its own id
                                    // with empty ids through the other overload.
                                    MyCourseItembean.CourseRecentlyVOBean courseRecentlyVO = myCourse.getCourseRecentlyVO();
                                    if (courseRecentlyVO != null) {
                                        String recentOperateCourseId = courseRecentlyVO.getOperateCourseId();
                                        String coursePackageId = courseRecentlyVO.getCoursePackageId();
                                        String atomicCourseId = courseRecentlyVO.getAtomicCourseId();
                                        String knowledgeId = courseRecentlyVO.getKnowledgeId();
                                        String playType = "0";
                                        ActManager.goToCourseDetailFromActFor(ctx, recentOperateCourseId, coursePackageId, atomicCourseId, knowledgeId, playType, 1);
                                    } else {
                                        ActManager.goToCourseDetailFromActFor(ctx, operateCourseId, "", "", "", "0", "1",1);
                                    }
                                }
                            } else {
                                // Opened with plain startActivity, passing only the item's
                                // courseId.
                                Intent i = new Intent(ctx, ExpritCourseActivity.class);
                                i.putExtra("courseId", myCourse.getCourseId());
                                ctx.startActivity(i);
                            }
                        } else {
                            ctx.startActivity(new Intent(ctx, frozenActivity.class));
                        }
                    }
                });
                // On success the item is removed from mData at the position this row was bound
                // with; the rows after it are bound again, so their positions follow.
                tvDelete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The TSVIP006-003 event is recorded before the request is sent, so it is
                        // logged even when the removal then fails.
                        EventReportingUtils.saveEventInfo(ctx, "TSVIP006", "TSVIP006-003", new JsonUtilsObj().add("vipType", SpUtils.getAngelVIPData().getVipTypeDesc())
                                .add("operateCourseId", myCourse.getCourseId()).add("operateCourseType", ZzTool.code3Yuan(myCourse.getCourseType() == 1, "免费", "收费"))
                                .add("operateCourseName", myCourse.getCourseName()));
                        String courseId = myCourse.getCourseId();
                        JsonObject o = new JsonObject();
                        o.addProperty("courseId", courseId);
                        // The course is removed on the server first; the row leaves the local list
                        // only once onReceiveData runs.
                        MyNetClient.get().removeCourseByUser(o, new MyCallBack(ctx) {
                            @Override
                            public void onReceiveData(String t) {
                                UIUtils.show(JKHHApp.app, "您已删除");
                                //删除这个item
                                ZzTool.getListRemove(mData, position);
                                notifyItemRemoved(position);
                                notifyItemRangeChanged(position, mData.size());
                            }

                            // On error nothing changes locally, so the row stays in the list.
                            @Override
                            public void onReceiveError(String s, int i) {
                            }
                        });
                    }
                });
            }

            // Left empty because row taps go through the listener set on item_my_course_ll.
            @Override
            protected void onItemClick(MyCourseItembean myCourse, int position) {
            }
        };
        return adapter;
    }

    @Override
    public void loadData(boolean isMore) {
        // No page number is sent; the whole list arrives in one reply, and comMethodNew gets false
        // as its second argument.
        MyNetClient.get().listUserVipCourse(new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String s) {
                VipCourseBean bean = JsonUtils.bean(s, VipCourseBean.class);
                // The empty-state drawable is set before the list is handed over, in case it has
                // no items.
                setEmpId(R.drawable.icon_xuexikong);
                //我的课程--列表
                List<MyCourseItembean> courseList = bean.getCourseList();
                comMethodNew(courseList,false);

                //最近学习的vip课程
                VipCourseBean.CourseRecentlyVOBean courseRecentlyVO = bean.getCourseRecentlyVO();
                // The card shows only when the reply has a recent course with a non-empty
                // knowledgeId. Otherwise it is hidden, and dataNearCourse keeps any value from an
                // earlier load.
                if (courseRecentlyVO != null && ZzTool.isNoEmpty(courseRecentlyVO.getKnowledgeId())) {
                    dataNearCourse = courseRecentlyVO;
                    relativeLayout.setVisibility(View.VISIBLE);

                    // The study percent from the reply drives the card's progress bar directly.
                    imShipingbf.setProgress(courseRecentlyVO.getStudyPercent());

                    ImgUtils.setImg(imShipinfm, courseRecentlyVO.getCourseCover());
                    tvOperateCourseName.setText(courseRecentlyVO.getOperateCourseName());

                    // Label rules: with no atomic course name the knowledge name is used, and with
                    // no knowledge name the atomic course name. With both it reads "A > K", e.g.
                    // "Unit 2 > Point 5".
                    if (ZzTool.isEmpty(courseRecentlyVO.getAtomicCourseName())) {
                        tvKnowledgeName.setText(courseRecentlyVO.getKnowledgeName());
                    } else if (ZzTool.isEmpty(courseRecentlyVO.getKnowledgeName())) {
                        tvKnowledgeName.setText(courseRecentlyVO.getAtomicCourseName());
                    } else {
                        tvKnowledgeName.setText(courseRecentlyVO.getAtomicCourseName() + " > " + courseRecentlyVO.getKnowledgeName());
                    }
                } else {
                    relativeLayout.setVisibility(View.GONE);
                }
            }

            // Errors are not handled here, so the card and list keep their earlier state.
            @Override
            public void onReceiveError(String s, int i) {
            }
        });
    }

    //跳转最近学习中的课程vip
    public void onClick(View view) {
        // Only the card view my_course_rl_go is wired to this method by VipCourseList_ViewBinding.
        int id = view.getId();
        switch (id) {
            case R.id.my_course_rl_go:
                //最近学习的vip课程 记录
                if (dataNearCourse != null)
                    EventReportingUtils.saveEventInfo(ctx, "TSVIP006", "TSVIP006-004", new JsonUtilsObj().add("vipType", SpUtils.getAngelVIPData().getVipTypeDesc())
                            .add("operateCourseId", dataNearCourse.getOperateCourseId()).add("operateCourseName", dataNearCourse.getOperateCourseName())
                            .add("coursePackageId", dataNearCourse.getCoursePackageId()).add("coursePackageName", dataNearCourse.getCoursePackageName())
                            .add("atomicCourseId", dataNearCourse.getAtomicCourseId()).add("atomicCourseName", dataNearCourse.getAtomicCourseName())
                            .add("knowledgeId", dataNearCourse.getKnowledgeId()).add("knowledgeName", dataNearCourse.getKnowledgeName()));
                // Opens course detail at the stored package, atomic course and knowledge point,
                // passing 100 as the last argument where row taps pass 1.
                ActManager.goToCourseDetailFromActFor(ctx, dataNearCourse.getOperateCourseId(), dataNearCourse.getCoursePackageId(),
                        dataNearCourse.getAtomicCourseId(), dataNearCourse.getKnowledgeId(), "0", 100);
                break;
        }
    }

    /**
     * This layout must contain every card view that VipCourseList_ViewBinding looks up, since
     * those lookups are required ones.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.my_vipcourse;
    }
}
