/*
 * Looks up an exam by the number typed into etNum and lists the single returned exam in a
 * RecyclerView, with its name, duration, question count, time range and up to four action views.
 * The search button, the keyboard's search key, a non-empty argument on open and the refresh
 * broadcast all lead to getNetData, which queries with the last text stored in trim. The callback
 * stores the exam's testing flag in testingStatus before handing the list to the adapter, and
 * loadView reads that shared field to choose colours and which actions are shown and enabled.
 */
package com.eltadex.nurse.ui.activity.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.bean.TestHaoBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.BroadcastUtils;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KeyBoardUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.LayoutInflaterUtils;

import java.util.ArrayList;
import java.util.List;

public class TestNumberActivity extends MyBasePage {


    EditText etNum;
    View btExter;
    RecyclerView rvView;
    private MyBaseRvAdapter<TestHaoBean> myBaseRvAdapter;
    /**
     * Trimmed input from the last search button press, reused by later broadcast refreshes; it
     * stays null until the button is clicked.
     */
    private String trim;
    /**
     * Shared between getNetData and loadView and applied to every row. It starts at 2, so until a
     * response arrives rows take the final else branch that is driven by the per-exam flags.
     */
    int testingStatus = 2;

    public TestNumberActivity(Context ctx) {
        super(ctx);
    }


    @Override
    protected int setLayoutId() {
        return R.layout.activity_test_number;
    }

