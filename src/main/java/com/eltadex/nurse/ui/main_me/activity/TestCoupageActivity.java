/*
 * Lists the test papers of one course package and lets the user open a paper in a web view. The
 * course ids and title come from the launching intent. initData sends the request and, on every
 * success, builds a fresh adapter for the results. After the first layout pass, a scroll listener
 * fades the large title out, shows a compact title and shrinks the header image as the list
 * scrolls past the top padding. initData runs again when the list is pulled at the top and through
 * onBackRefresh.
 */
package com.eltadex.nurse.ui.main_me.activity;

import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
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
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.view.MyNestScrollView;

import java.util.List;

import butterknife.BindView;
import butterknife.OnClick;

public class TestCoupageActivity extends BaseActivity {

    /**
     * Both ids are read from the intent in initView before the first initData call. They are then
     * reused in every request and in the paper URLs.
     */
    private String operateCourseId;
    private String coursePackageId;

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
     * The header image's height, measured after layout. It is the full size that the scroll
     * handler scales down.
     */
    private int mViewHeight;
    @Override
    public int getStatusBarColor() {
        return Color.parseColor("#F84025");
    }

    @Override
    public void initView() {
        String name = getIntent().getStringExtra("courseChapterName");
        // The same intent title fills both the expanded and the collapsed title views.
        tvName.setText(ZzTool.isNoEmpty(name, ""));
        tvName2.setText(ZzTool.isNoEmpty(name, ""));
        operateCourseId = getIntent().getStringExtra("operateCourseId");
        coursePackageId = getIntent().getStringExtra("coursePackageId");


        // Deferred with post so that the image height, margin and padding are read after the views
        // have been laid out. Read directly, the height could still be 0.
        recyclerView.post(new Runnable() {
            @Override public void run() {
                 mViewHeight = imView.getHeight();
                final int marginTop = MyViewUtils.getMarginTop(swipeRefreshLayout);
                // The recycler's top padding is the scroll distance over which the header
                // collapses.
                final int mScrollHeight = recyclerView.getPaddingTop();
                swipeRefreshLayout.setScrollL(new MyNestScrollView.ScrollL() {
                        @Override public void onScroll(int x, int y, int oldX, int oldY) {
                            // clamp the scroll offset to the header height
                            y = y <= mScrollHeight ? y : mScrollHeight;
                            // Clamping makes any scroll past the padding behave exactly like
                            // scrolling to the padding. With padding 200, both y = 200 and y = 350
                            // give the fully collapsed state.
                            float numDiv = ZzTool.numDiv(y, mScrollHeight);
                            // An exact comparison, so the compact title appears only at full
                            // collapse and is hidden at every point in between.
                            if (numDiv == 1) {
                                tvName2.setAlpha(1);
                            } else {
                                tvName2.setAlpha(0);
                            }
                            // The large title fades as the complement of the ratio, so it is fully
                            // visible at the top of the list.
                            tvName.setAlpha(1 - numDiv);
                            // Pivot at the top so that the image's scaling keeps its top edge
                            // fixed.
                            imView.setPivotY(0);
                            MyViewUtils.setViewH(imView, marginTop, mViewHeight, 1 - numDiv);
                        }
                    });
            }
        });

        // A pull at the top reloads the list. Reaching the bottom does nothing because all papers
        // arrive in one response.
        swipeRefreshLayout.setCallBack(new MyNestScrollView.Callback() {
            @Override
            public void callTop() {
                KLog.log("callback","");
                initData();
            }

            @Override
            public void callBottom() {

            }
        });
        initData();
    }

    @OnClick(R.id.course_package_img_back)
    public void onCLick() {
        ActTo.finish(ctx);
    }

    /**
     * Reloads when the activity is returned to, so progress changed in the web view shows up in
     * the list.
     */
    @Override
    public void onBackRefresh() {
        initData();
    }

    protected void initData() {
        JsonObject dataObj = new JsonObject();
        // The request key is courseId, but the value sent is the package id from the intent.
        dataObj.addProperty("courseId", coursePackageId);
        MyNetClient.get().listTestPaperByCoursePackage(dataObj, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String result) {
                KLog.log("result", result);
                List<BeanCoursePackage> list = JsonUtils.list(result, BeanCoursePackage.class);
                // A new adapter is created for every response and replaces the previous one, so a
                // reload rebuilds the whole list.
                MyBaseRvAdapter<BeanCoursePackage> adapter = new MyBaseRvAdapter<BeanCoursePackage>(ctx,
                        R.layout.item_course_package2, list) {
                    @Override
                    protected void loadView(MyBaseVHolder holder, BeanCoursePackage s, int position) {
                        TextView tvName = (TextView) holder.getView(R.id.item_course_package_tv_name);
                        TextView tvLission = (TextView) holder.getView(R.id.item_course_package_tv_lission);
                        ImageView imgNext = (ImageView) holder.getView(R.id.item_course_package_img_next);

                        tvName.setText(s.getCourseChapterName());
                        // Shows the question count followed by 题, for example 25 becomes 25题.
                        tvLission.setText(s.getQuestionCount()+"题");

                        imgNext.setVisibility(View.VISIBLE);
                        // Only a schedule of exactly 100 shows the studied marker. In that case
                        // ll_view is also made visible, and any other value hides only the marker.
                        if(s.getStudySchedule()==100){
                            holder.getView(R.id.ll_view).setVisibility(View.VISIBLE);
                            holder.getView(R.id.item_course_package_img_studyed).setVisibility(View.VISIBLE);

                        }else {
                            holder.getView(R.id.item_course_package_img_studyed).setVisibility(View.GONE);

                        }

                        // A recently flag of "1" swaps the arrow for the resume-here icon, and any
                        // other value, including null, shows the normal arrow.
                        if(TextUtils.equals(s.getRecentlyFlag(),"1")){
                            imgNext.setImageResource(R.drawable.icon_shangcixd);
                        }else {
                            imgNext.setImageResource(R.mipmap.course_package_next_true);
                        }
                    }

                    @Override
                    protected void onItemClick(BeanCoursePackage s, int position) {
                        String courseType = s.getCourseType();
                        String courseChapterId = s.getCourseChapterId();
                        // Only items of course type "5" respond to a tap. All other types are
                        // ignored.
                        if(TextUtils.equals(courseType,"5")){
                            // The paper is identified by its chapter id, sent as testPaperNo next
                            // to the two ids taken from the intent.
                            String url = URLConstant.Base_h5 + "topicStudy.html?operateCourseId=" + operateCourseId + "&coursePackageId=" + coursePackageId + "&testPaperNo=" + courseChapterId;
                            ActManager.goWebView(ctx, url, 6662);

                        }

                    }
                };
                ImgUtils.setRvAdapter(recyclerView, adapter);
            }

            // Errors are ignored, so the previous adapter, if any, stays on screen.
            @Override
            public void onReceiveError(String errMsg, int errCode) {

            }
        });

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_package;
    }


}
