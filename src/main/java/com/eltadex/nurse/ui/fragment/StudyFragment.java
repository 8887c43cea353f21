/*
 * Builds the study screen: a swipeable pager with one page per channel fetched from the server,
 * plus a tab strip tied to that pager. initData requests the channel list, keeps it in data, and
 * hands it to initView. initView creates a page per channel and records each channel id in listId,
 * keeping list positions equal to pager positions. setChannel uses that alignment to jump to a
 * channel by code, or stores the code in mChannelCode until initView has run. bindEvent also
 * registers a broadcast that steps the pager one page forward or back, and starts a rotation of
 * search hints every five seconds.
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
import com.eltadex.nurse.bean.BeanSyudyChannel;
import com.eltadex.nurse.bean.PreWordBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.activity.download.DownLoadActivity;
import com.eltadex.nurse.ui.activity.main.MainActivity;
import com.eltadex.nurse.ui.listpage.CourseClassificationActivity;
import com.eltadex.nurse.ui.listpage.MessageActivity;
import com.eltadex.nurse.ui.listpage.search.SearchCourseActivity;
import com.eltadex.nurse.ui.main_study.ReDianFragment;
import com.eltadex.nurse.ui.main_study.StudyTabFragment;
import com.eltadex.nurse.ui.main_study.StudyWebFragment;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.BroadcastUtils;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.widget.indicator.MyTabLayout;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * 类描述：学习页面，学习科目页面
 */
public class StudyFragment extends MyBasePage {

    /**
     * The ids in this layout are the ones StudyFragment_ViewBinding looks up to fill the
     * package-private view fields below.
     */
    @Override
    protected int setLayoutId() {
        return R.layout.main_fragment_study;
    }

    /**
     * Package-private so the binding class in the same package can assign them.
     */
    ViewPager tabViewPager;
    MyTabLayout mMyTabLayout;
    TextView tvShouyenum;
    TextView tvShouyeName;
    private MyCommPagerAdapter studyPageAdapter;
    /**
     * Channel list from the last successful fetch; its indexes match listfragment, listId and the
     * tab adapter positions.
     */
    private List<BeanSyudyChannel> data;
    private List<MyBasePage> listfragment;
    private List<String> listId;
    private String mChannelCode;
    /**
     * Position of the hint currently shown in tvShouyeName, shared between the first display and
     * the rotating runnable.
     */
    int index = 0;

    public StudyFragment(Context context) {
        super(context);
    }

