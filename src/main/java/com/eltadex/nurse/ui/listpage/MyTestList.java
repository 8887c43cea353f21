/*
 * Shows the user's exams in three tabs, filtered by a category taken from the cached data
 * dictionary. initMyAdapter wires clicks on the back, title and exam-room-number views, with event
 * reporting. It also shows a guide dialog, refreshes on activity results and on the "刷新考试"
 * broadcast, and picks the first dictionary category as the starting filter. It then builds one
 * ListPage per exam type, in the order 2, 1, 3. Each tab requests its pages using its own type and
 * the shared testingChannelFlag. Each row's adapter decides which of three action buttons to show
 * from the row's flags and the tab type. The two fields testingChannelFlag and testingStatus are
 * shared by all three tabs.
 */
package com.eltadex.nurse.ui.listpage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyBaseTabPage;
import com.eltadex.nurse.base.MyCommPagerAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.DataDictionaryBean;
import com.eltadex.nurse.bean.MyBeanTest;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.activity.activity.TestNumberActivity;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.BroadcastUtils;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.LayoutInflaterUtils;
import com.eltadex.nurse.view.GuideViewDialog;
import com.eltadex.nurse.widget.indicator.MyTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的考试列表
 */

public class MyTestList extends MyBaseTabPage {


    /**
     * Filled by MyTestList_ViewBinding. initMyAdapter uses these views directly, so the binding
     * must run first.
     */
    View imgBack;
    TextView tvTitle;
    View tvNumber;

    /**
     * The category code sent with every tab's list request. It starts as the first dictionary
     * entry's code and changes when the user picks a category from the title menu. It stays unset
     * if the dictionary list fails ZzTool.isNoNull.
     */
    private String testingChannelFlag;
    /**
     * 考试状态未开始/进行中/已过期
     */
    private int testingStatus;

    public MyTestList(Context context) {
        super(context);
    }

    @Override
    public MyCommPagerAdapter initMyAdapter() {

        // The back view closes the page through finishPager.
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finishPager(ctx);
            }
        });
        //20XB018-001
        EventReportingUtils.saveEventInfo(ctx, "B000018", "20XB018-001");
        tvTitle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
//说明	各考试类别页二级分类列表展开
                //20XB018-005
                EventReportingUtils.saveEventInfo(ctx, "B000018", "20XB018-005");
                List<String> listName = new ArrayList<>();
                // The dictionary is read again on each tap. The same list is captured by the menu
                // callback, so a menu position maps to the entry at that index.
                final List<DataDictionaryBean.ChildrenBean> list = SpUtils.getDataDictionary().getS_AppCategoryDicList();

                for (int i = 0; i < list.size(); i++) {
                    DataDictionaryBean.ChildrenBean childrenBean = list.get(i);
                    String name = childrenBean.getName();
                    listName.add(name);
                }
                //20XB018-006
                EventReportingUtils.saveEventInfo(ctx, "B000018", "20XB018-006");
                DialogHelp.getMenuDialog(ctx, tvTitle.getText().toString(), listName, new MyOnClick.position() {


                    @Override
                    public void OnClick(int position) {
                        // The chosen position indexes the list captured above. For example,
                        // picking the second name in the menu reads list.get(1).
                        DataDictionaryBean.ChildrenBean childrenBean = list.get(position);
                        // Choosing a category replaces the shared filter before onRefresh, so the
                        // reload already uses the new code.
                        testingChannelFlag = childrenBean.getCode();
                        tvTitle.setText(childrenBean.getName());
                        onRefresh();
                        //JsonObject:参数testPaperId，testPaperName考试类别id和名称
                        //20XB018-007
                        EventReportingUtils.saveEventInfo(ctx, "B000018", "20XB018-007", new JsonUtilsObj()
                                .add("testPaperId", childrenBean.getCode())
                                .add("testPaperName", childrenBean.getName())
                        );
                    }


                });

            }
        });

        // The tab order set in the code below is 2, 1, 3. Position 0 therefore reports the type-2
        // tab, position 1 the type-1 tab, and position 2 the type-3 tab.
        tabLayout.setOnChecked(new MyTabLayout.OnChecked() {
            @Override
            public void OnChecked(int pos) {


                if (pos == 0) {
                    //20XB018-002
                    EventReportingUtils.saveEventInfo(ctx, "B000018", "20XB018-002");
                }
                if (pos == 1) {
                    //20XB018-003
                    EventReportingUtils.saveEventInfo(ctx, "B000018", "20XB018-003");
                }
                if (pos == 2) {
                    //20XB018-004
                    EventReportingUtils.saveEventInfo(ctx, "B000018", "20XB018-004");

                }


            }
        });

        tvNumber.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
