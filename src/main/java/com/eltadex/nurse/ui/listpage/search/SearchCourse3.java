/*
 * Shows paged search results for one kind of content (articles, courses or exams), picked by the
 * number ActTo.title returns for the hosting context. loadAdapter puts the page arguments into the
 * search box as the starting keyword. It also wires the box's search key and an activity result to
 * reload. loadData fetches page mPage for the current keyword; a first page becomes one
 * CourseSearchP, and later pages are appended to that same item's list. The field search is shared
 * by all these methods and by the empty view's button.
 */
package com.eltadex.nurse.ui.listpage.search;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.application.MyString;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanFrists;
import com.eltadex.nurse.bean.CourseSearchP;
import com.eltadex.nurse.bean.ListCourseBean;
import com.eltadex.nurse.bean.MyBeanTest;
import com.eltadex.nurse.bean.sousuoKaochangBean;
import com.eltadex.nurse.bean.sousuoKcBean;
import com.eltadex.nurse.bean.sousuoWzBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.main_me.activity.CustomerServiceActivity;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.ZzTool;

import java.util.ArrayList;
import java.util.List;

public class SearchCourse3 extends ListPage<CourseSearchP> {
    EditText et;
    /**
     * Keyword sent with every request; replaced on each search-key press and read by the adapter,
     * the empty-first-page report and the empty view's button.
     */
    String search = "";
    private SearchPAdapter searchPAdapter;
    /**
     * Page size passed as a string to all three list requests.
     */
    String pageSize="20";

    public SearchCourse3(Context ctx) {
        super(ctx);
    }



