/*
 * Shows the chapter list of one course, chosen by the operateCourseId extra, and opens the
 * matching study screen when a chapter is tapped. initView reads the extras, attaches a scroll
 * listener that fades the two title views and shrinks the header image, and calls initData.
 * initData fetches the chapters through MyNetClient and installs a new adapter each time a reply
 * arrives. The list reloads on a pull at the top of the scroll view, on the progress broadcast, on
 * onBackRefresh, on onResume once that broadcast has fired, and one second after onActivityResult.
 */
package com.eltadex.nurse.ui.activity.activity;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.bean.BeanCoursePackage;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.main_me.activity.TestCoupageActivity;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.BroadcastUtils;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.view.MyNestScrollView;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class CoursePackageActivity extends BaseActivity {

    @BindView(R.id.course_package_SwipeRefreshLayout)
    MyNestScrollView swipeRefreshLayout;
    @BindView(R.id.course_package_recyclerView)
    RecyclerView recyclerView;
    @BindView(R.id.im_view)
    ImageView imView;
    @BindView(R.id.course_package_tv_name)
    TextView tvName;
    @BindView(R.id.course_package_tv_name2)
    TextView tvName2;

    /**
     * Header image height, measured after layout; passed to MyViewUtils.setViewH as the full
     * height when the image is scaled.
     */
    private int mViewHeight;
    private String operateCourseId;
    /**
     * Set by the progress broadcast and never cleared in this class, so once it fires every later
     * onResume reloads the chapter list.
     */
    private boolean is返回刷新;

    @Override
    public void initView() {
        // Appending an empty string turns a missing courseName extra into the text "null" rather
        // than passing null to setText.
        tvName.setText(getIntent().getStringExtra("courseName")+"");
        tvName2.setText(getIntent().getStringExtra("courseName") + "");
        operateCourseId = getIntent().getStringExtra("operateCourseId");
        // If the broadcast arrives while the screen reports itself resumed, the list reloads at
        // once; otherwise the flag makes onResume reload it.
        BroadcastUtils.register(ctx, "进度上报刷新", new BroadcastUtils.Receiver() {
            @Override
            public void onReceive(Intent intent) {
                is返回刷新 = true;
                if (isResume())
                    initData();
            }
        });
        // Posted so that heights, margins and padding are read after the views have been laid out;
        // read earlier they would still be zero.
        recyclerView.post(new Runnable() {
            @Override
            public void run() {
                mViewHeight = imView.getHeight();
                final int marginTop = MyViewUtils.getMarginTop(swipeRefreshLayout);
                // The list's top padding is the scroll distance over which the header collapses.
                final int mScrollHeight = recyclerView.getPaddingTop();
                swipeRefreshLayout.setScrollL(new MyNestScrollView.ScrollL() {
                    @Override
                    public void onScroll(int l, int t, int oldl, int oldt) {
                        // Clamps the offset to that distance. With padding 300, t = 120 gives
                        // needScroll -120 and t = 450 gives -300, so numDiv receives (120, 300) or
                        // (300, 300).
                        int needScroll = t <= mScrollHeight ? -t : -mScrollHeight;
                        float alpha = ZzTool.numDiv(-needScroll, mScrollHeight);
                        // The second title shows only when alpha is exactly 1, which is reached
                        // once the clamp applies; until then it stays hidden and the first title
                        // takes alpha 1 - alpha.
                        if (alpha == 1) {
                            tvName2.setAlpha(1);
                        }else {
                            tvName2.setAlpha(0);
                        }
                        tvName.setAlpha(1 - alpha);

                        // A pivot at the top edge keeps the image anchored at its top while its
                        // height is scaled by 1 - alpha.
                        imView.setPivotY(0);
                        MyViewUtils.setViewH(imView, marginTop, mViewHeight, 1 - alpha);
                    }
                });
            }
        });
        // Reaching the top of the scroll view reloads the list; reaching the bottom does nothing,
        // because the list is not paged.
        swipeRefreshLayout.setCallBack(new MyNestScrollView.Callback() {
            @Override
            public void callTop() {
                initData();
            }

            @Override
            public void callBottom() {

            }
        });
        initData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (is返回刷新) {
            initData();
        }
    }

    @Override
    public void onBackRefresh() {
        initData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_package;
    }

    /**
     * Sends operateCourseId as courseId. On success the whole adapter is replaced, so state from
     * the previous load is dropped; errors are ignored and the current list stays as it is.
     */
    private void initData() {
        JsonObject obj = new JsonObject();
        obj.addProperty("courseId", operateCourseId);
        MyNetClient.get().listCourseChapter(obj, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                List<BeanCoursePackage> beanCoursePackages = JsonUtils.list(data, BeanCoursePackage.class);
                MyBaseRvAdapter<BeanCoursePackage> adapter = new MyBaseRvAdapter<BeanCoursePackage>(ctx, R.layout.item_course_package, beanCoursePackages) {
                    @Override
                    protected void loadView(MyBaseVHolder holder, BeanCoursePackage course, int i) {
                        holder.setText(R.id.item_course_package_tv_name, course.getCourseChapterName());
                        String mKnowledgeCount = course.getKnowledgeCount();
                        String mQuestionCount = course.getQuestionCount();
                        String mRecentlyFlag = course.getRecentlyFlag();//最近学习标识
                        // The count label prefers the knowledge count with a section suffix, then
                        // the question count with a question suffix, and is empty if both are
                        // empty.
                        String mTimeText = "";
                        if (!TextUtils.isEmpty(mKnowledgeCount)) {
                            mTimeText = mKnowledgeCount + "节";
                        } else if (!TextUtils.isEmpty(mQuestionCount)) {
                            mTimeText = mQuestionCount + "题";
                        }
                        double studySchedule = course.getStudySchedule();
                        String finishKnowledgeCount = course.getFinishKnowledgeCount();
                        // A knowledge count of "12" with finishKnowledgeCount "5" gives "12节 |
                        // 已学5节"; without a knowledge count only the question label is shown.
                        holder.setText(R.id.item_course_package_tv_lission, !TextUtils.isEmpty(mKnowledgeCount) ? mTimeText + " | 已学" + finishKnowledgeCount + "节" : mTimeText);
                        String courseType = course.getCourseType();
                        String assistType = course.getAssistType();
                        // Course type 2 with assist type 1 overrides the label with the test paper
                        // count and a paper suffix.
                        if (TextUtils.equals(courseType, "2") && TextUtils.equals(assistType, "1")) {
                            String testPaperCount = course.getTestPaperCount();
                            holder.setText(R.id.item_course_package_tv_lission, testPaperCount + "卷");
                        }
                        ImageView next = holder.getView(R.id.item_course_package_img_next);
                        // The studied badge is shown only when progress equals exactly 100.
                        if (studySchedule == 100) {
                            holder.setVisible(R.id.item_course_package_img_studyed, true);
                        } else {
                            holder.setVisible(R.id.item_course_package_img_studyed, false);
                        }
                        // Chapters whose recently-studied flag is "1" get a different arrow icon
                        // from the rest.
                        if (TextUtils.equals(mRecentlyFlag, "1")) {
                            next.setImageResource(R.drawable.icon_shangcixd);
                        } else {
                            next.setImageResource(R.mipmap.course_package_next_true);
                        }
                    }

                    @Override
                    protected void onItemClick(BeanCoursePackage data, int position) {
                        String mRecentlyFlag = data.getRecentlyFlag();//最近学习标识
                        String courseType = data.getCourseType();
                        String courseChapterId = data.getCourseChapterId();
                        String assistType = data.getAssistType();
                        String coursePackageName = data.getCourseChapterName();
                        // Logs the tap, with the chapter id placed in a small JSON payload, before
                        // navigating.
                        EventReportingUtils.saveEventInfo(ctx, "B000013", "B000013-001", "{\"chapterId\":" + courseChapterId + "}");
                        BeanCoursePackage.CourseRecentlyVOBean mCourseRecentlyVO = data.getCourseRecentlyVO();
                        // Assist type 1, or no recent-study record, routes by course type from the
                        // start of the chapter; otherwise the tap resumes at the recorded
                        // position.
                        if ("1".equals(assistType) || mCourseRecentlyVO == null) {
                            // Shadows the field by reading operateCourseId again from the hosting
                            // activity's launching intent through ActTo.GetAct.
                            String operateCourseId = ActTo.GetAct(ctx).getIntent().getStringExtra("operateCourseId");
                            if (TextUtils.equals(courseType, "1")) {
                                // Type 1 passes the chapter id in the fourth argument, while type
                                // 2 without assist passes it in the third; apart from the type
                                // code, the two calls differ only in that slot.
                                ActManager.goToCourseDetailFromActFor(ctx, operateCourseId, "", courseChapterId, "", "0","1", 1);
                            } else if (TextUtils.equals(courseType, "2")) {
                                if (TextUtils.equals(assistType, "1")) {
                                    // Type 2 with assist type 1 opens TestCoupageActivity with the
                                    // chapter name and ids as extras, through startActivity, so no
                                    // result comes back from it.
                                    Intent intent = new Intent(ctx, TestCoupageActivity.class);
                                    intent.putExtra("courseChapterName", coursePackageName);
                                    intent.putExtra("operateCourseId", operateCourseId);
                                    intent.putExtra("coursePackageId", courseChapterId);
                                    ctx.startActivity(intent);

                                } else {
                                    ActManager.goToCourseDetailFromActFor(ctx, operateCourseId, courseChapterId, "", "", "0","2", 1);

                                }
                            } else if (TextUtils.equals(courseType, "5")) {
                                // Type 5 opens a web page built on Base_h5, with the chapter id as
                                // testPaperNo and an empty coursePackageId; types other than 1, 2
                                // and 5 do nothing.
                                String url = URLConstant.Base_h5 + "topicStudy.html?operateCourseId=" + operateCourseId + "&coursePackageId=&testPaperNo=" + courseChapterId;
                                ActManager.goWebView(ctx, url, 6662);
                            }
                        } else {
                            //跳转至详情页
                            String operateCourseId = mCourseRecentlyVO.getOperateCourseId();
                            String coursePackageId = mCourseRecentlyVO.getCoursePackageId();
                            String knowledgeId = mCourseRecentlyVO.getKnowledgeId();
                            String atomicCourseId = mCourseRecentlyVO.getAtomicCourseId();
                            // Resumes with the ids stored in the recent-study record, which can
                            // name a different course from this screen's extra.
                            ActManager.goToCourseDetailFromActFor(ctx, operateCourseId, coursePackageId, atomicCourseId, knowledgeId,"0",100);
                        }


                    }
                };
                ImgUtils.setRvAdapter(recyclerView, adapter);
            }

            @Override
            public void onReceiveError(String errorMsg, int errorCode) {

            }
        });
    }

    @OnClick(R.id.course_package_img_back)
    public void onCLick() {
        // The back image closes this screen.
        ActTo.finish(ctx);
    }

    @Override
    public int getStatusBarColor() {
        // Fixed status bar color for this screen, supplied to BaseActivity.
        return Color.parseColor("#F84025");
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A result from any child screen, whatever its request or result code, reloads the list
        // after one second.
        myPostDelayed(new Runnable() {
            @Override
            public void run() {
                initData();
            }
        }, 1000);
    }
}
