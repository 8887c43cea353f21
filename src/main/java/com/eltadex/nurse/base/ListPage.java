/*
 * Paged RecyclerView list with pull-to-refresh, built on MyBasePage. Both refresh and load-more go
 * through mParentloadData, which checks the network, resets mPage to 1 or increments it, and calls
 * the subclass's loadData. The subclass fetches that page and passes the result to comMethod or
 * comMethodNew. These replace or append mList, set an empty view when needed, give the list to the
 * adapter and end the animation. isListAddmore carries the mode from each request to its result,
 * so one request should finish before the next one starts.
 */
package com.eltadex.nurse.base;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.NetUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public abstract class ListPage<T> extends MyBasePage {
    @BindView(R.id.layout_recyclerView)
    protected RecyclerView recyclerView;
    @BindView(R.id.refresh_widget)
    protected SmartRefreshLayout swipeRefreshWidget;
    /**
     * Page number for loadData: 1 after a refresh, plus one for each load-more.
     */
    protected int mPage = 1;
    public List<T> mList = new ArrayList<>();
    protected boolean isListAddmore = false;
    protected MyBaseRvAdapter<T> myBaseRvAdapter;
    /**
     * When true, an empty load-more result ends paging instead of being appended.
     */
    protected boolean isNoMoreData = true;

    public ListPage(Context context) {
        super(context);
    }

    @Override
    protected void bindEvent() {
        setSmartrefresh();
        myBaseRvAdapter = loadAdapter();
        swipeRefreshWidget.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                mParentloadData(false);
            }
        });

        swipeRefreshWidget.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                mParentloadData(true);
            }
        });
        recyclerView.setLayoutManager(getLayoutManager());
        recyclerView.setHasFixedSize(true);
        recyclerView.setFocusable(false);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setAdapter(myBaseRvAdapter);
    }

    protected abstract MyBaseRvAdapter<T> loadAdapter();

    public RecyclerView getRecyclerView() {
        return recyclerView;
    }

    public void setSmartrefresh() {
        ImgUtils.setSmartrefresh(swipeRefreshWidget);
    }

    public RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(ctx);
    }

    @Override
    public void initData() {
        setLister();
        mParentloadData(false);
    }

    public void setLister() {

    }

    public void mParentloadData(boolean isListAddmore) {
        // When offline, the page number is left unchanged and any running animation is stopped.
        if (!NetUtils.isNetConnected()) {
            UIUtils.show(ctx, "联网失败,请检查网络");
            endRefresh();
            return;
        }
        if (isListAddmore) {
            mPage++;
        } else {
            // A refresh clears the no-more-data state, and it binds the widgets first if no
            // adapter exists yet.
            mPage = 1;
            swipeRefreshWidget.setNoMoreData(false);
            if (myBaseRvAdapter==null) {
                bindEvent();
            }
        }
        this.isListAddmore = isListAddmore;
        loadData(isListAddmore);
    }

    /**
     * Records whether the previous response reported a further page; comMethodNew appends a
     * load-more result only when it did.
     */
    protected boolean lastNextPage;

    protected void comMethodNew(String json, Class<T> entityClass, boolean nextPage) {
        comMethodNew(JsonUtils.list(json, entityClass), nextPage);
    }

    /**
     * Trace: a refresh with nextPage true replaces the list and sets lastNextPage to true. Loading
     * page 2 with nextPage false marks no more data and appends page 2, because lastNextPage was
     * true, then stores false. A later page 3 would not be appended.
     */
    protected void comMethodNew(List<T> list, boolean nextPage) {
        if (!isListAddmore) {
            comMethod(list);
        } else {
            if (nextPage) {
                swipeRefreshWidget.setNoMoreData(false);
            } else {
                swipeRefreshWidget.finishLoadMoreWithNoMoreData();
            }
            myBaseRvAdapter.notifyDataSetChanged();
            if (lastNextPage) {
                comMethod(list);
            }
        }
        lastNextPage = nextPage;
    }

    protected void comMethod(String json, Class<T> entityClass) {
        comMethod(JsonUtils.list(json, entityClass));
    }

    private int empid;
    private View emptyView;

    public void setEmpId(int empid) {
        this.empid = empid;
    }

    public void setEmpId(View emptyView) {
        this.emptyView = emptyView;
    }

    /**
     * Always replaces the list, leaves load-more mode and scrolls back to the first row.
     */
    protected void comMethodNoAddmore(List<T> list) {
        isListAddmore = false;
        comMethod(list);
        recyclerView.getLayoutManager().scrollToPosition(0);

    }

    protected void comMethod(List<T> list) {
        if (list == null) {
            list = new ArrayList<>();
        }
        if (isListAddmore) {
            // An empty load-more page returns early, so the list, the adapter and the empty view
            // stay as they were and endRefresh is skipped.
            if (isNoMoreData && list.size() == 0) {
                swipeRefreshWidget.finishLoadMoreWithNoMoreData();
                return;
            }
            mList.addAll(list);
        } else {
            mList = list;
        }

        // Empty-view choice: an empid of -1 shows none, any other non-zero empid is the image for
        // a built empty view, and 0 uses the view from setEmpId(View) or else the default no-data
        // image.
        if (ZzTool.isNull(mList)) {
            if (empid != -1) {
                if (empid != 0) {
                    myBaseRvAdapter.addEmptyView(ZzTool.getEmptyView1(recyclerView, empid));
                } else if (emptyView != null) {
                    myBaseRvAdapter.addEmptyView(emptyView);
                }else {
                    myBaseRvAdapter.addEmptyView(ZzTool.getEmptyView1(recyclerView, R.drawable.ic_no_data_recevie1));
                }
            }
        } else {
            myBaseRvAdapter.removeEmptyView();
        }

        myBaseRvAdapter.setData(mList);
        setLoaded(true);
        endRefresh();
    }

    // 刷新完毕
    public void endRefresh() {
        // The state is compared by name so that only the animation that is running is finished.
        if ("Loading".equals(swipeRefreshWidget.getState().toString())) {
            swipeRefreshWidget.finishLoadMore();
        }
        if ("Refreshing".equals(swipeRefreshWidget.getState().toString())) {
            swipeRefreshWidget.finishRefresh();
        }
    }

    public abstract void loadData(boolean isListAddmore);

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_list;
    }

}
