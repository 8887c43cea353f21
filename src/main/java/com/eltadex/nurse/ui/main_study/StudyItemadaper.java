/*
 * Binds the study tab's feed of BeanstudysPlus2 rows, each of which carries one of five view
 * types: a rotating banner, a search and category bar, a StudyTABView of study buttons, a
 * horizontal strip of the user's study plans, and a titled section with a two-column course grid.
 * The constructor maps each type to a layout, and loadView branches on getItemType to fill the
 * recycled holder. Clicks open activities or web pages through ActManager and log events through
 * EventReportingUtils; banner clicks also notify the server through MyNetClient. Plan cards come
 * from getStudyPlanView, whose look follows the plan's showType and two parallel text and color
 * arrays. Because holders are reused, each bind clears earlier children, scroll position and
 * decorations before adding new ones.
 */
package com.eltadex.nurse.ui.main_study;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanSyudyChannel;
import com.eltadex.nurse.bean.Beanstudys;
import com.eltadex.nurse.bean.BeanstudysPlus2;
import com.eltadex.nurse.bean.ListCourseBean;
import com.eltadex.nurse.bean.XuejiPlan;
import com.eltadex.nurse.bean.XuejiPlan2;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.activity.main.MainActivity;
import com.eltadex.nurse.ui.listpage.CourseClassificationActivity;
import com.eltadex.nurse.ui.listpage.StudyListActivity;
import com.eltadex.nurse.ui.listpage.search.SearchCourseActivity;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.NoDoubleClickL;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.JkhhMessageutils;
import com.eltadex.nurse.utils.third.LayoutInflaterUtils;
import com.eltadex.nurse.view.GridItemDecoration;
import com.eltadex.nurse.view.MyProgressBar;
import com.eltadex.nurse.view.MyRollViewPager;
import com.eltadex.nurse.view.custom.StudyTABView;

import java.util.List;

public class StudyItemadaper extends MyBaseRvAdapter<BeanstudysPlus2> {
    /**
     * View-type keys 0 to 4, paired with layouts in the constructor; a row's getItemType must
     * return one of these or loadView fills nothing for it.
     */
    public final static int studytype1=0;
    public final static int studytype2=1;
    public final static int studytype3=2;
    public final static int studytype4=3;
    public final static int studytype5=4;

    public StudyItemadaper(Context context) {
        super(context, 0);
        // Each addItemType call ties one key to the layout the base adapter inflates for rows of
        // that type.
        addItemType(studytype1, R.layout.item_banner5);
        addItemType(studytype2, R.layout.item_sousuokc);
        addItemType(studytype3, R.layout.item_xuexirukou);
        addItemType(studytype4, R.layout.xuexijihua_view);
        addItemType(studytype5, R.layout.item_more);
    }


