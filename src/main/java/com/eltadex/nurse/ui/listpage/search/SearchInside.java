/*
 * Runs a course search for internal staff. Each edit to the query resets paging to page 1 and
 * fetches matching courses, while loadData reuses the stored query when the parent asks for more.
 * Tapping a result with havenFlag 1 navigates at once. Any other flag value first calls the server
 * to grant access and navigates only after that succeeds. Course type 2 opens the course package
 * screen and type 1 opens the single-course details, both with request code 1. Other types lead
 * nowhere.
 */
package com.eltadex.nurse.ui.listpage.search;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.bean.neibusearchBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.activity.activity.CoursePackageActivity;
import com.eltadex.nurse.ui.activity.payresult.ExpritCourseActivity;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.ZzTool;

import java.util.ArrayList;

public class SearchInside extends ListPage<neibusearchBean.ListBean> {
    EditText etTxt;
    /**
     * The last text read from the field, reused by loadData for later pages; an empty value means
     * no search is made.
     */
    private String searchs1;

    /**
     * Bound to the dismiss view and closes this page.
     */
    public void onClick() {
        finishPager(ctx);
    }

    public SearchInside(Context ctx) {
        super(ctx);
    }

    @Override
    public void loadData(boolean isshow) {
        // Called by the parent. If a query is stored, it fetches the current mPage for it;
        // otherwise it shows an empty list through comMethod.
        if (ZzTool.isNoEmpty(searchs1)) getData(searchs1);
        else comMethod(new ArrayList<>());
    }

    @Override
    protected int setLayoutId() {
        return R.layout.page_search;
    }

    @Override
    protected MyBaseRvAdapter<neibusearchBean.ListBean> loadAdapter() {
        etTxt.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Stored before the emptiness check, so clearing the field also clears the query
                // reused by loadData. A new query starts again at page 1 and replaces the list.
                searchs1 = etTxt.getText().toString();
                mPage = 1;
                isListAddmore = false;
                if (!TextUtils.isEmpty(searchs1)) {
                    getData(searchs1);
                } else {
                    comMethod(new ArrayList<>());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        return new MyBaseRvAdapter<neibusearchBean.ListBean>(ctx, R.layout.item_edit_search) {
            @Override
            protected void loadView(MyBaseVHolder holder, neibusearchBean.ListBean data, int position) {
                holder.setText(R.id.edit_search_tv_content, data.getName());
            }

            @Override
            protected void onItemClick(neibusearchBean.ListBean baseBean, int position) {
                // These locals are captured by the grant-access callback below, so navigation
                // after the server replies uses the item that was tapped.
                String courseId = baseBean.getId();
                String courseName = baseBean.getName();

                int courseType = baseBean.getCourseType();
                int assistType = baseBean.getAssistType();

                // With havenFlag 1 no request is made. Any other value goes through the grant call
                // in the else branch before the same routing.
                if (baseBean.getHavenFlag() == 1) {

                    if (TextUtils.equals("0", "0") ) {
                        // Type 2 opens CoursePackageActivity with the course id as operateCourseId
                        // and the name as courseName, expecting a result for request code 1.
                        if (courseType == 2) {
                            //开通专辑权限
                            if (assistType == 1) {
                                Intent intent = new Intent(ctx, CoursePackageActivity.class);
                                intent.putExtra("operateCourseId", courseId);
                                intent.putExtra("courseName", courseName);
                                ActTo.go(ctx, intent, 1);
                            }else {
                                Intent intent = new Intent(ctx, CoursePackageActivity.class);
                                intent.putExtra("operateCourseId", courseId);
                                intent.putExtra("courseName", courseName);
                                ActTo.go(ctx, intent, 1);
                            }
                        } else if (courseType == 1) {
                            //单课权限
                            ActManager.goToCourseDetailFromActFor(ctx, courseId, "", "", "", "0", "1", 1);
                        }
                    }else {
                        //体验课转正课方法
                        Intent intent = new Intent(ctx, ExpritCourseActivity.class);
                        intent.putExtra("courseId", baseBean.getId());
                        ctx.startActivity(intent);
                    }

                } else {
                    //开通权限
                    MyNetClient.get().内部人员开通权限(baseBean.getId(), new MyCallBack(ctx) {
                        @Override
                        public void onReceiveError(String error, int code) {

                        }

                        @Override
                        public void onReceiveData(String data) {
                            // Same routing as the direct branch, run only once the server confirms
                            // the grant. The error override does nothing, so a failed grant leaves
                            // the user on this page.
                            if (courseType == 2) {
                                //开通专辑权限
                                if (assistType == 1) {
                                    Intent intent = new Intent(ctx, CoursePackageActivity.class);
                                    intent.putExtra("operateCourseId", courseId);
                                    intent.putExtra("courseName", courseName);
                                    ActTo.go(ctx, intent, 1);
                                }else {
                                    Intent intent = new Intent(ctx, CoursePackageActivity.class);
                                    intent.putExtra("operateCourseId", courseId);
                                    intent.putExtra("courseName", courseName);
                                    ActTo.go(ctx, intent, 1);
                                }
                            } else if (courseType == 1) {
                                //单课权限
                                ActManager.goToCourseDetailFromActFor(ctx, courseId, "", "", "", "0", "1", 1);
                            }
                        }
                    });
                }
            }
        };
    }

    /**
     * Sends mPage as a string, the query and a fixed "1". It sets the course empty-state drawable,
     * then hands the parent comMethodNew the parsed list and its has-next-page flag.
     */
    private void getData(String s) {
        MyNetClient.get().内部人员搜索(""+mPage,s,"1", new MyCallBack(ctx) {
            @Override
            public void onReceiveError(String error, int code) {

            }

            @Override
            public void onReceiveData(String data) {
                neibusearchBean bean = JsonUtils.bean(data, neibusearchBean.class);
                setEmpId(R.drawable.icon_emptykecheng);
                comMethodNew(bean.getList(),bean.isHasNextPage());
            }
        });
    }

}