    @Override
    protected MyBaseRvAdapter<CourseSearchP> loadAdapter() {
        // Clears the no-more-data flag so paging starts over for the new adapter.
        isNoMoreData=false;
        search = getArguments();

        // Shows the starting keyword with the cursor placed after its last character.
        et.setText(search);
        et.setSelection(et.getText().length());
        GoEmptyTitleView();
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Only the keyboard's search action triggers a reload; a blank box falls back to
                // the page arguments, so clearing the text and pressing search repeats the
                // original keyword.
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    String trim = et.getText().toString().trim();
                    if (!TextUtils.isEmpty(trim)) {
                        search = trim;
                    } else {
                        search = getArguments();
                    }
                    // The keyword is recorded through addLsList first, and the first page is
                    // reloaded whether that call succeeds or fails.
                    MyNetClient.get().addLsList(search, new MyCallBack(ctx) {
                        @Override
                        public void onReceiveData(String s) {
                            mParentloadData(false);
                        }

                        @Override
                        public void onReceiveError(String s, int i) {
                            mParentloadData(false);
                        }
                    });
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });
        getEmptyAct().setOnActivityResult(new MyOnClick.onActivityResult() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // Only a result under request code 100 reloads the first page.
                if (requestCode == 100) {
                    mParentloadData(false);
                }
            }
        });
        searchPAdapter = new SearchPAdapter(ctx);
        searchPAdapter.setNext(true);
        return searchPAdapter;
    }

    @Override
    public void loadData(final boolean isMore) {
        // The adapter is given the keyword on every load, so it always holds the latest value.
        searchPAdapter.setSearch(search);
        final List<CourseSearchP> listBean = new ArrayList<>();
        // The content type is the hosting context's title parsed as an int; a value matching none
        // of the three type constants sends no request at all.
        int title = ZzTool.parseInt(ActTo.title(ctx));
        // The empty view is rebuilt on each load so its button reads the current keyword.
        setEmpId(getEmptyView2(recyclerView));
        if (title== SearchPAdapter.type_zixun) {
            MyNetClient.get().getArticlelist(search,pageSize, mPage+"",new MyCallBack(ctx) {
                @Override
                public void onReceiveData(String s) {
                    sousuoWzBean sousuoWzBean = JsonUtils.bean(s,com.eltadex.nurse.bean.sousuoWzBean.class);
                    List<BeanFrists.PageInfoBean.ListBean.ArticleBean> list = sousuoWzBean.getList();

                    // On a first page the list becomes the single CourseSearchP in listBean; on a
                    // later page it is appended to the first adapter item instead, only while
                    // lastNextPage holds, and listBean stays empty. Example: a first page of 20
                    // articles yields one item holding 20, the next page of 20 brings that item to
                    // 40, and comMethodNew1 then receives an empty list.
                    if (ZzTool.isNoNull(list )){
                        if (isMore){
                            if (lastNextPage) {

                                myBaseRvAdapter.getData().get(0).getList3().addAll(list);
                            }
                        }else{
                            CourseSearchP  courseSearchP  =  new CourseSearchP(SearchPAdapter.type_zixun);
                            courseSearchP.setList3(list);
                            listBean.add(courseSearchP);
                        }
                    }
                    // The response's hasNextPage is passed through to comMethodNew with the
                    // results.
                    comMethodNew1(listBean,isMore,sousuoWzBean.isHasNextPage());
                }

                @Override
                public void onReceiveError(String s, int i) {
                }
            });
        }
        if (title== SearchPAdapter.type_kecheng){
            MyNetClient.get().listCourseSearch(search,pageSize,mPage+"",new MyCallBack(ctx) {
                @Override
                public void onReceiveData(String s) {
                    sousuoKcBean sousuoKcBean = JsonUtils.bean(s,com.eltadex.nurse.bean.sousuoKcBean.class);
                    List<ListCourseBean> list = sousuoKcBean.getList();
                    if (ZzTool.isNoNull(list )){
                        if (isMore){
                            if (lastNextPage) {
                                // Same paging rule as the article branch, applied to the first
                                // item's course list.
                                myBaseRvAdapter.getData().get(0).getList().addAll(list);
                            }
                        }else{
                            listBean.add(new CourseSearchP(SearchPAdapter.type_kecheng,list));
                        }
                    }
                    comMethodNew1(listBean,isMore,sousuoKcBean.isHasNextPage());
                }

                @Override
                public void onReceiveError(String s, int i) {
                }
            });
        }
        if (title== SearchPAdapter.type_kaoshi){
            MyNetClient.get().TestingPageList(search, pageSize, mPage + "", new MyCallBack(ctx) {
                @Override
                public void onReceiveData(String s) {
                    sousuoKaochangBean sousuoKaochangBean = JsonUtils.bean(s, com.eltadex.nurse.bean.sousuoKaochangBean.class);
                    List<MyBeanTest.ListBean> list = sousuoKaochangBean.getList();
                    if (ZzTool.isNoNull(list)) {
                        if (isMore) {
                            if (lastNextPage) {
                                // Same paging rule, applied to the first item's exam list from
                                // getList2.
                                myBaseRvAdapter.getData().get(0).getList2().addAll(list);
                            }
                        } else {
                            CourseSearchP  courseSearchP =  new CourseSearchP(SearchPAdapter.type_kaoshi);
                            courseSearchP.setList2(list);
                            listBean.add(courseSearchP);
                        }
                    }
                    comMethodNew1(listBean,isMore,sousuoKaochangBean.isHasNextPage());
                }

                @Override
                public void onReceiveError(String s, int i) {
                }
            });
        }

    }
    protected void comMethodNew1(List<CourseSearchP> dataList, boolean isMore,boolean isHeNextPage) {
        // Only an empty first page is reported; an empty later page has isMore true and is
        // skipped.
        if (ZzTool.isNull(dataList) && !isMore) {
            if (ZzTool.isNoEmpty(search)) {
                MyString.searchTag = search;//标签处理
            }
            //第一页没有结果时上报
            EventReportingUtils.saveEventInfo(ctx, "20XB002", "20XB002-004",
                    new JsonUtilsObj().add("keyword", search));
        }
        // The base page receives the list and the next-page flag in every case.
        comMethodNew(dataList,isHeNextPage);
    }

    /**
     * Inflates the empty view inside recyclerView without attaching it; its button stores a
     * non-empty keyword in MyString.searchTag before opening CustomerServiceActivity.
     */
    public View getEmptyView2( RecyclerView recyclerView) {
        View view = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.layout_emptyview2, recyclerView, false);
        ((TextView) view.findViewById(R.id.textView)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ZzTool.isNoEmpty(search)) {
                    MyString.searchTag = search;//标签处理
                }
                ActTo.go(recyclerView.getContext(), CustomerServiceActivity.class);
            }
        });
        return view;
    }
    public void onClick() {
        // Closes the hosting screen; the dismiss view is bound to this method.
        ActTo.finish(ctx);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.search_course2;
    }
}
