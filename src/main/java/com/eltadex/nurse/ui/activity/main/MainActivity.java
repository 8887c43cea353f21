package com.eltadex.nurse.ui.activity.main;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.application.MyString;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.base.MyCommPagerAdapter;
import com.eltadex.nurse.bean.BeanSyudyChannel;
import com.eltadex.nurse.bean.SystemInfoBean;
import com.eltadex.nurse.function.TimerService;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.fragment.FindFragment;
import com.eltadex.nurse.ui.fragment.FristFragment;
import com.eltadex.nurse.ui.fragment.MeFragment;
import com.eltadex.nurse.ui.fragment.StudyFragment;
import com.eltadex.nurse.ui.fragment.VipFragment;
import com.eltadex.nurse.ui.fragment.WorkStationFragment;
import com.eltadex.nurse.ui.fragment.serviceFragment;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.JkhhMessageutils;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页: the bottom tabs the server's system info names (appTabs.items, flag = the tab's link),
 * each a MyBasePage in one ViewPager, and the start-up tasks of MainPresenter.
 * ActTo.goHome/goHomeSelect start it with the extras "link", "tab" and "channel".
 */
public class MainActivity extends BaseActivity {

    public static final String STUDY = "nurse://study.home";
    public static final String NEWS = "nurse://news.home";

    private ViewPager vpMain;
    private LinearLayout llTabs;
    private MyCommPagerAdapter pagerAdapter;
    private final List<SystemInfoBean.AppTabsBean.ItemsBean> tabs = new ArrayList<>();
    private final List<MyBasePage> pages = new ArrayList<>();
    private final List<TextView> unReadViews = new ArrayList<>();
    private BeanSyudyChannel syudyItem;
    private MainPresenter presenter;