    @Override
    protected void bindEvent() {
        if (ZzTool.isNoEmpty(getArguments())) {
            etNum.setText(getArguments());
        }

        // Re-runs the last search whenever this broadcast arrives, so the shown exam is refreshed
        // without new input.
        BroadcastUtils.register(ctx, "刷新考试", new BroadcastUtils.Receiver() {
            @Override
            public void onReceive(Intent data) {
                if (btExter != null)
                    getNetData();
            }
        });
        myBaseRvAdapter = new MyBaseRvAdapter<TestHaoBean>(ctx, R.layout.item_study_test2) {
            @Override
            protected void loadView(MyBaseVHolder holder, TestHaoBean data, int position) {

                TextView tvView = (TextView) holder.getView(R.id.my_test_tv_name);
                TextView tvView2 = (TextView) holder.getView(R.id.my_test_tv_startAndEndTime);

                tvView.setText(data.getName());
                holder.setText(R.id.my_test_tv_time, "考试时长：" + data.getDuration() + "分钟");
                holder.setText(R.id.my_test_tv_num, "试题数量：" + data.getQuestionCount() + "题");
                String startTime = data.getStartTime();

                // Status 3 greys out the name and time text and swaps the time icon; every other
                // status uses the dark colour and the other icon.
                if (testingStatus == 3) {
                    ZzTool.setDrawable(tvView2, R.mipmap.test_wait_false);
                    tvView.setTextColor(Color.parseColor("#5F6F8B"));
                    tvView2.setTextColor(Color.parseColor("#5F6F8B"));
                } else {
                    tvView.setTextColor(Color.parseColor("#222222"));
                    tvView2.setTextColor(Color.parseColor("#222222"));
                    ZzTool.setDrawable(tvView2, R.mipmap.test_wait_true);
                }
                tvView2.setText(startTime + "——" + data.getEndTime());


                int openPerformanceFlag = data.getOpenPerformanceFlag();
                int repetitionTestFlag = data.getRepetitionTestFlag();
                int userTestingFlag = data.getUserTestingFlag();

                TextView view = (TextView) holder.getView(R.id.tv_view);
                TextView view1 = (TextView) holder.getView(R.id.tv_view1);
                TextView view2 = (TextView) holder.getView(R.id.tv_view2);
                TextView view3 = (TextView) holder.getView(R.id.tv_view3);
                // Set only where the result view (view2) ends up shown and enabled; the
                // termination check below uses it to decide whether view is enabled.
                boolean enter = false;
                // Status 1 shows only view3 and disables it. Status 3 shows view3 disabled when
                // userTestingFlag is 0, otherwise view2, enabled only if openPerformanceFlag is 1.
                if (testingStatus == 1) {
                    ImgUtils.setVisible(false, view1, view2);
                    ImgUtils.setVisible(true, view3);
                    view3.setEnabled(false);
                } else if (testingStatus == 3) {

                    if (userTestingFlag == 0) {
                        ImgUtils.setVisible(false, view1, view2);
                        ImgUtils.setVisible(true, view3);
                        view3.setEnabled(false);
                    } else {

                        if (openPerformanceFlag == 1) {
                            ImgUtils.setVisible(false, view1, view3);
                            ImgUtils.setVisible(true, view2);
                            view2.setEnabled(true);
                            enter = true;
                        } else {
                            ImgUtils.setVisible(false, view1, view3);
                            ImgUtils.setVisible(true, view2);
                            view2.setEnabled(false);
                        }
                    }


                } else {
                    // For other statuses the three flags pick the actions: user=1, open=1,
                    // repeat=0 shows only view2 and enables it. User=1, open=0, repeat=1 shows
                    // only view1. User=1 with both other flags 0 hides all three. User=0 shows
                    // view3 enabled.
                    if (userTestingFlag == 1 && openPerformanceFlag == 1 && repetitionTestFlag == 1) {
                        ImgUtils.setVisible(true, view1, view2);
                        ImgUtils.setVisible(false, view3);
                        view1.setEnabled(true);
                        view2.setEnabled(true);
                        enter = true;

                    } else if (userTestingFlag == 1 && openPerformanceFlag == 1 && repetitionTestFlag == 0) {
                        ImgUtils.setVisible(false, view1, view3);
                        ImgUtils.setVisible(true, view2);
                        view2.setEnabled(true);
                        enter = true;
                    } else if (userTestingFlag == 1 && openPerformanceFlag == 0 && repetitionTestFlag == 1) {
                        ImgUtils.setVisible(false, view2, view3);
                        ImgUtils.setVisible(true, view1);
                        view1.setEnabled(true);
                    } else if (userTestingFlag == 1 && openPerformanceFlag == 0 && repetitionTestFlag == 0) {
                        ImgUtils.setVisible(false, view1, view2, view3);
                    } else if (userTestingFlag == 0) {
                        ImgUtils.setVisible(false, view2, view1);
                        ImgUtils.setVisible(true, view3);
                        view3.setEnabled(true);
                    }
                }


                // Click handlers are attached to view1, view2 and view3 whatever their visibility.
                // Which ones respond depends on the enabled state set above.
                LayoutInflaterUtils.setOnclick重新挑战(view1, data.getNumber(), null);

                String exID = data.getTestPaperId();


                String id = data.getId();
                String testPaperNo = data.getTestPaperNo();

                // Builds the result page address from the exam's ids without encoding them. For
                // example, id 7, paper number P1 and paper id 9 give
                // topicExamResult.html?testingId=7&testPaperNo=P1&testPaperId=9 after the base
                // URL.
                LayoutInflaterUtils.setOnclick查看成绩(view2, URLConstant.Base_h5 + "topicExamResult.html?testingId=" + id + "&testPaperNo=" + testPaperNo + "&testPaperId=" + exID, data.getId(), null);
                LayoutInflaterUtils.setOnclick进入考试(view3, data.getNumber(), null);


                // Runs after the branches so it overrides them. A terminated exam shows its
                // description, disables view1 and view3, and enables view only when view2 was
                // enabled.
                if (data.getTerminationFlag() == 1) {
                    view.setText(data.getTerminationFlagDesc());
                    if (enter) {
                        view.setEnabled(true);
                    } else {
                        view.setEnabled(false);
                    }
                    view1.setEnabled(false);
                    view3.setEnabled(false);
                } else {
                    // Cleared on every bind because views are recycled and could otherwise keep
                    // another row's text.
                    view.setText("");
                }
            }

            @Override
            protected void onItemClick(TestHaoBean data, int position) {

            }
        };


        ImgUtils.setRvAdapter(rvView, myBaseRvAdapter);
        // Posted so the keyboard opens only after the view has been attached and laid out.
        btExter.post(new Runnable() {
            @Override
            public void run() {
                KeyBoardUtils.openKeybord(etNum);
            }
        });
        btExter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The event is reported before validation, so empty input is logged too.
                EventReportingUtils.saveEventInfoId(ctx, "B000022", "B000022-001", etNum.getText().toString().trim());
                trim = etNum.getText().toString().trim();
                // Empty input stops here with a message, so trim is never sent empty from a click.
                if (ZzTool.isEmpty(trim)) {
                    UIUtils.show("请输入考场号");
                    return;
                }
                getNetData();

            }
        });
        etNum.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    btExter.performClick();
                }
                // Returning false lets the editor's default handling of the action continue after
                // the click.
                return false;
            }
        });
        // With a non-empty argument, the search runs at once through the same click path, which
        // also sets trim.
        String arguments = getArguments();
        if (ZzTool.isNoEmpty(arguments)) {
            etNum.setText(arguments);
            btExter.performClick();
        }
    }

    private void getNetData() {
        // Sends trim to the server and replaces the adapter's data in both outcomes.
        MyNetClient.get().isTestingExist(trim, new MyCallBack(ctx) {

            @Override
            public void onReceiveData(String t) {
                // The response is one exam object, wrapped in a one-item list for the adapter.
                TestHaoBean testHaoBean = JsonUtils.bean(t, TestHaoBean.class);
                List<TestHaoBean> list = new ArrayList<>();
                list.add(testHaoBean);
                // Set before setData so the rows bound by setData see the new status.
                testingStatus = testHaoBean.getTestingFlag();
                myBaseRvAdapter.setData(list);
            }

            @Override
            public void onReceiveError(String tData, int code) {

                // On error the list is cleared, so no result from an earlier search stays on
                // screen.
                myBaseRvAdapter.setData(new ArrayList<TestHaoBean>());
            }
        });

    }

    @Override
    public void initData() {

    }


}
