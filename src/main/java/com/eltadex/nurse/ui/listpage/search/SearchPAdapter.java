/*
 * Renders a search results page as a list of sections, each a CourseSearchP whose item type picks
 * one of four layouts: a function grid, courses, exams or articles. For each section, loadView
 * writes a header containing the search term and gives the section's inner RecyclerView a new
 * nested adapter over that section's own list. The term stored by setSearch is also used to
 * highlight matches in titles. The isNext flag stored by setNext hides the "more" link of the
 * course, exam and article sections. Both fields are read at bind time, so set them before the
 * list is bound or refreshed.
 */
package com.eltadex.nurse.ui.listpage.search;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.bean.BeanFrists;
import com.eltadex.nurse.bean.CourseSearchP;
import com.eltadex.nurse.bean.ListCourseBean;
import com.eltadex.nurse.bean.MyBeanTest;
import com.eltadex.nurse.bean.sousuoGnBean;
import com.eltadex.nurse.ui.main_frist.FristTabAdapter;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.BitmapUtils;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.NoDoubleClickL;
import com.eltadex.nurse.utils.SpannableStringUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.JkhhMessageutils;
import com.eltadex.nurse.utils.third.LayoutInflaterUtils;

import java.util.List;

public class SearchPAdapter extends MyBaseRvAdapter<CourseSearchP> {
    public SearchPAdapter(Context context) {
        // The base class gets layout 0 because every row's layout comes from its item type, and
        // each addItemType call here pairs one type constant with its section layout.
        super(context, 0);
        addItemType(type_gongneng, R.layout.layout_sousuokc1);
        addItemType(type_kecheng, R.layout.layout_sousuokc2);
        addItemType(type_kaoshi, R.layout.layout_sousuokc3);
        addItemType(type_zixun, R.layout.layout_sousuokc4);
    }

    //这里去根据类型去加载不同种类型的布局
    public static int type_gongneng = 0;
    /**
     * These values also go to SearchCourse3 as strings when "more" is tapped, so it receives "1",
     * "2" or "3".
     */
    public static int type_kecheng = 1;//课程
    public static int type_kaoshi = 2;//考试
    public static int type_zixun = 3;//资讯
    /**
     * The search term quoted in each section header and used for highlighting. If setSearch was
     * never called, string concatenation prints it as "null", so headers would read "“null”相关课程".
     */
    String search;

    public void setSearch(String search) {
        this.search = search;
    }

    /**
     * Taps on a whole section do nothing; the nested adapters below handle taps on single entries.
     */
    @Override
    protected void onItemClick(CourseSearchP entity, int position) {

    }