    @Override
    protected void loadView(final MyBaseVHolder holder, BeanstudysPlus2 item, int position) {


        /**
         * 这里是轮番图的布局
         */
        if (item.getItemType() == studytype1) {
            // Banner branch: the pager gets one page per rotation picture, and ll_pointview is
            // handed over with the count.
            final MyRollViewPager myRollViewPagerIndex= ((MyRollViewPager) holder.getView(R.id.study_tab_Banner));
            LinearLayout llll= (LinearLayout) holder.getView(R.id.ll_pointview);

            final List<Beanstudys.ListRotationPictureBean> tabsList = item.getListRotationPicture();
            // The page listener logs a display event for the picture at the selected index, so
            // index i must stay within tabsList, which is the same list that sized the pages
            // below.
            myRollViewPagerIndex.setPageChange(new MyRollViewPager.PageSelectListener() {

                @Override
                public void onPageSelected(int i) {
                    Beanstudys.ListRotationPictureBean pictureBean = tabsList.get(i);
                    EventReportingUtils.saveEventInfo(ctx, "B000001", "20XB001-004", new JsonUtilsObj()
                            .add("id", pictureBean.getId())
                            .add("bannarName", pictureBean.getRotationPictureTitle())
                            .add("bannarLink", pictureBean.getLinkAddress())
                            .add("topChannePageId", pictureBean.getPutChannelId())
                            .add("topChannePageName", pictureBean.getNavigationClassificationId())
                    );

                }
            });
            // Pages are built lazily through initView, each inflating a card for
            // tabsList.get(index) with its picture as background.
            myRollViewPagerIndex.setViews(tabsList.size(),llll, new MyOnClick.getview() {

                @Override
                public View initView(final int index, ViewGroup listTitle) {
                    final Beanstudys.ListRotationPictureBean bean1 = tabsList.get(index);
                    View viewItem = LayoutInflater.from(ctx).inflate(R.layout.layout_shouye_bigcard1,listTitle,false);

                    ImgUtils.setImg_shape((ImageView) viewItem.findViewById(R.id.im_bg),bean1.getRotationPicture());

                    viewItem.setOnClickListener(new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // Re-reads the bean by the captured index at click time, so the click
                            // always reports the same entry the card was drawn from.
                            Beanstudys.ListRotationPictureBean bean = tabsList.get(index);
                            final String url = bean.getLinkAddress();
                            //上传服务器
                            MyNetClient.get().OnclickBanner(bean.getId(), bean.getNavigationClassificationId(), bean.getPutChannelId() + "", bean.getRotationPictureTitle(), new MyCallBack(ctx) {
                                @Override
                                public void onReceiveData(String jsonStr) {

                                }

                                @Override
                                public void onReceiveError(String msg, int code) {

                                }
                            });
                            EventReportingUtils.saveEventInfo(ctx, "B000001", "B000001-002", new JsonUtilsObj()
                                    .add("id", bean.getId())
                                    .add("bannarName", bean.getRotationPictureTitle())
                                    .add("bannarLink", bean.getLinkAddress())
                                    .add("topChannePageId", bean.getPutChannelId())
                                    .add("topChannePageName", bean.getNavigationClassificationId())
                            );
                            // A banner with an empty or null link is still reported and logged but
                            // opens nothing.
                            if (!TextUtils.isEmpty(url)) {
                                JkhhMessageutils.toUrl(ctx, url);
                            }
                        }
                    });
                    return viewItem;
                }
            });
        }

        // Search bar branch: the bar opens the course search page and the side image opens the
        // category page.
        if(item.getItemType()==studytype2){
            //搜索课程
            holder.getView(R.id.item_sourch_ll).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActManager.ShowPagerFromAct(ctx, SearchCourseActivity.class, "搜索课程", "",112);
                }
            });
            holder.getView(R.id.item_sourch_img).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ActManager.ShowPagerFromAct(ctx, CourseClassificationActivity.class, "分类", "");
                }
            });
        }
        if(item.getItemType()==studytype3){
            ((StudyTABView)holder.getView(R.id.studytabview)).setData(item.getStudyButtonBeans());
        }
        // Plan branch: studyPlanFlag picks the layout. For 1 only the tv_kaiqijihua button shows
        // and the scroll strip is hidden; for every other value the strip shows, labelled "更多" for
        // 2 and "开启新的计划" otherwise.
        if (item.getItemType() == studytype4) {
            final XuejiPlan2 studyButtonBeans = item.getBean1();
            int studyPlanFlag = studyButtonBeans.getStudyPlanFlag();
            if (studyPlanFlag == 1) {
                holder.setText(R.id.tv_xuejigengduo,"更多");
                // In every flag case the header link opens the same plan-list web page, and for
                // flag 1 the standalone button does too.
                holder.setOnClick(R.id.ll_xuejigengduo, new NoDoubleClickL() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        ActManager.goWebViewPlus(ctx, "studyPlanList.html", 112);
                    }
                });
                holder.setOnClick(R.id.tv_kaiqijihua, new NoDoubleClickL() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        ActManager.goWebViewPlus(ctx, "studyPlanList.html", 112);
                    }
                });
                holder.setVisible(R.id.tv_kaiqijihua, true);
                holder.setVisible(R.id.scrollview_xuexijihua, false);
            } else {
                holder.setVisible(R.id.tv_kaiqijihua, false);
                holder.setVisible(R.id.scrollview_xuexijihua, true);
                if (studyPlanFlag == 2) {
                    holder.setText(R.id.tv_xuejigengduo, "更多");
                } else {
                    holder.setText(R.id.tv_xuejigengduo, "开启新的计划");
                }
                holder.setOnClick(R.id.ll_xuejigengduo, new NoDoubleClickL() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        ActManager.goWebViewPlus(ctx, "studyPlanList.html", 112);
                    }
                });
                List<XuejiPlan> userStudyPlanList = studyButtonBeans.getUserStudyPlanList();
                LinearLayout xuexijihua_tab = (LinearLayout) holder.getView(R.id.xuexijihua_tab);
                ((HorizontalScrollView) holder.getView(R.id.scrollview_xuexijihua)).scrollTo(0, 0);
                // Removes cards added by a previous bind of this holder; without it the plan cards
                // would pile up each time the row is rebound.
                if (xuexijihua_tab.getChildCount() > 0) {
                    xuexijihua_tab.removeAllViews();
                }
                // A single plan is sized to fill the screen: width is screen minus 27 dp and the
                // margins are 13 + 14 = 27 dp, so on a 360 dp screen the card is 333 dp wide.
                if (userStudyPlanList.size() == 1) {
                    LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.getScreenWidth() - UIUtils.dip2px(27), ViewGroup.LayoutParams.WRAP_CONTENT);
                    layoutParams.leftMargin = UIUtils.dip2px(13);
                    layoutParams.rightMargin = UIUtils.dip2px(14);
                    xuexijihua_tab.addView(getStudyPlanView(userStudyPlanList.get(0), xuexijihua_tab), layoutParams);
                } else {
                    // With several plans each card is screen minus 35 dp with a 3 dp gap, and only
                    // the first gets the 13 dp lead; on a 360 dp screen the first card ends at 13
                    // + 325 + 3 = 341 dp, leaving 19 dp of the next card in view.
                    for (int j = 0; j < userStudyPlanList.size(); j++) {
                        XuejiPlan xuejiPlan = userStudyPlanList.get(j);
                        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(UIUtils.getScreenWidth() - UIUtils.dip2px(35), ViewGroup.LayoutParams.WRAP_CONTENT);
                        if (j == 0) {
                            layoutParams.leftMargin = UIUtils.dip2px(13);
                        }
                        layoutParams.rightMargin = UIUtils.dip2px(3);
                        xuexijihua_tab.addView(getStudyPlanView(xuejiPlan, xuexijihua_tab), layoutParams);
                    }
                }
            }
        }
        // Section branch: a title, an optional "more" link and a two-column grid of that section's
        // courses.
        if (item.getItemType() == studytype5) {
            final Beanstudys.ListModuleClassificationBean moreItem = item.getListModuleItem();
            holder.setText(R.id.item_more_tv_title, moreItem.getName());
            // The more link is shown only when getShowMoreButtonFlag is 1, and the click handler
            // checks the same flag, so tapping the title area with any other flag does nothing.
            holder.setVisible(R.id.tv_more, moreItem.getShowMoreButtonFlag() == 1);
            holder.setOnClick(R.id.ll_studymore, new NoDoubleClickL() {
                @Override
                public void onNoDoubleClick(View v) {
                    if (moreItem.getShowMoreButtonFlag() == 1) {
                        ActManager.ShowPagerFromAct(ctx, StudyListActivity.class, "课程列表", moreItem.getId());
                        // The click event is logged only when MainActivity returns a current
                        // channel, since the channel's id and name go into the payload; the list
                        // page opens either way.
                        BeanSyudyChannel syudyItem = ((MainActivity) ctx).getSyudyItem();
                        if (syudyItem != null) {
                            EventReportingUtils.saveEventInfo(ctx, "B000001", "B000001-003", new JsonUtilsObj()
                                    .add("id", moreItem.getId())
                                    .add("idName", moreItem.getName())
                                    .add("topChanneId", syudyItem.getId())
                                    .add("topChannePageName", syudyItem.getName())
                            );
                        }
                    }
                }
            });

            RecyclerView recyclerView = (RecyclerView) holder.getView(R.id.rv_viewzi);

            final List<ListCourseBean> listCourse = moreItem.getListCourse();
            GridLayoutManager gridLayoutManager = new GridLayoutManager(ctx, 2);

            // A fresh two-column GridLayoutManager and adapter are set on every bind, so the child
            // grid always shows this row's listCourse.
            recyclerView.setLayoutManager(gridLayoutManager);
            // Decorations add up on a reused RecyclerView, so the spacing decoration is added only
            // the first time this holder is bound.
            if (recyclerView.getItemDecorationCount() == 0) {
                recyclerView.addItemDecoration(new GridItemDecoration(UIUtils.dip2px(13),UIUtils.dip2px(12), 0, true));
            }
            // Inner adapter for the course cards, built with the item_sourse layout and this
            // section's course list.
            recyclerView.setAdapter(new MyBaseRvAdapter<ListCourseBean>(ctx, R.layout.item_sourse, listCourse) {
                @Override
                protected void loadView(MyBaseVHolder holder, ListCourseBean bean, int position) {
                    View ll_rview = holder.getView(R.id.ll_rview);
                    TextView tv1= (TextView) holder.getView(R.id.item_sourse_tv_penple_num);
                    TextView tv2= (TextView) holder.getView(R.id.item_sourse_tv_name);
                    TextView tv3= (TextView) holder.getView(R.id.item_sourse_tv_end);
                    ImageView img= (ImageView) holder.getView(R.id.item_sourse_img);
                    ImageView img_red= (ImageView) holder.getView(R.id.im_redian);
                    ZzTool.setVipImg((ImageView) holder.getView(R.id.im_vip), bean.getIsVipCourse());
                    // LayoutInflaterUtils.setSell fills the name, end and people-count texts and
                    // the red dot from the bean.
                    LayoutInflaterUtils.setSell(bean,tv2,tv3,tv1,img_red);

                    // The cover image load is queued on the card view's message queue, so it runs
                    // after this bind call returns rather than during it.
                    ll_rview.post(new Runnable() {
                        @Override
                        public void run() {
                            ImgUtils.setImg_shape(img, bean.getCourseCoverUrl());
                        }
                    });
                }

                @Override
                protected void onItemClick(ListCourseBean bean, int pos) {
                    // Logs the course click with both the course and its section, only when a
                    // current channel exists; the detail page opens regardless.
                    BeanSyudyChannel syudyItem = ((MainActivity) ctx).getSyudyItem();
                    if (syudyItem != null) {
                        EventReportingUtils.saveEventInfo(ctx, "B000001", "B000001-004", new JsonUtilsObj()
                                .add("id", bean.getId())
                                .add("operateCourseName", bean.getName())
                                .add("sectionCode", moreItem.getId())
                                .add("sectionName", moreItem.getName())
                                .add("topChanneId", syudyItem.getId())
                                .add("topChannePageName", syudyItem.getName())
                        );
                    }
                    String id = bean.getId();
                    // The course detail page is an H5 page addressed by the course id, e.g. an id
                    // of 42 yields Base_h5 + "courseDetails.html?courseId=42".
                    String url = URLConstant.Base_h5 + "courseDetails.html?" + "courseId" + "=" + id;
                    ActManager.goWebView(ctx,url,112);
                }
            });
        }
    }

    /**
     * Rows of this outer adapter have no click action; all navigation is wired to child views
     * inside loadView.
     */
    @Override
    protected void onItemClick(BeanstudysPlus2 item, int position) {

    }


    /**
     * Parallel arrays indexed by showType - 1: showType 1 to 4 select entries 0 to 3, and the
     * empty fifth entry lines up with showType 5, for which the description is hidden and neither
     * array is read.
     */
    String[] descStr = new String[]{"你完成了今天的计划，再接再厉！", "恭喜你按时完成了计划！", "很遗憾，你没有按时完成计划", "今天没有学习任务，休息一下吧～", ""};
    String[] descStrColor = new String[]{"#219534", "#219534", "#999999", "#EA8215", ""};

    /**
     * Builds one plan card from a XuejiPlan: progress bar, status description, total and today
     * counts, and the "full plan" and "go study" buttons, all styled by showType (2 marks a
     * finished plan per the code's own note, 3 and 4 have their own text rules, and 5 hides the
     * description).
     */
    private View getStudyPlanView(final XuejiPlan studyButtonBean, LinearLayout parent) {
        View inflate = LayoutInflater.from(ctx).inflate(R.layout.xuexijihua_view_item, parent, false);

        //总学习计划进度
        TextView name = (TextView) inflate.findViewById(R.id.tv_xuexijihuaview1);
        //查看计划
        TextView git = (TextView) inflate.findViewById(R.id.tv_xuexijihuaview3);
        git.setOnClickListener(new NoDoubleClickL() {
            @Override
            public void onNoDoubleClick(View v) {
                int enableFlag = studyButtonBean.getEnableFlag();
                // The plan page URL carries planId, relationId and a makePlan value that
                // ZzTool.code3Yuan chooses from whether enableFlag equals 1, between "2" and "1".
                String url = URLConstant.Base_h5 + "studyPlan.html?planId=" + studyButtonBean.getPlanId() + "&&makePlan=" + ZzTool.code3Yuan(enableFlag == 1, "2", "1") + "&&relationId=" + studyButtonBean.getId();
                ActManager.goWebView(ctx, url, 112);
                EventReportingUtils.saveEventInfo(ctx, "B000001", "B000001-016", "{\"buttonType\":2}");
            }
        });
        //今日计划进度
        TextView tv_jinrijindu = (TextView) inflate.findViewById(R.id.tv_xuexijihuaview4);
        //图片
        ImageView iv = (ImageView) inflate.findViewById(R.id.im_xuexijihuaitem);
        //完成 的标志
        ImageView im_wancheng = (ImageView) inflate.findViewById(R.id.im_wancheng);
        //描述
        TextView tv5 = (TextView) inflate.findViewById(R.id.tv_xuexijihuaview2);
        //继续学习
        TextView tv6 = (TextView) inflate.findViewById(R.id.tv_xuexijihuaview5);
        //进度条
        MyProgressBar progressBar = (MyProgressBar) inflate.findViewById(R.id.seekbar_xuexijihua);
        // Total progress is finished times 100 over total, cast to int, so any fraction is
        // dropped: a quotient of 37.5 for 3 of 8 plans sets the bar to 37.
        int i = (int) ZzTool.numDiv(((studyButtonBean.getTotalFinishPlanNum()) * 100), studyButtonBean.getTotalPlanNum());
        progressBar.setProgress(i);
        // planUpdateFlag 1 turns the full-plan button into an orange "计划有更新" badge; any other
        // value gives the plain grey-text style.
        if (studyButtonBean.getPlanUpdateFlag() == 1) {
            git.setText("计划有更新");
            git.setTextColor(Color.parseColor("#EA8215"));
            git.setBackgroundResource(R.drawable.shape_orangecircle);
        } else {
            git.setText("完整计划");
            git.setTextColor(Color.parseColor("#333333"));
            git.setBackgroundResource(R.drawable.shape_whitecircle1);
        }
        // A finished plan overrides the computed progress with 100 and green; INVISIBLE keeps the
        // today text's space so the done icon does not shift the layout.
        if (studyButtonBean.getShowType() == 2) { //2 表示完成
            progressBar.setProgress(100);
            progressBar.setProgressColor(Color.parseColor("#219534"));
            tv_jinrijindu.setVisibility(View.INVISIBLE);
            im_wancheng.setVisibility(View.VISIBLE);
        } else {
            tv_jinrijindu.setVisibility(View.VISIBLE);
            im_wancheng.setVisibility(View.GONE);
            // For unfinished plans the bar is grey when showType is 3 and orange for every other
            // value.
            if (studyButtonBean.getShowType() == 3) {
                progressBar.setProgressColor(Color.parseColor("#999999"));
            } else {
                progressBar.setProgressColor(Color.parseColor("#EA8215"));
            }
        }
        //showType 为 2、3 时不设置去学习按钮
        if(studyButtonBean.getShowType()!=3&&studyButtonBean.getShowType()!=2){
            tv6.setText("去学习");
            // The go-study click is attached only for showType values other than 2 and 3; it does
            // nothing when the plan has no recent record, and in that case no event is logged.
            tv6.setOnClickListener(new NoDoubleClickL() {
                @Override
                public void onNoDoubleClick(View v) {
                    XuejiPlan.RecentlyVOBean recentlyVO = studyButtonBean.getRecentlyVO();
                    if (recentlyVO == null) return;
                    int courseType = recentlyVO.getCourseType();
                    EventReportingUtils.saveEventInfo(ctx, "B000001", "B000001-016", "{\"buttonType\":1}");
                    // courseType 3 opens the native course detail screen with the four ids; any
                    // other type opens the H5 topic page, passing courseType=5 and the knowledge
                    // id as testPaperNo.
                    if (courseType == 3) {
                        String operateCourseId = recentlyVO.getOperateCourseId();
                        String coursePackageId = recentlyVO.getCoursePackageId();
                        String atomicCourseId = recentlyVO.getAtomicCourseId();
                        String knowledgeId = recentlyVO.getKnowledgeId();
                        ActManager.goToCourseDetailFromActFor(ctx, operateCourseId, coursePackageId, atomicCourseId, knowledgeId, "0",112);
                    } else {
                        String operateCourseId = recentlyVO.getOperateCourseId();
                        String coursePackageId = recentlyVO.getCoursePackageId();
                        String atomicCourseId = recentlyVO.getAtomicCourseId();
                        String knowledgeId = recentlyVO.getKnowledgeId();
                        String url = URLConstant.Base_h5+ "topicStudy.html?operateCourseId=" + operateCourseId + "&coursePackageId=" + coursePackageId + "&atomicCourseId=" + atomicCourseId + "&courseType=5" + "&testPaperNo=" + knowledgeId;
                        ActManager.goWebView(ctx, url,112);
                    }
                }
            });
        }




        // Visibility is set separately from the listener: the go-study button is hidden for
        // showType 1, 2, 3 and 4 and shown for any other value such as 5.
        if(studyButtonBean.getShowType()==1||studyButtonBean.getShowType()==4){
            ImgUtils.setVisible(false,tv6);
        }
        else if (studyButtonBean.getShowType()==3||studyButtonBean.getShowType()==2){
            ImgUtils.setVisible(false,tv6);
        }else{
            ImgUtils.setVisible(true,tv6);
        }
        //计划名字
        TextView name1 = (TextView) inflate.findViewById(R.id.tv_xuexijihuaname);
        name1.setText(studyButtonBean.getCourseName());
        //显示描述
        if (studyButtonBean.getShowType() == 5) {
            tv5.setVisibility(View.GONE);
        } else {
            tv5.setVisibility(View.VISIBLE);
            // Picks the description and its color by showType - 1, e.g. showType 3 gives index 2,
            // the missed-plan text in #999999.
            String arrBean = ZzTool.getArrBean(descStr, studyButtonBean.getShowType() - 1);
            tv5.setText(arrBean);
            tv5.setTextColor(Color.parseColor(ZzTool.getArrBean(descStrColor, studyButtonBean.getShowType() - 1)));
        }
        //总学习计划
        if (studyButtonBean.getShowType() == 3) {
            name.setText("");
            SpannableStringBuilder spannableStringBuilder1 = ZzTool.getString("#999999", "总学习计划：");
            name.setText(spannableStringBuilder1);
        } else {
            name.setText("总学习计划：");
        }
        if (studyButtonBean.getShowType() == 2) {
            // Appends the finished/total count in the status color: green for 2, grey for 3,
            // orange otherwise, so 3 of 8 plans reads "3/8" after the label.
            SpannableStringBuilder spannableStringBuilder = ZzTool.getString("#219534", studyButtonBean.getTotalFinishPlanNum() + "/" + studyButtonBean.getTotalPlanNum());
            name.append(spannableStringBuilder);
        } else if (studyButtonBean.getShowType() == 3) {
            SpannableStringBuilder spannableStringBuilder = ZzTool.getString("#999999", studyButtonBean.getTotalFinishPlanNum() + "/" + studyButtonBean.getTotalPlanNum());
            name.append(spannableStringBuilder);
        } else {
            SpannableStringBuilder spannableStringBuilder = ZzTool.getString("#EA8215", studyButtonBean.getTotalFinishPlanNum() + "/" + studyButtonBean.getTotalPlanNum());
            name.append(spannableStringBuilder);
        }


        // Today line: showType 3 shows a red "计划已完结" at size 10, 4 shows nothing, and the rest
        // show "今日：" with today's finished/total in red at size 12.
        if (studyButtonBean.getShowType() == 3) {
            tv_jinrijindu.setText("");
            SpannableStringBuilder spannableStringBuilder1 = ZzTool.getString("#FF4444", "计划已完结");
            tv_jinrijindu.append(spannableStringBuilder1);
            MyViewUtils.setTextSize(tv_jinrijindu, 10);

        } else if (studyButtonBean.getShowType() == 4) {
            tv_jinrijindu.setText("");
        } else {
            tv_jinrijindu.setText("今日：");
            SpannableStringBuilder spannableStringBuilder1 = ZzTool.getString("#FF4444", studyButtonBean.getTodayFinishPlanNum() + "/" + studyButtonBean.getTodayPlanNum());
            tv_jinrijindu.append(spannableStringBuilder1);
            MyViewUtils.setTextSize(tv_jinrijindu, 12);
        }
        ImgUtils.setImg(iv, studyButtonBean.getCourseCoverUrl());

        // An empty listener makes the card clickable, so taps on its blank areas are taken by the
        // card and do nothing.
        inflate.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        return inflate;
    }
}
