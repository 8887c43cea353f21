/*
 * Shows the user's enrolled courses with a recent-study panel, a tab strip and an optional
 * internal-course entry. loadAdapter sets up the host screen and builds the course rows. It also
 * hooks a progress broadcast and the activity's resume, so either can call loadData(false) again.
 * loadData sends separate requests: tab buttons only on a refresh, then on every call the course
 * list, the internal-course permission and the most recent course. The recent-course reply fills
 * dataNearCourse and the *Near fields, which onClick reads to reopen that lesson. A non-empty
 * course list starts the guide in 新手引导.
 */
package com.eltadex.nurse.ui.listpage;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanstudyNearCourse;
import com.eltadex.nurse.bean.MyCourseItembean;
import com.eltadex.nurse.bean.StudyButtonBean;
import com.eltadex.nurse.bean.baimingdanBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.activity.activity.CoursePackageActivity;
import com.eltadex.nurse.ui.activity.activity.frozenActivity;
import com.eltadex.nurse.ui.activity.payresult.ExpritCourseActivity;
import com.eltadex.nurse.ui.listpage.search.SearchInside;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.BroadcastUtils;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.NoDoubleClickL;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.view.GuideViewDialog;
import com.eltadex.nurse.view.MyProgressBar;
import com.eltadex.nurse.view.custom.StudyTABView;

import java.util.List;

import org.json.JSONObject;

public class MyCourseActivity extends ListPage<MyCourseItembean> {

    private MyBaseRvAdapter adapter;
    View relativeLayout;
    MyProgressBar imShipingbf;
    TextView tvKnowledgeName;
    ImageView imShipinfm;
    TextView tvOperateCourseName;
    /**
     * Last recent-course reply that passed the knowledgeId check; a later reply that hides the
     * panel does not clear it.
     */
    private BeanstudyNearCourse dataNearCourse;
    View tvNeibu;
    StudyTABView studytabview;
    /**
     * Ids of the recent lesson, copied from the same reply as dataNearCourse and passed unchanged
     * by onClick to the course detail screen.
     */
    private String operateCourseIdNear;
    private String coursePackageIdNear;
    private String atomicCourseIdNear;
    private String knowledgeIdNear;
    TextView tvTitle;

    public MyCourseActivity(Context ctx) {
        super(ctx);
    }