    @Override
    protected void loadView(MyBaseVHolder holder, final CourseSearchP entity, final int position) {
        // Every section layout must contain layout_recyclerView, because each bind gives this same
        // view a new adapter.
        RecyclerView view = (RecyclerView) holder.getView(R.id.layout_recyclerView);
        if (entity.getItemType() == type_gongneng) {
            List<sousuoGnBean> list4 = entity.getList4();
            // Functions show as a five-column grid. The other sections call setRvAdapter without a
            // layout manager.
            GridLayoutManager manager = new GridLayoutManager(ctx, 5);
            ImgUtils.setRvAdapter(view, manager, new MyBaseRvAdapter<sousuoGnBean>(ctx, R.layout.xuexi_view_item, list4) {
                @Override
                protected void onItemClick(sousuoGnBean item, int position) {
                    JkhhMessageutils.toUrl(ctx, item.getLinkUrl());
                }

                @Override
                protected void loadView(MyBaseVHolder holder, sousuoGnBean item, int position) {
                    holder.setText(R.id.tv_xuexiitem, item.getRecommendName());
                    holder.setImg(R.id.im_xuexiitem, item.getRecommendIconUrl());
                }
            });
            // With search "abc", the header reads "“abc”相关功能". This section has no "more" link.
            holder.setText(R.id.tv_ssname, "“" + search + "”相关功能");
        }
        if (entity.getItemType() == type_kecheng) {
            List<ListCourseBean> list = entity.getList();
            // With isNext false, a list of 2 hides the link and a list of 3 or more shows it. A
            // null list also shows it, because the null check makes the size test false.
            if (isNext) {
                holder.setVisible(R.id.tv_xianguan, false);
            } else {
                if (list!=null&&list.size() < 3) {
                    holder.setVisible(R.id.tv_xianguan, false);
                } else {
                    holder.setVisible(R.id.tv_xianguan, true);
                }
            }

            holder.setOnClick(R.id.tv_xianguan, new NoDoubleClickL() {
                @Override
                public void onNoDoubleClick(View view) {
                    // Opens SearchCourse3 with the type as text ("1") and the term, using request
                    // code 6789. The exam and article sections pass the same code with their own
                    // type.
                    ActManager.ShowPagerFromAct(ctx, SearchCourse3.class, type_kecheng + "", search, 6789);
                }
            });
            holder.setText(R.id.tv_ssname, "“" + search + "”相关课程");
            ImgUtils.setRvAdapter(view, new MyBaseRvAdapter<ListCourseBean>(ctx, R.layout.item_sourselist, list) {
                @Override
                protected void onItemClick(ListCourseBean item, int position) {
                    // The event is logged with the course id before the detail page opens.
                    EventReportingUtils.saveEventInfoId(ctx, "B000004", "B000004-001", item.getId());
                    String url = URLConstant.Base_h5;
                    String id = item.getId();
                    // With course id "42", this loads Base_h5 + "courseDetails.html?courseId=42"
                    // in a web view.
                    url = url + "courseDetails.html?courseId=" + id;
                    ActManager.goWebView(ctx, url);
                }

                @Override
                protected void loadView(MyBaseVHolder holder, final ListCourseBean item, int position) {
                    TextView tv_penple = (TextView) holder.getView(R.id.item_sourse_tv_penple_num);
                    TextView tv_name = (TextView) holder.getView(R.id.item_sourse_tv_name);
                    TextView tv_type = (TextView) holder.getView(R.id.item_sourse_tv_end);
                    ImageView img = (ImageView) holder.getView(R.id.item_sourse_img);
                    ImgUtils.setImg_shape(img, item.getCourseCoverUrl());
                    ImageView im_redian= (ImageView) holder.getView(R.id.im_redian);

                    ImageView im_vip= (ImageView) holder.getView(R.id.im_vip);
                    // The VIP badge is set from the course's VIP value. setSell2 then fills the
                    // name, type, people count and the im_redian image, and it also receives the
                    // search term.
                    ZzTool.setVipImg(im_vip,item.getIsVipCourse());
                    LayoutInflaterUtils.setSell2(item, tv_name, tv_type, tv_penple,im_redian, search);



                }
            });
        }
        if (entity.getItemType() == type_kaoshi) {
            holder.setText(R.id.tv_ssname, "“" + search + "”相关考试");
            List<MyBeanTest.ListBean> list2 = entity.getList2();
            if (isNext) {
                holder.setVisible(R.id.tv_xianguan, false);
            } else {
                if (list2!=null&&list2.size() < 3) {
                    holder.setVisible(R.id.tv_xianguan, false);
                } else {
                    holder.setVisible(R.id.tv_xianguan, true);
                }
            }

            holder.setOnClick(R.id.tv_xianguan, new NoDoubleClickL() {
                @Override
                public void onNoDoubleClick(View view) {
                    ActManager.ShowPagerFromAct(ctx, SearchCourse3.class, type_kaoshi + "", search, 6789);
                }
            });
            // Tapping an exam row does nothing; all actions go through the buttons tv_view1 to
            // tv_view3 bound below.
            ImgUtils.setRvAdapter(view, new MyBaseRvAdapter<MyBeanTest.ListBean>(ctx, R.layout.item_study_test4, list2) {
                @Override
                protected void onItemClick(MyBeanTest.ListBean item, int position) {

                }

                @Override
                protected void loadView(MyBaseVHolder holder, MyBeanTest.ListBean item, int position) {
                    TextView my_test_tv_name = (TextView) holder.getView(R.id.my_test_tv_name);

                    TextView my_test_tv_startAndEndTime = (TextView) holder.getView(R.id.my_test_tv_startAndEndTime);

                    // The exam name passes through getStringReplace with the search term, as the
                    // course and article titles do.
                    my_test_tv_name.setText(ZzTool.getStringReplace(item.getName(), search));
                    holder.setText(R.id.my_test_tv_time, "考试时长：" + item.getDuration() + "分钟");
                    holder.setText(R.id.my_test_tv_num, "试题数量：" + item.getQuestionCount() + "题");

                    String startTime = item.getStartTime();
                    int testingFlag = item.getTestingFlag();
                    // testingFlag 3 shows the name and dates in gray #5F6F8B with the
                    // test_wait_false icon. Any other value uses dark #222222 and test_wait_true.
                    if (testingFlag == 3) {//待考试
                        ZzTool.setDrawable(my_test_tv_startAndEndTime, R.mipmap.test_wait_false);
                        my_test_tv_name.setTextColor(Color.parseColor("#5F6F8B"));
                        my_test_tv_startAndEndTime.setTextColor(Color.parseColor("#5F6F8B"));

                    } else {
                        my_test_tv_name.setTextColor(Color.parseColor("#222222"));
                        my_test_tv_startAndEndTime.setTextColor(Color.parseColor("#222222"));

                        ZzTool.setDrawable(my_test_tv_startAndEndTime, R.mipmap.test_wait_true);
                    }
                    my_test_tv_startAndEndTime.setText(startTime + "——" + item.getEndTime());
                    //根据条件判断其他按钮显示

                    int openPerformanceFlag = item.getOpenPerformanceFlag();
                    int repetitionTestFlag = item.getRepetitionTestFlag();
                    int userTestingFlag = item.getUserTestingFlag();

                    TextView tv_view = (TextView) holder.getView(R.id.tv_view);
                    TextView tv_view1 = (TextView) holder.getView(R.id.tv_view1);
                    TextView tv_view2 = (TextView) holder.getView(R.id.tv_view2);
                    TextView tv_view3 = (TextView) holder.getView(R.id.tv_view3);

                    // Set to true only where tv_view2, the button bound to the result page, ends
                    // up both visible and enabled. It later decides whether the status text is
                    // enabled.
                    boolean canresult = false;

                    // testingFlag 1 and testingFlag 3 with userTestingFlag 0 both show only
                    // tv_view3, disabled.
                    if (testingFlag == 1) {//进行中的考试


                        ImgUtils.setVisible(false, tv_view1, tv_view2);
                        ImgUtils.setVisible(true, tv_view3);
                        tv_view3.setEnabled(false);

                    } else if (testingFlag == 3) {//待考试
                        if (userTestingFlag == 0) {//开启之前都不能点击

                            ImgUtils.setVisible(false, tv_view1, tv_view2);
                            ImgUtils.setVisible(true, tv_view3);
                            tv_view3.setEnabled(false);

                        } else {//userTestingFlag 不为 0
                            // For testingFlag 3 with userTestingFlag not 0, only tv_view2 shows.
                            // It is enabled, and canresult set, only when openPerformanceFlag is
                            // 1.
                            if (openPerformanceFlag == 1) { //查看成绩可用
                                ImgUtils.setVisible(false, tv_view1, tv_view3);
                                ImgUtils.setVisible(true, tv_view2);
                                tv_view2.setEnabled(true);
                                canresult = true;
                            } else {
                                ImgUtils.setVisible(false, tv_view1, tv_view3);
                                ImgUtils.setVisible(true, tv_view2);
                                tv_view2.setEnabled(false);
                            }

                        }
                    } else {

                        // Example: testingFlag 2, userTestingFlag 1, openPerformanceFlag 1,
                        // repetitionTestFlag 0 gives only tv_view2, enabled, with canresult true.
                        // With repetitionTestFlag 1, tv_view1 shows as well. With
                        // openPerformanceFlag 0 only tv_view1 shows, or nothing if
                        // repetitionTestFlag is also 0. userTestingFlag 0 shows only tv_view3,
                        // enabled.
                        if (userTestingFlag == 1) {

                            if (openPerformanceFlag == 1) {//查看成绩可用

                                if (repetitionTestFlag == 1) {//重新挑战可用   都可用
                                    ImgUtils.setVisible(true, tv_view1, tv_view2);
                                    ImgUtils.setVisible(false, tv_view3);

                                    tv_view1.setEnabled(true);
                                    tv_view2.setEnabled(true);
                                    canresult = true;

                                } else if (repetitionTestFlag == 0) { //repetitionTestFlag 0  查看成绩可用

                                    ImgUtils.setVisible(false, tv_view1, tv_view3);
                                    ImgUtils.setVisible(true, tv_view2);
                                    tv_view2.setEnabled(true);
                                    canresult = true;
                                }

                            } else if (openPerformanceFlag == 0) {//openPer 0  查看成绩不用

                                if (repetitionTestFlag == 1) { //repetitionTestFlag 1
                                    // opentPerformanceFlag 0  重新挑战可用

                                    ImgUtils.setVisible(false, tv_view2, tv_view3);
                                    ImgUtils.setVisible(true, tv_view1);
                                    tv_view1.setEnabled(true);

                                } else if (repetitionTestFlag == 0) { //repetitionTestFlag 0

                                    //openPer 0  都隐藏；
                                    ImgUtils.setVisible(false, tv_view1, tv_view2, tv_view3);

                                }
                            }

                        } else if (userTestingFlag == 0) { //userTestingFlag 0

                            ImgUtils.setVisible(false, tv_view2, tv_view1);
                            ImgUtils.setVisible(true, tv_view3);
                            tv_view3.setEnabled(true);
                        }

                    }

                    // Handlers are attached to all three buttons whatever the flags are.
                    // Visibility and enabled state, set above, decide which of them can be tapped.
                    LayoutInflaterUtils.setOnclick重新挑战(tv_view1, item.getNumber(), null);
                    //查看成绩按钮 跳转到成绩界面。
                    String testPaperId = item.getTestPaperId();
                    String id = item.getId();
                    String testPaperNo = item.getTestPaperNo();
                    // With id "7", paper number "P1" and paper id "9", this gives Base_h5 +
                    // "topicExamResult.html?testingId=7&testPaperNo=P1&testPaperId=9".
                    String topicExamResult = URLConstant.Base_h5 + "topicExamResult.html?testingId=" + id + "&testPaperNo=" + testPaperNo + "&testPaperId=" + testPaperId;
                    LayoutInflaterUtils.setOnclick查看成绩(tv_view2, topicExamResult, item.getId(), null);
                    //参加考试的按钮
                    LayoutInflaterUtils.setOnclick进入考试(tv_view3, item.getNumber(), null);
                    //状态描述
                    int stateFlag = item.getTerminationFlag();
                    // When terminationFlag is 1, tv_view shows the termination text and is enabled
                    // only if canresult is true. The two disable calls below then override any
                    // earlier enabling of tv_view1 and tv_view3, so only tv_view2 can still be
                    // tapped.
                    if (stateFlag == 1) {
                        String stateDesc = item.getTerminationFlagDesc();
                        tv_view.setText(stateDesc);
                        if (canresult) {

                            tv_view.setEnabled(true);
                        } else {
                            tv_view.setEnabled(false);

                        }
                        tv_view1.setEnabled(false);
                        tv_view3.setEnabled(false);

                    } else {
                        // The status text is cleared so a recycled row does not keep the text of
                        // an earlier exam.
                        tv_view.setText("");
                    }


                }
            });
        }
        if (entity.getItemType() == type_zixun) {
            List<BeanFrists.PageInfoBean.ListBean.ArticleBean> list3 = entity.getList3();
            holder.setText(R.id.tv_ssname, "“" + search + "”相关资讯");

            // Same rule as the course section: the link shows only when isNext is false and the
            // list is null or has at least 3 entries.
            if (isNext) {
                holder.setVisible(R.id.tv_xianguan, false);
            } else {
                if (list3!=null&&list3.size() < 3) {
                    holder.setVisible(R.id.tv_xianguan, false);
                } else {
                    holder.setVisible(R.id.tv_xianguan, true);
                }
            }
            holder.setOnClick(R.id.tv_xianguan, new NoDoubleClickL() {
                @Override
                public void onNoDoubleClick(View view) {
                    ActManager.ShowPagerFromAct(ctx, SearchCourse3.class, type_zixun + "", search, 6789);
                }
            });
            ImgUtils.setRvAdapter(view, new MyBaseRvAdapter<BeanFrists.PageInfoBean.ListBean.ArticleBean>(ctx, R.layout.item_frist_normal1, list3) {
                @Override
                protected void onItemClick(BeanFrists.PageInfoBean.ListBean.ArticleBean item, int position) {
                    // With article id "5", this opens Base_h5 + "articleDetails.html?id=5" in a
                    // web view.
                    String articlePa=   URLConstant.Base_h5+"articleDetails.html?id="+item.getId();
                    ActManager.goWebView(ctx,articlePa);

                }

                @Override
                protected void loadView(MyBaseVHolder holder, BeanFrists.PageInfoBean.ListBean.ArticleBean item, int position) {
                    TextView tv_title = (TextView) holder.getView(R.id.tv_title);
                    TextView tv_source = (TextView) holder.getView(R.id.item_first_normal_tv_source);
                    TextView tv_looknum = (TextView) holder.getView(R.id.item_first_normal_tv_look_num);
                    TextView tv_time = (TextView) holder.getView(R.id.item_first_normal_tv_time);
                    int stickFlag = item.getStickFlag();
                    String title = item.getArticleTitle();
                    // For pinned articles, setText first puts in a bitmap label and a space, and
                    // append then adds the highlighted title. Reversing the order would make
                    // setText replace the title.
                    if (stickFlag == 1) {

                        Bitmap b = BitmapUtils.getShapeText("置顶");
                        tv_title.setText(SpannableStringUtils.getBuilder(tv_title.getContext(), "置顶")
                                .setBitmap(b).append(" ").create());
                        tv_title.append(ZzTool.getStringReplace(title, search));

                    } else {
                        tv_title.setText(ZzTool.getStringReplace(title, search));
                    }
                    // The read count is turned into text explicitly. Passing the int directly
                    // would make setText treat it as a resource id.
                    tv_looknum.setText(Integer.toString(item.getReadAmount()));
                    tv_source.setText(item.getArticleSource() + "");
                    tv_time.setText(FristTabAdapter.getTime(item.getReleaseTime(), 1));
                    holder.setImg(R.id.item_first_normal_img, item.getArticleCovers());
                }
            });
        }
    }


    /**
     * Default false, so the "more" links follow the list-size rule until setNext(true) hides them.
     */
    private boolean isNext = false;

    public void setNext(boolean next) {
        isNext = next;
    }

}