    private final ServiceConnection timerConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
        }
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_main;
    }

    @Override
    public void initView() {
        vpMain = findViewById(R.id.vp_main);
        llTabs = findViewById(R.id.ll_tabs);
        SystemInfoBean.AppTabsBean appTabs = SpUtils.getSystemInfo().getAppTabs();
        if (appTabs != null && ZzTool.isNoNull(appTabs.getItems())) {
            setTabs(appTabs.getItems());
        } else {
            MyNetClient.get().getAppTabs(new MyCallBack(ctx) {
                @Override
                public void onReceiveData(String data) {
                    SystemInfoBean.AppTabsBean bean = JsonUtils.bean(data, SystemInfoBean.AppTabsBean.class);
                    if (bean != null && ZzTool.isNoNull(bean.getItems())) {
                        setTabs(bean.getItems());
                    }
                }

                @Override
                public void onReceiveError(String message, int code) {
                }
            });
        }

        presenter = new MainPresenter(ctx);
        presenter.InitLocalDictionary();
        presenter.DataMigration();
        presenter.WeChatPicture();
        presenter.NoNetJdUpDate();
        presenter.homePopUpSetPassword(position -> {
        });
        bindService(new Intent(ctx, TimerService.class), timerConnection, Context.BIND_AUTO_CREATE);
    }

    private void setTabs(List<SystemInfoBean.AppTabsBean.ItemsBean> items) {
        for (SystemInfoBean.AppTabsBean.ItemsBean item : items) {
            MyBasePage page = newPage(item.getFlag());
            if (page == null) {
                continue;
            }
            final int index = tabs.size();
            tabs.add(item);
            pages.add(page);
            MyString.listTab.put(item.getFlag(), item.getName());
            View tab = LayoutInflater.from(ctx).inflate(R.layout.item_main_tab, llTabs, false);
            ImgUtils.setText(tab, R.id.tv_tab, item.getName());
            tab.setOnClickListener(v -> selectTab(index));
            llTabs.addView(tab);
        }
        pagerAdapter = new MyCommPagerAdapter(pages);
        vpMain.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                showSelected(position);
            }
        });
        String defaultTab = SpUtils.getSystemInfo().getAppProperties().getDefaultTab();
        int first = Math.max(0, indexOfFlag(defaultTab));
        pagerAdapter.addViewPager(vpMain, first);
        showSelected(first);
        readIntent(getIntent());
    }

    private MyBasePage newPage(String flag) {
        switch (ZzTool.isNoEmpty(flag, "")) {
            case STUDY:
                return new StudyFragment(ctx);
            case NEWS:
                return new FristFragment(ctx);
            case "nurse://service.home":
                return new serviceFragment(ctx);
            case "nurse://workstation.home":
                return new WorkStationFragment(ctx);
            case "nurse://find.home":
                return new FindFragment(ctx);
            case "nurse://vip.home":
                return new VipFragment(ctx);
            case "nurse://mine.home":
                return new MeFragment(ctx);
            default:
                return null;
        }
    }

    private void showSelected(int position) {
        for (int i = 0; i < llTabs.getChildCount(); i++) {
            View tab = llTabs.getChildAt(i);
            SystemInfoBean.AppTabsBean.ItemsBean item = tabs.get(i);
            tab.setSelected(i == position);
            ImageView icon = tab.findViewById(R.id.im_tab);
            String url = i == position ? item.getSelectImage() : item.getNormalImage();
            if (ZzTool.isNoEmpty(url)) {
                ImgUtils.setImg(icon, url);
            }
        }
    }

    private void selectTab(int index) {
        if (pagerAdapter != null && index >= 0 && index < pages.size()) {
            pagerAdapter.initData(index);
            showSelected(index);
        }
    }

    private int indexOfFlag(String flag) {
        for (int i = 0; i < tabs.size(); i++) {
            if (ZzTool.equals(tabs.get(i).getFlag(), flag)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        readIntent(intent);
    }

    /** The extras of ActTo.goHome / goHomeSelect. */
    private void readIntent(Intent intent) {
        if (intent == null || pagerAdapter == null) {
            return;
        }
        String tab = intent.getStringExtra("tab");
        String channel = intent.getStringExtra("channel");
        if (STUDY.equals(tab)) {
            setChannel(channel);
        } else if (NEWS.equals(tab)) {
            setFristChannel(channel);
        } else if (ZzTool.isNoEmpty(tab)) {
            setCurrentItem(tab);
        }
        String link = intent.getStringExtra("link");
        if (ZzTool.isNoEmpty(link)) {
            JkhhMessageutils.toUrl(ctx, link);
        }
        intent.removeExtra("tab");
        intent.removeExtra("link");
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (presenter != null) {
            presenter.KouLing();
        }
    }

    @Override
    protected void onDestroy() {
        unbindService(timerConnection);
        super.onDestroy();
    }

    public void setCurrentItem(String tabLink) {
        selectTab(indexOfFlag(tabLink));
    }

    public void setCurrentItemByName(String name) {
        for (int i = 0; i < tabs.size(); i++) {
            if (ZzTool.equals(tabs.get(i).getName(), name)) {
                selectTab(i);
                return;
            }
        }
    }

    //学习tab的频道
    public void setChannel(String channelCode) {
        int index = indexOfFlag(STUDY);
        if (index != -1) {
            selectTab(index);
            ((StudyFragment) pages.get(index)).setChannel(channelCode);
        }
    }

    //头条tab的频道
    public void setFristChannel(String channelCode) {
        int index = indexOfFlag(NEWS);
        if (index != -1) {
            selectTab(index);
            ((FristFragment) pages.get(index)).setChannel(channelCode);
        }
    }

    public void setCurrentSyudyItem(BeanSyudyChannel item) {
        syudyItem = item;
    }

    public BeanSyudyChannel getSyudyItem() {
        return syudyItem;
    }

    //未读消息数显示在各tab的消息入口上
    public void addUnReadTextView(TextView textView, String page) {
        if (!unReadViews.contains(textView)) {
            unReadViews.add(textView);
        }
        refresh();
    }

    public void refresh() {
        MyNetClient.get().getUnReadCountByUserId(new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                for (TextView tv : unReadViews) {
                    ZzTool.setMsgCount(tv, ZzTool.parseInt(data));
                }
            }

            @Override
            public void onReceiveError(String message, int code) {
            }
        }.setSendRequest(SpUtils.getCurrentUser().isLogin()));
    }
}
