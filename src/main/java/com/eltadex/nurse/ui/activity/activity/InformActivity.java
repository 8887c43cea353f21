/*
 * Shows a notice list that grows in pages of ten as the user scrolls, backed by forty local
 * strings. initView builds the strings, wires pull-to-refresh and sets up the RecyclerView.
 * getDatas turns an index range of list into BeanInform rows, and updateRecyclerView hands them to
 * InformAdapter or signals the end with an empty update. The scroll listener and onRefresh both go
 * through updateRecyclerView, and onScrolled keeps lastVisibleItem current for the scroll check.
 */
package com.eltadex.nurse.ui.activity.activity;

import android.os.Handler;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.bean.BeanInform;
import com.eltadex.nurse.ui.activity.adapter.InformAdapter;
import com.eltadex.nurse.utils.ActTo;

import java.util.ArrayList;
import java.util.List;

//我的消息--消息通知
public class InformActivity extends BaseActivity implements SwipeRefreshLayout.OnRefreshListener {
    RecyclerView recyclerView;
    SwipeRefreshLayout swipeRefreshLayout;

    private Handler mHandler = new Handler();
    private List<String> list;
    private LinearLayoutManager linearLayoutManager;
    private InformAdapter adapter;
    /**
     * Last visible adapter position, updated on every scroll and read when scrolling stops to
     * decide whether the end of the list has been reached.
     */
    private int lastVisibleItem = 0;
    /**
     * Rows per page; each load asks getDatas for the next PAGE_COUNT indices.
     */
    private final int PAGE_COUNT = 10;

    @Override
    public void initView() {
        initBar();
        // initData must run before initReCycleView, since getDatas reads list and would throw on a
        // null one.
        initData();
        initRefreshLayout();
        initReCycleView();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_inform;
    }

    @Override
    public void onRefresh() {
        swipeRefreshLayout.setRefreshing(true);
        // Clears the adapter's rows and reloads indices 0 to 9; the spinner is dropped after a
        // fixed 1000 ms, not when loading ends.
        adapter.resetDatas();
        updateRecyclerView(0, PAGE_COUNT);
        mHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                swipeRefreshLayout.setRefreshing(false);
            }
        }, 1000);
    }

    private void initReCycleView() {
        // The first page is built twice: once as the rows, and once to tell the adapter whether
        // any rows exist.
        adapter = new InformAdapter(this, getDatas(0, PAGE_COUNT), getDatas(0, PAGE_COUNT).size() > 0);
        linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // With isFadeTips() false, a load is queued once the last visible position is
                    // the adapter's final item; with it true, once it is one before the final
                    // item. Either way the next range starts at getRealLastPosition(), for example
                    // 10 to 20 after the first page.
                    if (adapter.isFadeTips() == false && lastVisibleItem + 1 == adapter.getItemCount()) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                updateRecyclerView(adapter.getRealLastPosition(), adapter.getRealLastPosition() + PAGE_COUNT);
                            }
                        }, 500);
                    }
                    if (adapter.isFadeTips() == true && lastVisibleItem + 2 == adapter.getItemCount()) {
                        mHandler.postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                updateRecyclerView(adapter.getRealLastPosition(), adapter.getRealLastPosition() + PAGE_COUNT);
                            }
                        }, 500);
                    }
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                lastVisibleItem = linearLayoutManager.findLastVisibleItemPosition();
            }
        });
    }

    private void initRefreshLayout() {
        swipeRefreshLayout.setColorSchemeResources(android.R.color.holo_red_light);
        swipeRefreshLayout.setOnRefreshListener(this);
    }

    private void initData() {
        list = new ArrayList<>();
        // Forty entries, numbered 1 to 40, so four full pages of ten.
        for (int i = 1; i <= 40; i++) {
            list.add("护士上门服务,接单规则更新." + i);
        }
    }

    private List<BeanInform> getDatas(int firstIndex, int lastIndex) {
        List<BeanInform> resBeans = new ArrayList<>();
        // Indices at or past list.size() are skipped, so getDatas(35, 45) yields five rows and
        // getDatas(40, 50) yields none.
        for (int i = firstIndex; i < lastIndex; i++) {
            BeanInform resBean = new BeanInform();
            if (i < list.size()) {
                resBean.setName(list.get(i));
                resBeans.add(resBean);
            }
        }
        return resBeans;
    }

    private void updateRecyclerView(int fromIndex, int toIndex) {
        List<BeanInform> newDatas = getDatas(fromIndex, toIndex);
        // An empty range passes null with false to InformAdapter instead of any rows.
        if (newDatas.size() > 0) {
            adapter.updateList(newDatas, true);
        } else {
            adapter.updateList(null, false);
        }
    }

    private void initBar() {

    }

    /**
     * Bound to the back image; closes the screen.
     */
    public void OnClick(){
        ActTo.finish(ctx);
    }
}
