/*
 * Builds the headline tab strip and its pages from a channel list, taken from the SpUtils cache or
 * fetched from the server when the cache is empty. initView creates one TabFragment per channel
 * plus a parallel listId that maps a channel id to a page index. setChannel selects a page by id,
 * or keeps the id until initView runs. A broadcast rebuilds the tabs from the cache and selects
 * one, and onclick opens channel management.
 */
package com.eltadex.nurse.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.support.v4.view.ViewPager;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyCommPagerAdapter;
import com.eltadex.nurse.bean.BeanFirstChanner;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.main_frist.ChannelManagementActivity;
import com.eltadex.nurse.ui.main_frist.TabFragment;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.BroadcastUtils;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.NetUtils;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.widget.indicator.MyTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class FristFragment extends MyBasePage {
    MyTabLayout mMyTabLayout;
    ViewPager tabViewPager;

    private MyCommPagerAdapter tabViewPagerAdapter;
    private List<MyBasePage> listfragment;
    private List<String> listId;

    public FristFragment(Context context) {
        super(context);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.main_fragment_first;
    }

    @Override
    public void initData() {

        // The cache is used whenever it holds channels; the server is asked only when it has none.
        List<BeanFirstChanner> list = SpUtils.getChannelList();
        if (ZzTool.isNoNull(list)) {
            initView(list);
        } else {
            MyNetClient.get().getArticleNavigations(new JSONObject(), new MyCallBack(ctx) {
                @Override
                public void onReceiveData(String s) {
                    List<BeanFirstChanner> list = JsonUtils.list(s, BeanFirstChanner.class);
                    initView(list);
                }

                @Override
                public void onReceiveError(String message, int code) {
                    setLoaded(false);
                }
            });
        }
        // This runs right after the request is sent, before any reply, so with a connection the
        // page is marked loaded even if the fetch then fails and calls setLoaded(false).
        if (NetUtils.isNetConnected()) {
            setLoaded(true);
        }


    }

    /**
     * Rebuilds pages, adapter and tab strip on each call, keeping listId in page order, e.g.
     * channels with ids a, b, c become pages 0, 1, 2.
     */
    private void initView(List<BeanFirstChanner> list) {
        listfragment = new ArrayList<>();
        final int size = list.size();
        listId = new ArrayList<>();
        for (int i = 0; i < size; i++) {
            listfragment.add(new TabFragment(ctx)
                    .setArguments(list.get(i).getId())
            );
            listId.add(list.get(i).getId());
        }

        tabViewPagerAdapter = new MyCommPagerAdapter(listfragment);
        tabViewPagerAdapter.addViewPager(tabViewPager);
        mMyTabLayout.setViewPager(tabViewPager);

        mMyTabLayout.setAdapter(new MyBaseRvAdapter<BeanFirstChanner>(ctx,
                R.layout.layout_tabview_rvitem, list) {
            @Override
            protected void loadView(MyBaseVHolder holder, BeanFirstChanner bean, int position) {
                holder.setText(R.id.ll_tab_tvitem, bean.getArticleClassification());
                TextView tvitem = (TextView) holder.getView(R.id.ll_tab_tvitem);
                tvitem.setSelected(position == getSelectPosition());
                if (position == getSelectPosition()) {
                    MyViewUtils.setTextSize(tvitem, 19);//字体放大
                    MyViewUtils.setTextBold(tvitem, true);//字体加粗
                } else {
                    MyViewUtils.setTextSize(tvitem, 16);//字体恢复初始
                    MyViewUtils.setTextBold(tvitem, false);//取消字体加粗
                }
            }

            @Override
            protected void onItemClick(BeanFirstChanner bean, int position) {
                mMyTabLayout.onTabClick(position);//点击tab 一级页面
                EventReportingUtils.saveEventInfoId(ctx,"E000001","E000001-001",list.get(position).getId());
                EventReportingUtils.saveEventInfoId(ctx,"E000001","20XE001-003",list.get(position).getId());
            }
        });
        // The first channel, shown initially, is reported once per rebuild.
        if (ZzTool.isNoNull(list)) {
            EventReportingUtils.saveEventInfoId(ctx,"E000001","20XE001-003",list.get(0).getId());
        }
        // A channel requested before the list existed is applied now, then cleared so it is not
        // applied again.
        if (ZzTool.isNoEmpty(mChannelCode)) {
            setChannel(mChannelCode);
            mChannelCode = "";
        }
    }

    private String mChannelCode;

    /**
     * When listId is built and holds the id, its index is selected through post, which runs after
     * work already queued on the pager; e.g. listId [a, b, c] with channelCode b selects page 1.
     * When listId is not built yet, the id is kept in mChannelCode. An unknown id with a built
     * list is ignored.
     */
    public void setChannel(String channelCode) {
        if (ZzTool.isNoEmpty(channelCode) && ZzTool.isNoNull(listId) && listId.contains(channelCode)) {
            int index = listId.indexOf(channelCode);
            if (index != -1) {
                tabViewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        tabViewPager.setCurrentItem(index);
                    }
                });
            }
        } else if (ZzTool.isNull(listId)) {
            mChannelCode = channelCode;
        }
    }

    @Override
    protected void bindEvent() {
        BroadcastUtils.register(ctx, "头条选择标签", new BroadcastUtils.Receiver() {
            @Override
            public void onReceive(Intent intent) {
                String title = intent.getStringExtra("title");
                KLog.log("收到广播,id",title);
                // Tabs are rebuilt from the cache, and the tab whose id equals the title extra is
                // selected 200 ms later.
                List<BeanFirstChanner> list = SpUtils.getChannelList();
                initView(list);
                if (ZzTool.isNoEmpty(title)) {
                    for (int i = 0; i < list.size(); i++) {
                        if (title.equals(list.get(i).getId())) {
                            int finalI = i;
                            tabViewPager.postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    tabViewPager.setCurrentItem(finalI);
                                }
                            }, 200);
                        }
                    }
                }
            }
        });
    }

    /**
     * Opens channel management with request code 1 and reports the click.
     */
    public void onclick() {
        Intent intent = new Intent(ctx, ChannelManagementActivity.class);
        ActTo.go(ctx, intent, 1);
        EventReportingUtils.saveEventInfo(ctx,"E000001","E000001-002");

    }

}