    @Override
    protected MyBaseRvAdapter<MyCourseItembean> loadAdapter() {
        // The back arrow is shown unless getArguments() returns the string "1".
        if (!"1".equals(getArguments())) {
            findViewById(R.id.my_Course_img_back).setVisibility(View.VISIBLE);
        }
        //隐藏标题栏，页面返回时刷新列表
        if (null != getEmptyAct()) {
            getEmptyAct().getTitleLLView().setVisibility(View.GONE);
            // Any activity result delivered to the host reloads from the first page, whatever its
            // request or result code.
            getEmptyAct().setOnActivityResult(new MyOnClick.onActivityResult() {
                @Override
                public void onActivityResult(int requestCode, int resultCode, Intent data) {
                    loadData(false);
                }
            });
        }


        // Page-view event, logged each time the adapter is built.
        EventReportingUtils.saveEventInfo(ctx, "B000011", "20XB011-001");
        //RecyclerView数据展示   课程名称   课程是否 完成或失效
        adapter = new MyBaseRvAdapter<MyCourseItembean>(ctx, R.layout.item_my_course) {
            @Override
            protected void loadView(MyBaseVHolder holder, final MyCourseItembean myCourse, final int position) {
                //课程名称
                TextView mItemMyCourseName = (TextView) holder.getView(R.id.item_my_course_tv_name);
                //课程知识点完成数 课程试卷完成数
                TextView mItemMyCourseTvOrigin = (TextView) holder.getView(R.id.item_my_course_tv_origin);
                //课程删除
                TextView item_my_course_delete = (TextView) holder.getView(R.id.item_my_course_delete);
                //RootView
                LinearLayout layout = (LinearLayout) holder.getView(R.id.item_my_course_ll);

                //支付类型
                int payType = myCourse.getPayType();

                // The skill-test strip appears only when the course carries a UserToSkillTest. Its
                // title, content, button text and tap target (the bean's redirect link) all come
                // from that object.
                MyCourseItembean.UserToSkillTestBean userToSkillTest = myCourse.getUserToSkillTest();
                if (userToSkillTest == null) {
                    holder.setVisible(R.id.ll_jineng, false);
                } else {
                    holder.setVisible(R.id.ll_jineng, true);
                    holder.getView(R.id.ll_jineng).setOnClickListener(new NoDoubleClickL() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            ActManager.gotoTypeUrl(ctx, userToSkillTest.getRedirtLink());
                        }
                    });
                    holder.setText(R.id.tv_view1, userToSkillTest.getTitle());
                    holder.setText(R.id.tv_view2, userToSkillTest.getContent());
                    holder.setText(R.id.tv_qukaoshi, userToSkillTest.getRedirtLinkDesc());

                }


                //赋值
                mItemMyCourseTvOrigin.setText("");
                // The progress text is cleared and rebuilt by appending, so a recycled row never
                // keeps old text. A zero count drops its part, and the separator is added only
                // when text already exists. Knowledge 3 of 10 and papers 1 of 2 give "知识点 3/10 |
                // 试卷 1/2", while zero knowledge points give just "试卷 1/2".
                if (myCourse.getKnowledgeCount() != 0) {
                    mItemMyCourseTvOrigin.append("知识点 " + myCourse.getFinishKnowledgeCount() + "/" + myCourse.getKnowledgeCount());
                }
                if (myCourse.getTestPaperCount() != 0) {
                    if (ZzTool.isNoEmpty(ImgUtils.getText(mItemMyCourseTvOrigin))) {
                        mItemMyCourseTvOrigin.append(" | ");
                    }
                    mItemMyCourseTvOrigin.append("试卷 " + myCourse.getFinishTestPaperCount() + "/" + myCourse.getTestPaperCount());
                }
                mItemMyCourseName.setText(myCourse.getCourseName());
                // The delete button appears when payType is 1 or when the past-due flag equals
                // "1". The flag is turned into a string first, so any type compares. Otherwise the
                // button is hidden.
                if (TextUtils.equals("" + myCourse.getPastDueFlag(), "1") || payType == 1) {
                    item_my_course_delete.setVisibility(View.VISIBLE);
                } else {
                    item_my_course_delete.setVisibility(View.GONE);
                }

                //rootView事件
                layout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        EventReportingUtils.saveEventInfo(ctx, "B000011", "20XB011-002",
                                new JsonUtilsObj().add("operateCourseId", myCourse.getCourseId())
                                        .add("operateCourseName", myCourse.getCourseName()));
                        Intent intent;
                        //1.课程id
                        String courseId = myCourse.getCourseId();
                        //2.课程名称
                        String courseName = myCourse.getCourseName();
                        //3.课程类别
                        int courseType = myCourse.getCourseType();
                        //课程是否冻结  0:未冻结
                        int frozenFlag = myCourse.getFrozenFlag();
                        //是否过期  0:未过期
                        String pastDueFlag = "" + myCourse.getPastDueFlag();
                        int assistType = myCourse.getAssistType();
                        // Routing order: a frozen course (frozenFlag not 0) opens frozenActivity.
                        // An unfrozen course whose past-due flag is not "0" opens
                        // ExpritCourseActivity with its id. Otherwise courseType 2 opens
                        // CoursePackageActivity and courseType 1 opens the course detail, while
                        // any other courseType does nothing.
                        if (frozenFlag == 0) {
                            //未冻结
                            if (TextUtils.equals(pastDueFlag, "0")) {
                                // Both assistType branches start CoursePackageActivity through
                                // ActTo.go with the same id and name extras.
                                if (courseType == 2) {
                                    //课程包
                                    if (assistType == 1) {
                                        intent = new Intent(ctx, CoursePackageActivity.class);
                                        intent.putExtra("operateCourseId", courseId);
                                        intent.putExtra("courseName", courseName);
                                        ActTo.go(ctx, intent, 1);
                                    } else {
                                        intent = new Intent(ctx, CoursePackageActivity.class);
                                        intent.putExtra("operateCourseId", courseId);
                                        intent.putExtra("courseName", courseName);
                                        ActTo.go(ctx, intent, 1);
                                    }
                                } else if (courseType == 1) {
                                    //免费课
                                    MyCourseItembean.CourseRecentlyVOBean courseRecentlyVO = myCourse.getCourseRecentlyVO();
                                    //近期学习
                                    if (null != courseRecentlyVO) {
                                        // A recent-study record reopens the detail at its stored
                                        // course, package, atomic course and knowledge ids.
                                        // Without one, the other overload starts from the course
                                        // id alone with empty ids.
                                        String operateCourseId = courseRecentlyVO.getOperateCourseId();
                                        String coursePackageId = courseRecentlyVO.getCoursePackageId();
                                        String atomicCourseId = courseRecentlyVO.getAtomicCourseId();
                                        String knowledgeId = courseRecentlyVO.getKnowledgeId();
                                        ActManager.goToCourseDetailFromActFor(ctx, operateCourseId, coursePackageId, atomicCourseId, knowledgeId, "0", 1);
                                    } else {
                                        //无 跳转首课
                                        ActManager.goToCourseDetailFromActFor(ctx, courseId, "", "", "", "0", "1", 1);
                                    }
                                }

                            } else {
                                // Expired and frozen courses are opened with plain startActivity,
                                // so returning from them does not reach the activity-result
                                // reload.
                                intent = new Intent(ctx, ExpritCourseActivity.class);
                                intent.putExtra("courseId", myCourse.getCourseId());
                                ctx.startActivity(intent);
                            }
                        } else {
                            ctx.startActivity(new Intent(ctx, frozenActivity.class));
                        }

                    }
                });
                //删除事件
                item_my_course_delete.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Deleting sends only the course id. The click event records the id, the
                        // name, and "免费" when courseType is 1 or "收费" for any other type.
                        JsonObject jsonObject = new JsonObject();
                        jsonObject.addProperty("courseId", myCourse.getCourseId());
                        EventReportingUtils.saveEventInfo(ctx, "B000011", "20XB011-003",
                                new JsonUtilsObj().add("operateCourseId", myCourse.getCourseId())
                                        .add("operateCourseType", ZzTool.code3Yuan(myCourse.getCourseType() == 1, "免费", "收费"))
                                        .add("operateCourseName", myCourse.getCourseName()));
                        MyNetClient.get()
                                .removeCourseByUser(jsonObject, new MyCallBack(ctx) {
                                    @Override
                                    public void onReceiveData(String data) {
                                        // On success, the row at the position captured when this
                                        // row was bound is removed from mData through
                                        // ZzTool.getListRemove. Rows from that position on are
                                        // then rebound, so their listeners capture their new
                                        // positions. For example, deleting row 2 of 5 leaves four
                                        // rows, and rows 2 and 3 get fresh positions.
                                        UIUtils.show(JKHHApp.app, "您已删除");
                                        //更新数据事件
                                        ZzTool.getListRemove(mData, position);
                                        notifyItemRemoved(position);
                                        notifyItemRangeChanged(position, mData.size());
                                    }

                                    @Override
                                    public void onReceiveError(String msg, int code) {

                                    }
                                });
                    }
                });

            }

            @Override
            protected void onItemClick(MyCourseItembean myCourseItembean, int i) {

            }
        };

        // On the "进度上报刷新" broadcast the flag is set. The list reloads at once only if the host
        // activity is resumed; otherwise the resume hook below reloads it.
        BroadcastUtils.register(ctx, "进度上报刷新", new BroadcastUtils.Receiver() {
            @Override
            public void onReceive(Intent intent) {
                is返回刷新 = true;
                if (ActTo.GetAct(ctx).isResume()) {
                    loadData(false);
                }
            }
        });
        // Reloads on every resume once is返回刷新 is true; nothing in this class sets it back to
        // false.
        getBaseAct().setOnResume(new MyOnClick.onResume() {
            @Override
            public void onResume() {
                if (is返回刷新) {
                    loadData(false);
                }
            }
        });
        return adapter;
    }

    /**
     * Set by the progress broadcast and read by the resume hook; it starts false, so plain resumes
     * do not reload before any broadcast.
     */
    private boolean is返回刷新;

    @Override
    public void loadData(boolean isLoadMore) {

        //条目
        if (!isLoadMore) {
            // Tab buttons are fetched only on a refresh; a reply ZzTool.isNoNull accepts fills and
            // shows the StudyTABView, and anything else hides it.
            MyNetClient.get()
                    .getByTabs("1004", new MyCallBack(ctx) {
                        @Override
                        public void onReceiveData(String data) {
                            List<StudyButtonBean> studyButtonBeans = JsonUtils.list(data, StudyButtonBean.class);
                            if (ZzTool.isNoNull(studyButtonBeans)) {
                                studytabview.setData(studyButtonBeans);
                                studytabview.setVisibility(View.VISIBLE);
                            } else {
                                studytabview.setVisibility(View.GONE);
                            }
                        }

                        @Override
                        public void onReceiveError(String msg, int code) {

                        }
                    });
        }


        //数据
        MyNetClient.get()
                .listUserCourse(new MyCallBack(ctx) {
                    @Override
                    public void onReceiveData(String data) {
                        // The whole course list comes in one reply, so comMethodNew is told there
                        // is no next page. A failed request shows the no-network dialog, unlike
                        // the other three requests, which ignore errors.
                        List<MyCourseItembean> myCourseList = JsonUtils.list(data, MyCourseItembean.class);
                        setEmpId(R.drawable.icon_emptykecheng);
                        comMethodNew(myCourseList, false);
                        //设置新手引导事件
                        if (ZzTool.isNoNull(myCourseList)) {
                            // The guide needs at least one row to point at, so it starts only for
                            // a non-empty list.
                            新手引导();
                        }
                    }

                    @Override
                    public void onReceiveError(String msg, int code) {
                        DialogHelp.ShowNoNetwork2(ctx);
                    }
                }.setShowReturnData(true));

        //内部课程入口
        MyNetClient.get().allowGet(new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                baimingdanBean bean = JsonUtils.bean(data, baimingdanBean.class);
                // The internal-course entry is only ever made visible here, so a reply with
                // another courseFlag leaves it as it was. Its click opens the SearchInside page
                // titled "内部搜索".
                if (bean.getCourseFlag() == 1) {
                    tvNeibu.setVisibility(View.VISIBLE);
                    tvNeibu.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActManager.ShowPagerFromAct(ctx, SearchInside.class, "内部搜索", "");

                        }
                    });
                }
            }

            @Override
            public void onReceiveError(String msg, int code) {

            }
        }.setShowReturnData(false));

        //查询近期学习课程
        MyNetClient.get()
                .getUserCourseRecently(new JSONObject(), new MyCallBack(ctx) {
                    @Override
                    public void onReceiveData(String data) {
                        BeanstudyNearCourse dataCallBack = JsonUtils.bean(data, BeanstudyNearCourse.class);
                        //无数据或课时id为空时隐藏近期学习
                        if (null == dataCallBack || !ZzTool.isNoEmpty(dataCallBack.getKnowledgeId())) {
                            relativeLayout.setVisibility(View.GONE);
                        } else {
                            // The reply is kept whole for the event onClick logs, and its ids are
                            // copied into the *Near fields used for navigation.
                            dataNearCourse = dataCallBack;
                            relativeLayout.setVisibility(View.VISIBLE);
                            imShipingbf.setProgress(dataCallBack.getStudyPercent());
                            ImgUtils.setImg(imShipinfm,
                                    dataCallBack.getCourseCover());
                            tvOperateCourseName.setText(dataCallBack.getOperateCourseName());
                            operateCourseIdNear = dataCallBack.getOperateCourseId();
                            coursePackageIdNear = dataCallBack.getCoursePackageId();
                            atomicCourseIdNear = dataCallBack.getAtomicCourseId();
                            knowledgeIdNear = dataCallBack.getKnowledgeId();
                            // The lesson label joins whichever names exist. Atomic "A" and
                            // knowledge "K" give "A > K", an empty atomic name shows only the
                            // knowledge name, and an empty knowledge name shows only the atomic
                            // name.
                            if (ZzTool.isEmpty(dataCallBack.getAtomicCourseName())) {
                                tvKnowledgeName.setText(dataCallBack.getKnowledgeName());
                            } else if (ZzTool.isEmpty(dataCallBack.getKnowledgeName())) {
                                tvKnowledgeName.setText(dataCallBack.getAtomicCourseName());
                            } else {
                                tvKnowledgeName.setText(dataCallBack.getAtomicCourseName() + " > " + dataCallBack.getKnowledgeName());
                            }
                        }
                    }

                    @Override
                    public void onReceiveError(String msg, int code) {

                    }
                }.setShowReturnData(false));
    }

    /**
     * Waits through ZzTool.getListDoView for the list and ignores the position it passes. If the
     * RecyclerView has a child, it shows GuideViewDialog over the first visible row. The dialog is
     * located at that row, im_empty is given the row's first child through setViewBitmap, and
     * ll_next is placed 8 dp below the row's on-screen top.
     */
    private void 新手引导() {
        ZzTool.getListDoView(recyclerView, new MyOnClick.position() {
            @Override
            public void OnClick(int position) {
                if (recyclerView.getChildCount() > 0) {
                    final ViewGroup view = (ViewGroup) recyclerView.getChildAt(0);
                    GuideViewDialog.show(new GuideViewDialog(ctx, "左划查看更多功能")
                            .setViewLocation(view, R.id.im_empty)
                            .setViewBitmap(R.id.im_empty, view.getChildAt(0))
                            .getGuideViewDialog(new MyOnClick.view() {
                                @Override
                                public void initView(View mView) {
                                    mView.findViewById(R.id.ll_next).setY(MyViewUtils.getOnScreenY(view) + UIUtils.dip2px(8));
                                }
                            }));
                }
            }
        });

    }

    /**
     * Handles taps on the back arrow and the recent-study panel, dispatching on view id; other ids
     * are ignored.
     */
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.my_Course_img_back:
                ActTo.finish(ctx);
                break;
            case R.id.my_course_rl_go:
                // The event carries the recent lesson's ids and names only when a recent-course
                // reply has been kept. The navigation below runs either way, using the *Near
                // fields and 100 as the last argument.
                if (null != dataNearCourse) {
                    EventReportingUtils.saveEventInfo(ctx, "B000011", "B000011-002",
                            new JsonUtilsObj().add("operateCourseId", dataNearCourse.getOperateCourseId())
                                    .add("operateCourseName", dataNearCourse.getOperateCourseName())
                                    .add("coursePackageId", dataNearCourse.getCoursePackageId())
                                    .add("coursePackageName", dataNearCourse.getCoursePackageName())
                                    .add("atomicCourseId", dataNearCourse.getAtomicCourseId())
                                    .add("atomicCourseName", dataNearCourse.getAtomicCourseName())
                                    .add("knowledgeId", dataNearCourse.getKnowledgeId())
                                    .add("knowledgeName", dataNearCourse.getKnowledgeName())
                    );
                } else {
                    EventReportingUtils.saveEventInfo(ctx, "B000011", "B000011-002");
                }
                ActManager.goToCourseDetailFromActFor(ctx, operateCourseIdNear, coursePackageIdNear
                        , atomicCourseIdNear, knowledgeIdNear, "0", 100);
                break;
            default:
                break;
        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_my_course;
    }
}