//20XB018-008	输入页面
                EventReportingUtils.saveEventInfo(ctx, "B000018", "20XB018-008");
                // Opens TestNumberActivity, passing "考场号" and an empty string.
                ActManager.ShowPagerFromAct(ctx, TestNumberActivity.class, "考场号", "");
            }
        });


        GuideViewDialog.show(new GuideViewDialog(ctx, "输入考场号")
                .setAnimation(R.id.im_anim));


        // Any activity result delivered to the host refreshes the list, whatever its request or
        // result code.
        getEmptyAct().setOnActivityResult(new MyOnClick.onActivityResult() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                KLog.log("onActivityResult", "onActivityResult");
                onRefresh();
            }
        });

        // Another part of the app can also trigger a refresh by sending a broadcast under this
        // name.
        BroadcastUtils.register(ctx, "刷新考试", new BroadcastUtils.Receiver() {
            @Override
            public void onReceive(Intent intent) {
                KLog.log("onReceive", "onReceive");
                onRefresh();
            }
        });
        // Hides the host's title bar, because this page's layout has its own title and back views.
        getEmptyAct().getTitleLLView().setVisibility(View.GONE);


        // Only the first entry sets the starting filter and title. If the list fails
        // ZzTool.isNoNull, the title keeps its layout text.
        List<DataDictionaryBean.ChildrenBean> list = SpUtils.getDataDictionary().getS_AppCategoryDicList();
        if (ZzTool.isNoNull(list)) {
            testingChannelFlag = list.get(0).getCode();
            String name = list.get(0).getName();
            tvTitle.setText(name);
        }
        //加载各种Tab
        ArrayList<MyBasePage> items = new ArrayList<>();
        // The type is sent with the request and decides row rendering. It also feeds
        // getStateString: 1 means not started, 2 means in progress and 3 means expired, per the
        // labels there.
        addItem(items, 2);
        addItem(items, 1);
        addItem(items, 3);


        MyCommPagerAdapter adapter = new MyCommPagerAdapter(items);
        return adapter;
    }

    /**
     * Each tab is an anonymous ListPage that captures its own type. Row rendering and loadData
     * branch on that captured type, not on the shared testingStatus.
     */
    private void addItem(final List<MyBasePage> items, final int type) {


        items.add(new ListPage<MyBeanTest.ListBean>(ctx) {
            @Override
            protected MyBaseRvAdapter<MyBeanTest.ListBean> loadAdapter() {
                return new MyBaseRvAdapter<MyBeanTest.ListBean>(ctx, R.layout.item_study_test2) {
                    @Override
                    protected void loadView(MyBaseVHolder holder, final MyBeanTest.ListBean listBean, int position) {

                        TextView tvName = (TextView) holder.getView(R.id.my_test_tv_name);
                        TextView tvTime = (TextView) holder.getView(R.id.my_test_tv_startAndEndTime);

                        tvName.setText(listBean.getName());
                        // Duration is shown in minutes, followed by the number of questions.
                        holder.setText(R.id.my_test_tv_time, "考试时长：" + listBean.getDuration() + "分钟");
                        holder.setText(R.id.my_test_tv_num, "试题数量：" + listBean.getQuestionCount() + "题");


                        String startTime = listBean.getStartTime();

                        // Rows read the type of their own tab, not the shared testingStatus
                        // field.
                        if (type == 3) {
                            // Rows on the expired tab get grey text and the test_wait_false icon.
                            // Rows on the other tabs get dark text and test_wait_true.
                            ZzTool.setDrawable(tvTime, R.mipmap.test_wait_false);
                            tvName.setTextColor(Color.parseColor("#5F6F8B"));
                            tvTime.setTextColor(Color.parseColor("#5F6F8B"));
                        } else {
                            tvName.setTextColor(Color.parseColor("#222222"));
                            tvTime.setTextColor(Color.parseColor("#222222"));
                            ZzTool.setDrawable(tvTime, R.mipmap.test_wait_true);
                        }
                        // The start and end times are joined exactly as the server sends them.
                        tvTime.setText(startTime + "——" + listBean.getEndTime());



                                /*是否允许查看成绩【0-否，1-是】，默认为0*/
                        int openPerformanceFlag = listBean.getOpenPerformanceFlag();

   /*        是否允许重复考试
            【0-不允许，1-允许】，默认为0*/
                        int repetitionTestFlag = listBean.getRepetitionTestFlag();

                        /*测试标识【第0位：0-未测试，1-测试】*/
                        int userTestingFlag = listBean.getUserTestingFlag();


                        // This view shows the interruption note when a row's terminationFlag is 1.
                        // It stays enabled only if the button choice below set isCanClick.
                        final TextView tvTerminationFlag = (TextView) holder.getView(R.id.tv_view);

                        /**
                         * 是否可以点击
                         */
                        boolean isCanClick = false;

                        // The button views get their actions further down: tvView1 from
                        // setOnclick重新挑战, tvView2 from setOnclick查看成绩, and tvView3 from
                        // setOnclick进入考试.
                        final TextView tvView1 = (TextView) holder.getView(R.id.tv_view1);
                        TextView tvView2 = (TextView) holder.getView(R.id.tv_view2);
                        final TextView tvView3 = (TextView) holder.getView(R.id.tv_view3);
                        // Types 2 and 3 choose buttons from the row's flags. Type 1 always shows
                        // only tvView3, disabled.
                        if (type != 1) {


                            //考试已过期

                            if (type == 3) {
                                // An expired exam the user never took shows tvView3 only, and it
                                // is disabled.
                                if (userTestingFlag == 0) {
                                    //    仅显示【进入考试】按钮
                                    ImgUtils.setVisible(false, tvView1, tvView2);
                                    ImgUtils.setVisible(true, tvView3);
                                    tvView3.setEnabled(false);
                                } else {
                                    //若是允许查看成绩，则显示成绩，无重考。 否则显示不允许查看成绩，无重考。
                                    if (openPerformanceFlag == 1) {
                                        // An expired exam the user took shows tvView2 only. It is
                                        // enabled, and isCanClick is set, only when
                                        // openPerformanceFlag is 1.
                                        ImgUtils.setVisible(false, tvView1, tvView3);
                                        ImgUtils.setVisible(true, tvView2);
                                        tvView2.setEnabled(true);
                                        isCanClick = true;
                                    } else {
                                        ImgUtils.setVisible(false, tvView1, tvView3);
                                        ImgUtils.setVisible(true, tvView2);
                                        tvView2.setEnabled(false);
                                    }
                                }

                            } else {
//        若至少测试过了一次，则允许查看成绩（若不允许，则显示不允许查看成绩），
//显示重考按钮（判断是否允许重新考试，若不允许则【禁用】）
                                if (userTestingFlag == 1 && openPerformanceFlag == 1 && repetitionTestFlag == 1) {
                                    // For example, a user who has taken the exam (1), with scores
                                    // open (1) and retakes allowed (1), sees tvView1 and tvView2,
                                    // both enabled. Flag combinations not covered by these
                                    // branches match none of them and leave the buttons as they
                                    // were.
                                    ImgUtils.setVisible(true, tvView1, tvView2);
                                    ImgUtils.setVisible(false, tvView3);
                                    tvView1.setEnabled(true);
                                    tvView2.setEnabled(true);
                                    isCanClick = true;

                                } else if (userTestingFlag == 1 && openPerformanceFlag == 1 && repetitionTestFlag == 0) {
                                    // Taken, scores open, no retakes: only tvView2 is shown.
                                    ImgUtils.setVisible(false, tvView1, tvView3);
                                    ImgUtils.setVisible(true, tvView2);
                                    tvView2.setEnabled(true);
                                    isCanClick = true;

                                } else if (userTestingFlag == 1 && openPerformanceFlag == 0 && repetitionTestFlag == 1) {
                                    // Taken, scores closed, retakes allowed: only tvView1 is
                                    // shown, and isCanClick stays false.
                                    ImgUtils.setVisible(false, tvView2, tvView3);
                                    ImgUtils.setVisible(true, tvView1);
                                    tvView1.setEnabled(true);
                                    isCanClick = false;
                                } else if (userTestingFlag == 1 && openPerformanceFlag == 0 && repetitionTestFlag == 0) {
                                    //都隐藏

                                    ImgUtils.setVisible(false, tvView1, tvView2, tvView3);

                                    // Taken, with scores closed and no retakes: no button is
                                    // shown.
                                    isCanClick = false;


                                } else if (userTestingFlag == 0) {


//            若从未测试过，则显示进入考试
                                    ImgUtils.setVisible(false, tvView2, tvView1);
                                    // Never taken, on the in-progress tab: tvView3 is shown and
                                    // enabled.
                                    ImgUtils.setVisible(true, tvView3);
                                    tvView3.setEnabled(true);
                                    isCanClick = false;

                                }

                            }

                        } else {
                            //考试未开始
                            //仅显示【进入考试】，且不可点击
                            ImgUtils.setVisible(false, tvView1, tvView2);
                            ImgUtils.setVisible(true, tvView3);
                            tvView3.setEnabled(false);
                        }

                        // Listeners are attached to all three buttons on every bind, whether the
                        // button is visible or not. Each callback records an event with the exam
                        // number, the label from getStateString and the exam name.
                        LayoutInflaterUtils.setOnclick重新挑战(tvView1, listBean.getNumber(), new MyOnClick.position() {
                            @Override
                            public void OnClick(int position) {
                                //重新挑战
                                String testPaperState = getStateString();
                                EventReportingUtils.saveEventInfo(ctx, "B000018", "B000018-001", new JsonUtilsObj()
                                        .add("testPaperId", listBean.getNumber())
                                        .add("testPaperState", testPaperState)
                                        .add("testPaperName", listBean.getName())
                                );


                            }
                        });


                        // Concatenating with "" turns the id into text for the URL.
                        String testPaperId = "" + listBean.getTestPaperId();
                        final String id = listBean.getId();
                        final String testPaperNo = listBean.getTestPaperNo();
                        // The result page address is Base_h5 followed by topicExamResult.html,
                        // with testingId, testPaperNo and testPaperId appended as query parameters
                        // without encoding.
                        LayoutInflaterUtils.setOnclick查看成绩(tvView2, URLConstant.Base_h5 + "topicExamResult.html?testingId=" + id + "&testPaperNo=" + testPaperNo + "&testPaperId=" + testPaperId, listBean.getId(),
                                new MyOnClick.position() {
                                    @Override
                                    public void OnClick(int position) {
                                        //查看成绩
                                        String testPaperState = getStateString();
                                        EventReportingUtils.saveEventInfo(ctx, "B000018", "B000018-003", new JsonUtilsObj()
                                                .add("testPaperId", listBean.getNumber())
                                                .add("testPaperState", testPaperState)
                                                .add("testPaperName", listBean.getName())
                                        );

                                    }
                                });
                        LayoutInflaterUtils.setOnclick进入考试(tvView3, listBean.getNumber(), new MyOnClick.position() {
                            @Override
                            public void OnClick(int position) {
                                //进入考试
                                String testPaperState = getStateString();
                                EventReportingUtils.saveEventInfo(ctx, "B000018", "B000018-002", new JsonUtilsObj()
                                        .add("testPaperId", listBean.getNumber())
                                        .add("testPaperState", testPaperState)
                                        .add("testPaperName", listBean.getName())
                                );

                            }
                        });
                        //中断的考试显示中断说明，并禁用重新挑战和进入考试
                        if (1 == listBean.getTerminationFlag()) {
                            // This block runs after the button choice, so an interrupted exam
                            // always ends with tvView1 and tvView3 disabled, even where a branch
                            // above enabled them.
                            tvTerminationFlag.setText(listBean.getTerminationFlagDesc());
                            if (isCanClick) {
                                tvTerminationFlag.setEnabled(true);
                            } else {
                                tvTerminationFlag.setEnabled(false);
                            }
                            tvView1.setEnabled(false);
                            tvView3.setEnabled(false);


                        } else {
                            // Clears the note, so rows that were not interrupted show no text.
                            tvTerminationFlag.setText("");
                        }


                    }

                    // Tapping a row does nothing; every action comes from its buttons.
                    @Override
                    protected void onItemClick(MyBeanTest.ListBean listBean, int position) {

                    }
                };
            }

            @Override
            public void loadData(boolean isRefresh) {

                KLog.log("testingChannelFlag",testingChannelFlag);
                // The page number and type are sent as strings, together with the shared category
                // code. After a category change, each tab uses the new code on its next load.
                MyNetClient.get().getMyTestList("" + mPage, "" + type, testingChannelFlag, new MyCallBack(ctx) {
                    @Override
                    public void onReceiveData(String result) {
                        MyBeanTest beanHomePage = JsonUtils.bean(result, MyBeanTest.class);

                        // Read by getStateString for the event reports.
                        MyTestList.this.testingStatus = type;
                        List<MyBeanTest.ListBean> list = beanHomePage.getList();
                        // The empty-state image is set on every successful response, before
                        // comMethodNew runs.
                        setEmpId(R.drawable.icon_kaoshikong);
                        boolean hasNextPage = beanHomePage.isHasNextPage();
                        comMethodNew(list, hasNextPage);
                    }

                    @Override
                    public void onReceiveError(String msg, int code) {

                    }
                });
            }
        });
    }

    /**
     * 获取当前考试状态
     */
    private String getStateString() {
        // Maps the shared testingStatus to a label: 1 gives "未开始", 3 gives "已过期", and 2 or any
        // other value keeps "进行中". For example, after the expired tab loads, testingStatus is 3
        // and this returns "已过期".
        String stateString = "进行中";
        if (MyTestList.this.testingStatus == 1) {
            stateString = "未开始";
        }
        if (MyTestList.this.testingStatus == 3) {
            stateString = "已过期";
        }
        return stateString;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_tabtest;
    }
}
