/*
 * Builds the study tab as one multi-type list from up to three separate network requests: carousel
 * plus course modules, entrance buttons, and the study plan. Each reply appends entries to the
 * shared tmpList and calls setAddData, which orders the entries by item type and hands the whole
 * list to the adapter, so arrival order does not decide the final order. Every loadData call
 * creates a fresh tmpList, and each callback compares the list it captured with the current one so
 * that replies from an earlier load are dropped. A scroll listener keeps a pinned header over the
 * course sections.
 */
package com.eltadex.nurse.ui.main_study;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.Beanstudys;
import com.eltadex.nurse.bean.BeanstudysPlus2;
import com.eltadex.nurse.bean.StudyButtonBean;
import com.eltadex.nurse.bean.XuejiPlan;
import com.eltadex.nurse.bean.XuejiPlan2;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.activity.main.MainActivity;
import com.eltadex.nurse.ui.activity.main.MainPresenter;
import com.eltadex.nurse.ui.listpage.StudyListActivity;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.ZzTool;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public class StudyTabFragment extends ListPage<BeanstudysPlus2> {
    /**
     * Pinned header shown while a course module (item type 4) is the first visible item; bound by
     * StudyTabFragment_ViewBinding, as is moreTvtitle.
     */
    LinearLayout mllShouyeLinearLayout;
    TextView moreTvtitle;
    private MainPresenter mainPresenter;
    private String arguments2;
    int index = 0;
    /**
     * Cached screen Y of the pinned header's top and bottom edges (onScreenY2 = onScreenY1 +
     * height); measured only while onScreenY1 is 0, so normally only once after the header first
     * shows.
     */
    private int onScreenY1;
    private int onScreenY2;
    /**
     * List for the current load; it is replaced on each loadData call, and its identity marks
     * which load a reply belongs to.
     */
    private List<BeanstudysPlus2> tmpList;

    public StudyTabFragment(Context mcontext) {
        super(mcontext);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.layou_shouyehuadong;
    }

    @Override
    protected MyBaseRvAdapter<BeanstudysPlus2> loadAdapter() {
        // Besides creating the adapter, reads the second argument (an empty value loads the full
        // page), creates the presenter and registers the activity-result and scroll listeners.
        arguments2 = getArguments2();
        mainPresenter = new MainPresenter(ctx);
        getBaseAct().setOnActivityResult(new MyOnClick.onActivityResult() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // Request code 112 triggers a reload; passing false also asks MainActivity to
                // refresh.
                if (requestCode == 112) {
                    KLog.log("onActivityResult", "onActivityResult");
                    loadData(false);//重新请求
                }
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int findFirstVisibleItemPosition = ((LinearLayoutManager) recyclerView.getLayoutManager()).findFirstVisibleItemPosition();
                if (ZzTool.isNull(myBaseRvAdapter.getData())) {
                    return;
                }
                BeanstudysPlus2 beanstudysPlus2 = myBaseRvAdapter.getData().get
                        (findFirstVisibleItemPosition);
                int itemType = beanstudysPlus2.getItemType();
                Beanstudys.ListModuleClassificationBean listModuleItem = beanstudysPlus2.getListModuleItem();
                //开始下滑了，第一个可见项是课程
                if (itemType == 4) {
                    if (mllShouyeLinearLayout.getVisibility() == View.VISIBLE) {
                        //====获取悬空位置
                        if (onScreenY1 == 0) {
                            onScreenY1 = MyViewUtils.getOnScreenY(mllShouyeLinearLayout);
                            onScreenY2 = onScreenY1 + mllShouyeLinearLayout.getHeight();
                        }
                        boolean find = false;
                        for (int i = 0; i < recyclerView.getChildCount(); i++) {
                            View childAt = recyclerView.getChildAt(i);
                            //===判断时那个控件，===
                            View vid = childAt.findViewById(R.id.item_more_tv_title);
                            if (vid != null) {
                                int onScreenY01 = MyViewUtils.getOnScreenY(childAt.findViewById(R.id.ll_studymore));
                                // When the next section's title row enters the header's span, the
                                // header shifts up by the overlap so the incoming row pushes it
                                // away; e.g. span 200–260 and a row at 230 gives 230 - 260 = -30.
                                if (ZzTool.between(onScreenY01, onScreenY1, onScreenY2)) {
                                    // 需要移动  重叠的Y 上面的部分  View=下面的高度 onScreenY2；
                                    int sdfJUl = onScreenY01 - onScreenY2;
                                    mllShouyeLinearLayout.setTranslationY(sdfJUl);
                                    find = true;
                                }
                            }
                        }
                        // No incoming title row overlaps the header, so it goes back to its
                        // resting position.
                        if (!find) {
                            mllShouyeLinearLayout.setTranslationY(0);
                        }
                    } else {
                        // First time a course reaches the top: clear any leftover shift and show
                        // the header; its span is measured on a later scroll event once it is
                        // visible.
                        mllShouyeLinearLayout.setTranslationY(0);
                        mllShouyeLinearLayout.setVisibility(View.VISIBLE);//手动打开
                    }
                    // The listener is set again on every scroll event, so a click opens the course
                    // list for whichever module is on top now.
                    mllShouyeLinearLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ActManager.ShowPagerFromAct(ctx, StudyListActivity.class, "课程列表", listModuleItem.getId());
                        }
                    });
                    moreTvtitle.setText(listModuleItem.getName());
                } else {
                    // A carousel, button or plan item at the top hides the header.
                    mllShouyeLinearLayout.setVisibility(View.GONE);
                }
            }
        });


        return new StudyItemadaper(ctx);
    }

    @Override
    public void loadData(boolean freshenBool) {
        // Precondition: ctx must be a MainActivity, or the cast throws ClassCastException.
        if (!freshenBool) {
            ((MainActivity) ctx).refresh();
        }
        // A new list makes callbacks still pending from the previous load ignore their replies.
        tmpList = new ArrayList<>();
        if (ZzTool.isEmpty(arguments2)) {
            //1.1
            carouselAndCourses();
            //1.2
            addLearningEntrancetab();
            //1.3
            studyPlan();
        } else {//type不为空，只显示课程列表，不显示其他
            carouselAndCourses();
        }
    }

    public void addLearningEntrancetab() {
        // Captures the list of the load that sent this request; a reply that arrives after another
        // loadData call finds tmpList replaced and is dropped.
        final List<BeanstudysPlus2> requestList = tmpList;
        MyNetClient.get().getByTabs("1003", new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                List<StudyButtonBean> studyButtonBeans = JsonUtils.list(data, StudyButtonBean.class);
                if (ZzTool.isNoNull(studyButtonBeans) && requestList == tmpList) {
                    // 学习入口按钮
                    BeanstudysPlus2 plus = new BeanstudysPlus2(2);
                    plus.setStudyButtonBeans(studyButtonBeans);
                    // Type 2 entry; its final position comes from the sort in setAddData, not from
                    // arrival order.
                    tmpList.add(plus);//---------------------先后 问题
                    setAddData();
                }
            }

            @Override
            public void onReceiveError(String msg, int code) {
            }
        });

    }

    //1.1
    public void carouselAndCourses() {
        String type = getArguments();
        final List<BeanstudysPlus2> requestList = tmpList;
        MyNetClient.get().getModuleClassificationApp(type, new MyCallBack(ctx) {
            //===============================================数据
            @Override
            public void onReceiveData(String json) {
                // Checked before parsing, so stale replies do no work.
                if (requestList != tmpList) {
                    return;
                }
                Beanstudys study = JsonUtils.bean(json, Beanstudys.class);
                List<Beanstudys.ListRotationPictureBean> rotation = study.getListRotationPicture();
                List<Beanstudys.ListModuleClassificationBean> listModule = study.getListModuleClassification();
                // 轮播
                if (ZzTool.isNoNull(rotation)) {
                    BeanstudysPlus2 beanLu = new BeanstudysPlus2(0);
                    beanLu.setListRotationPicture(rotation);
                    tmpList.add(beanLu);
                }
                // 课程
                if (ZzTool.isNoNull(listModule)) {
                    for (int i = 0; i < listModule.size(); i++) {
                        // One type-4 entry per course module, in the server's order.
                        BeanstudysPlus2 beanOne = new BeanstudysPlus2(4);
                        Beanstudys.ListModuleClassificationBean bean = listModule.get(i);
                        beanOne.setListModuleItem(bean);
                        tmpList.add(beanOne);
                    }
                }
                setAddData();
            }

            @Override
            public void onReceiveError(String msg, int code) {

            }
        });

    }

    //1.3
    private void studyPlan() {
        final List<BeanstudysPlus2> requestList = tmpList;
        MyNetClient.get().userStudyPlan(new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String json) {
                XuejiPlan2 xuejiPlan2 = JsonUtils.bean(json, XuejiPlan2.class);
                // A zero plan flag adds no plan entry and triggers no list update.
                if (xuejiPlan2.getStudyPlanFlag() != 0 && requestList == tmpList) {
                    // 学习计划
                    BeanstudysPlus2 plus = new BeanstudysPlus2(3);
                    plus.setBean1(xuejiPlan2);
                    tmpList.add(plus);
                    setAddData();
                }
                List<XuejiPlan> userStudyPlans = xuejiPlan2.getUserStudyPlanList();
                // Runs for every reply, stale ones included, because the tmpList check above
                // guards only the plan entry.
                mainPresenter.homePopUpSetPassword(new MyOnClick.position() {
                    @Override
                    public void OnClick(int positon) {

                    }
                });
            }

            @Override
            public void onReceiveError(String msg, int code) {

            }
        });
    }

    private void setAddData() {
        // The comparator orders by ascending item type: carousel 0, buttons 2, plan 3, courses 4.
        // Subtraction cannot overflow for values this small. Each partial reply passes the whole
        // list to comMethodNew again.
        ZzTool.getListPx(tmpList, new Comparator<MyBaseRvAdapter.MultiItemEntity>() {
            @Override
            public int compare(MyBaseRvAdapter.MultiItemEntity plus, MyBaseRvAdapter.MultiItemEntity plus2) {
                return plus.getItemType() - plus2.getItemType();
            }
        });
        comMethodNew(tmpList, false);
    }

    private void BeginnerSGuide(List<XuejiPlan> list) {
        KLog.log("BeginnerSGuide", "新手引导");
        if (ZzTool.isNoNull(list)) {
            // Posted to the RecyclerView so the scan runs after pending layout work; it finds the
            // index of the last type-3 plan entry in tmpList.
            recyclerView.post(new Runnable() {
                @Override
                public void run() {
                    int positon = -1;
                    for (int i = 0; i < tmpList.size(); i++) {
                        if (tmpList.get(i).getItemType() == 3) {
                            positon = i;
                        }
                    }
                }
            });
        }
    }

}