    @Override
    protected void bindEvent() {
        // "1" in the title extra moves one page forward; any other value, including null, moves
        // one back. The result is clamped into range: with 4 pages at position 3, "1" gives 4,
        // which is clamped to 3; at position 0 a step back gives -1, which is clamped to 0. The
        // adapter null check skips broadcasts that arrive before initView.
        BroadcastUtils.register(ctx, "com.lhss.mw.myapplication.utils.TYPE21", new BroadcastUtils.Receiver() {
            @Override
            public void onReceive(Intent intent) {
                String title = intent.getStringExtra("title");
                if (studyPageAdapter != null) {
                    int currentPosition = studyPageAdapter.getCurrentPosition();
                    if ("1".equals(title)) {
                        currentPosition++;
                    } else {
                        currentPosition--;
                    }
                    int size = listfragment.size() - 1;
                    if (currentPosition < 0) {
                        currentPosition = 0;
                    }
                    if (currentPosition > size) {
                        currentPosition = size;
                    }
                    KLog.log("currentPosition", currentPosition);
                    studyPageAdapter.initData(currentPosition);

                }
            }
        });
        // ctx must be a MainActivity here, otherwise the cast throws.
        MainActivity mainActivity = (MainActivity) ctx;
        mainActivity.addUnReadTextView(tvShouyenum, "首页");
        MyNetClient.get().listpreWord(new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                List<PreWordBean> list = JsonUtils.list(data, PreWordBean.class);
                if (ZzTool.isNoNull(list)) {
                    // A single hint is shown fixed; with two or more, the first is shown now and
                    // the runnable below cycles through the rest.
                    if (list.size() == 1) {
                        tvShouyeName.setText(list.get(0).getPreWord());
                    } else {
                        index = 0;
                        tvShouyeName.setText(list.get(index).getPreWord());
                        // rotate the search hint every 5 seconds
                        ZzTool.postDelayed(ctx, 5000, new Runnable() {
                            @Override
                            public void run() {
                                // Wraps around: with 3 hints, index 2 becomes 3, which resets to
                                // 0.
                                index++;
                                if (index >= list.size()) {
                                    index = 0;
                                }
                                tvShouyeName.setText(list.get(index).getPreWord());
                                // Each run schedules the next one, so the rotation keeps going
                                // with no stop condition in this code.
                                ZzTool.postDelayed(ctx, 5000, this);
                            }
                        });
                    }
                }
            }

            // On failure the hint view keeps whatever text it already has.
            @Override
            public void onReceiveError(String message, int statusCode) {

            }
        });
    }

    public void clickSearch() {
        EventReportingUtils.saveEventInfo(ctx, "B000001", "20XB001-002");
        String s = tvShouyeName.getText().toString();
        // The placeholder text is not passed on as a query, so the search page opens with an empty
        // keyword; any other hint text becomes the initial search.
        if (ZzTool.equals("搜索", s)) {
            s = "";
        }
        ActManager.ShowPagerFromAct(ctx, SearchCourseActivity.class, "搜索课程", s, 112);
    }

    public void cache() {
        ActTo.go(ctx, DownLoadActivity.class);
        EventReportingUtils.saveEventInfo(ctx, "B000001", "20XB001-010");
    }

    public void news() {
        EventReportingUtils.saveEventInfo(ctx, "B000001", "20XB001-009");
        ActManager.ShowPagerFromAct(ctx, MessageActivity.class, "消息", "");
    }

    public void classification() {
        EventReportingUtils.saveEventInfo(ctx, "B000001", "20XB001-011");
        ActManager.ShowPagerFromAct(ctx, CourseClassificationActivity.class, "分类", "");
    }

    @Override
    public void initData() {
        // setLoaded(true) is called only in the success path; a failed request leaves the page not
        // marked as loaded.
        MyNetClient.get().listNavigationApp(new JSONObject(), new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                List<BeanSyudyChannel> listStudyTabNavigation = JsonUtils.list(data, BeanSyudyChannel.class);
                StudyFragment.this.data = listStudyTabNavigation;
                initView(listStudyTabNavigation);
                setLoaded(true);
            }

            @Override
            public void onReceiveError(String message, int statusCode) {
            }
        });
    }

    /**
     * listfragment is replaced before the null check. With null data it becomes an empty list,
     * while listId and the adapter keep their previous values.
     */
    private void initView(List<BeanSyudyChannel> data) {
        listfragment = new ArrayList<>();
        //添加fragement
        if (data == null) return;
        listId = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            BeanSyudyChannel bean = data.get(i);
            // Channel types map to pages like this: styleType 1 gives a StudyTabFragment, 3 gives
            // a web page for the channel's link, and anything else gives a ReDianFragment. For
            // types [1, 1, 3, 2] the pages are tab(id, ""), tab(id, "1"), web(linkUrl),
            // ReDian(id).
            if (bean.getStyleType() == 1) {
                // Only a type-1 channel at position 0 gets an empty second argument; type-1
                // channels at later positions get "1".
                if (i == 0) {
                    listfragment.add(new StudyTabFragment(ctx).setArguments(data.get(i).getId(), ""));
                } else {
                    listfragment.add(new StudyTabFragment(ctx).setArguments(data.get(i).getId(), "1"));
                }

            } else if (bean.getStyleType() == 3) {
                listfragment.add(new StudyWebFragment(ctx, data.get(i).getLinkUrl()));
            } else {
                listfragment.add(new ReDianFragment(ctx).setArguments(data.get(i).getId()));
            }
            // Every channel's id is added whatever its type, so the indexOf lookup in setChannel
            // yields the matching pager position.
            listId.add(data.get(i).getId());
        }
        // The pager must be attached to the adapter before the tab layout is tied to that pager.
        studyPageAdapter = new MyCommPagerAdapter(listfragment);
        studyPageAdapter.addViewPager(tabViewPager);
        mMyTabLayout.setViewPager(tabViewPager);
        mMyTabLayout.setAdapter(new MyBaseRvAdapter<BeanSyudyChannel>(ctx, R.layout.layout_tabview_rvitem, data) {

            @Override
            protected void loadView(MyBaseVHolder holder, BeanSyudyChannel item, int position) {
                holder.setText(R.id.ll_tab_tvitem, item.getName());
                TextView tv = (TextView) holder.getView(R.id.ll_tab_tvitem);
                //设置是否选中
                tv.setSelected(position == getSelectPosition());
                if (position == getSelectPosition()) {
                    MyViewUtils.setTextSize(tv, 19);
                    MyViewUtils.setTextBold(tv, true);
                } else {
                    MyViewUtils.setTextSize(tv, 16);
                    MyViewUtils.setTextBold(tv, false);
                }
            }

            @Override
            protected void onItemClick(BeanSyudyChannel item, int position) {
                // Switches the pager through the tab layout, tells MainActivity the current
                // channel, and records two click events with the channel id and name.
                mMyTabLayout.onTabClick(position);
                appPageBrowsing(position);
                EventReportingUtils.saveEventInfo(StudyFragment.this.ctx, "A000004", "A000004-001", new JsonUtilsObj().add("id", data.get(position).getId()).add("name", data.get(position).getName()));
                EventReportingUtils.saveEventInfo(StudyFragment.this.ctx, "B000001", "B000001-001", new JsonUtilsObj().add("id", data.get(position).getId()).add("name", data.get(position).getName()));
            }
        });
        // On a fresh build the first channel counts as the one being browsed.
        appPageBrowsing(0);
        // A code saved by an earlier setChannel call is applied now that listId exists. It is then
        // cleared so a later reload does not jump again.
        if (ZzTool.isNoEmpty(mChannelCode)) {
            setChannel(mChannelCode);
            mChannelCode = "";
        }
    }

    /**
     * position must be a valid index into data; it updates MainActivity's current channel and
     * records a browsing event.
     */
    public void appPageBrowsing(int position) {
        if (ZzTool.isNoNull(data)) {
            MainActivity ma = (MainActivity) ctx;
            ma.setCurrentSyudyItem(data.get(position));
            EventReportingUtils.saveEventInfo(ctx, "B000001", "20XB001-003", new JsonUtilsObj()
                    .add("id", data.get(position).getId())
                    .add("name", data.get(position).getName()));
        }
    }

    /**
     * Three cases: if channels are loaded and the code is known, the pager jumps to it; if listId
     * is still null, the code is saved for initView; if channels are loaded but the code is
     * unknown, the call does nothing.
     */
    public void setChannel(String channelCode) {
        if (ZzTool.isNoEmpty(channelCode) && ZzTool.isNoNull(listId) && listId.contains(channelCode)) {
            final int index = listId.indexOf(channelCode);
            if (index != -1) {
                // Posting runs the page change from the pager's message queue instead of directly
                // inside this call.
                tabViewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        tabViewPager.setCurrentItem(index);
                    }
                });
            }
        } else if (ZzTool.isNull(listId)) {
            // channels not loaded yet; apply once initView runs
            this.mChannelCode = channelCode;
        }
    }
}
