/*
 * Runs a combined search page: the term comes from the page arguments or the search key, and each
 * load fires four independent requests for functions, courses, tests and articles. Each reply that
 * belongs to the current load appends its section to listBean and calls setAddData, which
 * re-sorts, counts replies and hands the list to comMethodNew, so the page fills in as results
 * arrive. loadAdapter must run before loadData, since loadData uses searchPAdapter.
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
import com.eltadex.nurse.bean.Sousoupaixu;
import com.eltadex.nurse.bean.sousuoGnBean;
import com.eltadex.nurse.bean.sousuoKaochangBean;
import com.eltadex.nurse.bean.sousuoKcBean;
import com.eltadex.nurse.bean.sousuoWzBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.main_me.activity.CustomerServiceActivity;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.ZzTool;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class SearchCourse2 extends ListPage<CourseSearchP> {
    EditText et;
    private SearchPAdapter searchPAdapter;
    /**
     * Starts empty so the contains checks in loadData and getList have a non-null term before
     * loadAdapter sets it.
     */
    String search = "";
    /**
     * When true, courses and tests swap their order in setAddData.
     */
    boolean isKaochang = false;
    /**
     * Each section request asks for page 1 with size 3.
     */
    String pageSize = "3";
    String pageNum = "1";
    private List<CourseSearchP> listBean;
    /**
     * Counts section replies for the current load and is reset in loadData; only successful
     * replies add to it, so 4 means every request answered.
     */
    int addNum = 0;

    public SearchCourse2(Context ctx) {
        super(ctx);
    }

    @Override
    public void setSmartrefresh() {
        ImgUtils.setSmartrefresh(swipeRefreshWidget, false, false);
    }

    @Override
    protected MyBaseRvAdapter<CourseSearchP> loadAdapter() {
        // The argument term prefills the box with the cursor at its end, and is also the fallback
        // when the box is submitted empty.
        search = getArguments();
        et.setText(search);
        et.setSelection(et.getText().length());
        GoEmptyTitleView();
        et.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) { // 判断是否是搜索键
                    String s = et.getText().toString().trim();
                    if(!TextUtils.isEmpty(s)){
                        search = s;
                    }else {
                        search = getArguments();
                    }
                    // The term is sent with addLsList first. The list reloads whether or not that
                    // call succeeds.
                    MyNetClient.get().addLsList(search, new MyCallBack(ctx) {
                        @Override
                        public void onReceiveData(String data) {
                            mParentloadData(false);

                        }

                        @Override
                        public void onReceiveError(String err, int code) {
                            mParentloadData(false);
                        }
                    });
                }
                // Returning false leaves the search action unconsumed, so the editor's default
                // handling still runs.
                return false;
            }
        });
        getEmptyAct().setOnActivityResult(new MyOnClick.onActivityResult() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // A result with request code 100 delivered through getEmptyAct() reloads the page.
                if (requestCode == 100) {
                    mParentloadData(false);
                }
            }
        });
        searchPAdapter = new SearchPAdapter(ctx);
        return searchPAdapter;
    }

    @Override
    public void loadData(boolean isrefresh) {
        addNum = 0;
        isKaochang = false;
        searchPAdapter.setSearch(search);
        // isKaochang becomes true when the term contains any word from the stored sort rules' test
        // list, or when it is 8 characters long and passes ZzTool.isstrNum.
        Sousoupaixu sousuoCpcbBean = JsonUtils.bean(SpUtils.getStr("搜索排序规则"), Sousoupaixu.class);
        if (null != sousuoCpcbBean) {
            List<String> testList = sousuoCpcbBean.getTestList();
            if (ZzTool.isNoNull(testList))
                for (int i = 0; i < testList.size(); i++) {
                    if (search.contains(testList.get(i)))
                        isKaochang = true;
                }
        }
        if (ZzTool.isNoEmpty(search))
            if (search.length() == 8 && ZzTool.isstrNum(search)) {
                isKaochang = true;
            }
        // A fresh list per load: each callback first checks that listBean is still its own list
        // and drops the reply otherwise, so replies from an earlier load never mix into a newer
        // one.
        final List<CourseSearchP> curList = new ArrayList<>();
        listBean = curList;

        // The four requests run with no ordering between them; whichever replies first adds its
        // section first, and the sort in setAddData sets the final order.
        MyNetClient.get().getGongNengList(new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                if (curList != listBean) return;
                List<sousuoGnBean> sousuoGnBeans = JsonUtils.list(data, sousuoGnBean.class);
                if (ZzTool.isNoNull(sousuoGnBeans)) {
                    List<sousuoGnBean> list4 = new ArrayList<>();
                    for (int i = 0; i < sousuoGnBeans.size(); i++) {
                        sousuoGnBean bean4 = sousuoGnBeans.get(i);
                        List<sousuoGnBean.DictListBean> dictList = bean4.getDictList();
                        if (ZzTool.isNoNull(dictList)) {
                            getList(list4,bean4,dictList);
                        }
                    }
                    if (ZzTool.isNoNull(list4)) {
                        CourseSearchP obj = new CourseSearchP(SearchPAdapter.type_gongneng);
                        obj.setList4(list4);
                        listBean.add(obj);
                    }
                }
                setAddData();
            }

            // Error callbacks do nothing, so a failed request adds no section and addNum stops
            // short of 4 for that load.
            @Override
            public void onReceiveError(String err, int code) {

            }
        });


        MyNetClient.get().listCourseSearch(search, pageSize, pageNum, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                if (curList != listBean) return;
                sousuoKcBean sousuoKcBean = JsonUtils.bean(data, sousuoKcBean.class);
                List<ListCourseBean> list = sousuoKcBean.getList();
                if (ZzTool.isNoNull(list)) {
                    listBean.add(new CourseSearchP(SearchPAdapter.type_kecheng, list));
                }
                setAddData();
            }

            @Override
            public void onReceiveError(String err, int code) {

            }
        });
        MyNetClient.get().TestingPageList(search, pageSize, pageNum, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                if (curList != listBean) return;
                sousuoKaochangBean sousuoKaochangBean = JsonUtils.bean(data, sousuoKaochangBean.class);
                List<MyBeanTest.ListBean> list = sousuoKaochangBean.getList();
                if (ZzTool.isNoNull(list)) {
                    CourseSearchP obj = new CourseSearchP(SearchPAdapter.type_kaoshi);
                    obj.setList2(list);
                    listBean.add(obj);
                }
                setAddData();
            }

            @Override
            public void onReceiveError(String err, int code) {

            }
        });

        MyNetClient.get().getArticlelist(search, pageSize, pageNum, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                if (curList != listBean) return;
                sousuoWzBean sousuoWzBean = JsonUtils.bean(data, sousuoWzBean.class);
                List<BeanFrists.PageInfoBean.ListBean.ArticleBean> list3 = sousuoWzBean.getList();
                if (ZzTool.isNoNull(list3)) {
                    CourseSearchP obj = new CourseSearchP(SearchPAdapter.type_zixun);
                    obj.setList3(list3);
                    listBean.add(obj);
                }
                setAddData();
            }

            @Override
            public void onReceiveError(String err, int code) {

            }
        });
    }

    /**
     * Adds bean4 once if any entry's recommend name contains the term; break prevents a second
     * add. With an empty term every non-empty name matches, so every group having one is kept.
     */
    private void getList(List<sousuoGnBean> list4, sousuoGnBean bean4, List<sousuoGnBean.DictListBean> dictList) {
        for (int j = 0; j < dictList.size(); j++) {
            if (ZzTool.isNoEmpty(dictList.get(j).getRecommendDictName())) {
                if (dictList.get(j).getRecommendDictName().contains(search)) {
                    list4.add(bean4);
                    break;
                }
            }
        }
    }

    private void setAddData() {
        addNum++;
        // Sorts by ascending item type, except that with isKaochang a course/test pair compares
        // reversed. For example, if type_kecheng is lower than type_kaoshi, courses normally
        // precede tests, and tests come first when isKaochang is set.
        ZzTool.getListPx(listBean, new Comparator<MyBaseRvAdapter.MultiItemEntity>() {
            @Override
            public int compare(MyBaseRvAdapter.MultiItemEntity o1, MyBaseRvAdapter.MultiItemEntity o2) {
                if (isKaochang) {
                    if (o1.getItemType() == SearchPAdapter.type_kecheng && o2.getItemType() == SearchPAdapter.type_kaoshi) {
                        return o2.getItemType() - o1.getItemType();
                    }
                    if (o1.getItemType() == SearchPAdapter.type_kaoshi && o2.getItemType() == SearchPAdapter.type_kecheng) {
                        return o2.getItemType() - o1.getItemType();
                    }
                }
                return o1.getItemType() - o2.getItemType();
            }
        });
        // A new empty view is built on each reply; its tap stores the term in MyString.searchTag
        // before opening CustomerServiceActivity.
        View emp2 = getEmptyView2(recyclerView);
        setEmpId(emp2);
        KLog.log("addNum", addNum, listBean.size());
        // The empty-result event and searchTag are set only when the fourth reply has arrived and
        // listBean passes ZzTool.isNull, so a partial or failed load never reports it.
        if (ZzTool.isNull(listBean) && addNum == 4) {
            if (ZzTool.isNoEmpty(search)) {
                MyString.searchTag = search;
            }
            EventReportingUtils.saveEventInfo(ctx, "20XB002", "20XB002-004", new JsonUtilsObj().add("keyword", search));
        }
        // The whole accumulated list is passed on every reply, not only the new section.
        comMethodNew(listBean, false);
    }
    public void onClick() {
        ActTo.finish(ctx);
    }
    public View getEmptyView2(RecyclerView parent) {
        View emptyView = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_emptyview2, parent, false);
        TextView textView = emptyView.findViewById(R.id.textView);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ZzTool.isNoEmpty(search)) {
                    MyString.searchTag = search;
                }
                ActTo.go(parent.getContext(), CustomerServiceActivity.class);
            }
        });
        return emptyView;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.search_course2;
    }
}
