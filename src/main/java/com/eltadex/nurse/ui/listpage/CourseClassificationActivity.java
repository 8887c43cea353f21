/*
 * Shows courses through a two-level category browser. It has a left column of parent categories,
 * an optional horizontal row of child categories in mMyTabLayout, and the base page's paged course
 * list. loadAdapter fetches the parents, selects the first one through getChildData and returns
 * the course adapter. getChildData either fetches the children and takes the first one, or uses
 * the parent itself; either way it stores categoryId and categoryName and calls
 * mParentloadData(false). loadData then pages courses for categoryId, and tapping a course opens a
 * web detail page. Both loadData and the course row layout read the tab row's visibility.
 */
package com.eltadex.nurse.ui.listpage;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.bean.BeanCourseClassificationLeft;
import com.eltadex.nurse.bean.BeanCourseClassificationRights;
import com.eltadex.nurse.bean.ListCourseBean;
import com.eltadex.nurse.bean.fenleiList;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.LayoutInflaterUtils;

import java.util.ArrayList;
import java.util.List;

public class CourseClassificationActivity extends ListPage<ListCourseBean> {

    /**
     * The category whose courses loadData requests; while it is empty, loadData makes no request.
     */
    private String categoryId;//用于记录选中
    /**
     * Sent together with categoryId in the course-click event report.
     */
    private String categoryName;//用于记录选中
    RecyclerView leftRecycler;
    /**
     * Horizontal RecyclerView of child categories, shown only for parents with relation type 1.
     * Its visibility also decides the first course row's top margin.
     */
    RecyclerView mMyTabLayout;

    public CourseClassificationActivity(final Context mContext) {
        super(mContext);
    }

    /***
     * 获取右侧内容
     *
     * @param item
     */
    public void getChildData(final BeanCourseClassificationLeft item) {

        // Relation type 1 shows the tab row and fetches the children from the server. Any other
        // value hides the row, and the parent itself becomes the course category.
        if (item.getRelationType() == 1) {
            mMyTabLayout.setVisibility(View.VISIBLE);
        } else {
            mMyTabLayout.setVisibility(View.GONE);
        }

        if (item.getRelationType() == 1) {
            //从接口获取内容
            MyNetClient.get().getChildData(item.getCategoryId(), new MyCallBack(ctx) {
                @Override
                public void onReceiveData(String result) {
                    final List<BeanCourseClassificationRights> list = JsonUtils.list(result, BeanCourseClassificationRights.class);
                    if (ZzTool.isNoNull(list)) {
                        // When children exist, the first one becomes the current category and the
                        // courses reload for it. The tab adapter below is built from the same
                        // list.
                        categoryId = (list.get(0).getCategoryId());//用于记录选中
                        categoryName = (list.get(0).getCategoryName());//用于记录选中

                        mParentloadData(false);
                    } else {
                        // With no children, clearing categoryId makes later loadData calls only
                        // end the refresh. An empty list with hasNextPage false goes to
                        // comMethodNew.
                        categoryId = ("");//用于记录选中
                        comMethodNew(new ArrayList<ListCourseBean>(), false);
                    }

                    ImgUtils.setRvAdapterH(mMyTabLayout, new MyBaseRvAdapter<BeanCourseClassificationRights>(ctx, R.layout.item_fenleibiaoqian, list) {

                        @Override
                        protected void loadView(MyBaseVHolder holder, BeanCourseClassificationRights item, int pos) {
                            View view = holder.getView(R.id.item_sourse_tv_end);
                            // Only the row at the adapter's selected position gets the selected
                            // state and the im_view marker.
                            if (getSelectPosition() == pos) {
                                view.setSelected(true);
                                holder.setVisible(R.id.im_view, true);
                            } else {
                                view.setSelected(false);
                                holder.setVisible(R.id.im_view, false);
                            }

                            holder.setText(R.id.item_sourse_tv_end, item.getCategoryName());
                        }

                        @Override
                        protected void onItemClick(BeanCourseClassificationRights item, int pos) {
                            // Tapping a child makes it the current category, reloads the courses,
                            // scrolls the row to it and moves the selection.
                            categoryId = item.getCategoryId();//用于记录选中
                            categoryName = item.getCategoryName();//用于记录选中

                            EventReportingUtils.saveEventInfo(ctx, "B000003", "B000003-002", new JsonUtilsObj().add("secondId", item.getCategoryId()).add("secondName", item.getCategoryName()));
                            mParentloadData(false);
                            mMyTabLayout.scrollToPosition(pos);
                            setSelectAndNotify(pos);
                        }
                    });

                }

                @Override
                public void onReceiveError(String code, int type) {
                }
            });

        } else {
            // For other relation types, the parent's own id and name are used directly.
            categoryId = (item.getCategoryId());
            categoryName = (item.getCategoryName());
            mParentloadData(false);

        }
    }

    @Override
    protected MyBaseRvAdapter<ListCourseBean> loadAdapter() {
        getEmptyAct().ShowLine(true);
        EventReportingUtils.saveEventInfo(ctx, "B000003", "20XB003-001");

        //得到左侧导航栏目
        MyNetClient.get().listParent(new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String result) {
                final List<BeanCourseClassificationLeft> list = JsonUtils.list(result, BeanCourseClassificationLeft.class);

                // The first parent is loaded automatically. With no parents, an empty course list
                // with no next page goes to comMethodNew.
                if (ZzTool.isNoNull(list)) {
                    getChildData(list.get(0));
                } else {
                    comMethodNew(new ArrayList<ListCourseBean>(), false);
                }

                ImgUtils.setRvAdapter(leftRecycler, new MyBaseRvAdapter<BeanCourseClassificationLeft>(ctx, R.layout.item_course_classification, list) {
                    @Override
                    protected void loadView(MyBaseVHolder holder, final BeanCourseClassificationLeft item, final int position) {
                        //选中态
                        View view = holder.getView(R.id.item_course_classification_ll);
                        View view2 = holder.getView(R.id.item_course_classification_v);

                        View tv_line = holder.getView(R.id.tv_viewline);//分割线

                        TextView textView = (TextView) holder.getView(R.id.item_course_classification_tv_name);

                        // Selected and unselected rows differ in background (white versus
                        // #F8F8F8), bold text, the divider and the left bar. The text colour is
                        // #222222 in both.
                        if (position == getSelectPosition()) {
                            //选中
                            view.setBackgroundColor(Color.WHITE);
                            tv_line.setVisibility(View.INVISIBLE);
                            view2.setVisibility(View.VISIBLE); //显示左边条
                            textView.setTextColor(Color.parseColor("#222222"));
                            MyViewUtils.setTextBold(textView, true);
                        } else {
                            //没有选中态
                            view.setBackgroundColor(Color.parseColor("#F8F8F8"));
                            MyViewUtils.setTextBold(textView, false);
                            tv_line.setVisibility(View.VISIBLE);
                            view2.setVisibility(View.INVISIBLE);
                            textView.setTextColor(Color.parseColor("#222222"));
                        }

                        textView.setText(item.getCategoryName());


                        // This listener on the row container handles the taps, since onItemClick
                        // is empty. Selecting the row then loads its children or its courses
                        // through getChildData.
                        view.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                EventReportingUtils.saveEventInfoIdName(ctx, "B000003", "B000003-001", item.getCategoryId(), item.getCategoryName());
                                setSelectAndNotify(position);//主列表点击自己选中
                                getChildData(item);
                            }
                        });
                    }

                    @Override
                    protected void onItemClick(BeanCourseClassificationLeft item, int pos) {

                    }

                });


            }

            @Override
            public void onReceiveError(String code, int type) {
            }
        });


        return new MyBaseRvAdapter<ListCourseBean>(ctx, R.layout.item_fenleiitem) {
            @Override
            protected void loadView(MyBaseVHolder holder, ListCourseBean item, int pos) {

                View ll_rview = holder.getView(R.id.ll_rview);
                // The first course row sits flush (margin 0) only while the tab row is VISIBLE.
                // Otherwise, and for every later row, the top margin is dip2px(17). For example, a
                // parent with relation type 2 hides the tabs, so row 0 also gets 17dp.
                if (pos == 0) {
                    if (mMyTabLayout.getVisibility() == View.VISIBLE) {
                        MyViewUtils.setMarginTop(ll_rview, 0);
                    } else {
                        MyViewUtils.setMarginTop(ll_rview, UIUtils.dip2px(17));
                    }
                } else {
                    MyViewUtils.setMarginTop(ll_rview, UIUtils.dip2px(17));
                }

                TextView tv_PenpleNum = (TextView) holder.getView(R.id.item_sourse_tv_penple_num);
                TextView name = (TextView) holder.getView(R.id.item_sourse_tv_name);
                TextView end = (TextView) holder.getView(R.id.item_sourse_tv_end);

                ImageView img_show = (ImageView) holder.getView(R.id.item_sourse_img);
                ImageView iv_redian = (ImageView) holder.getView(R.id.im_redian);
                ImageView iv_vip = (ImageView) holder.getView(R.id.im_vip);

                ZzTool.setVipImg(iv_vip, item.getIsVipCourse());
                ImgUtils.setImg_shape(img_show, item.getCourseCoverUrl());
                LayoutInflaterUtils.setSell(item, name, end, tv_PenpleNum, iv_redian);

            }

            @Override
            protected void onItemClick(ListCourseBean item, int pos) {
                // The report sends the current child category along with the course id and name.
                EventReportingUtils.saveEventInfo(ctx, "B000003", "20XB003-002", new JsonUtilsObj()
                        .add("secondId", categoryId)//二级栏目id
                        .add("secondName", categoryName)//二级栏目name
                        .add("operateCourseId", item.getId())//操作课程ID
                        .add("operateCourseName", item.getName())//操作课程标题
                        .add("id", item.getId())
                        .add("name", item.getName()));

                // For example, a course with id 57 opens Base_h5 +
                // "courseDetails.html?courseId=57".
                String url = URLConstant.Base_h5 + "courseDetails.html?courseId=" + item.getId();
                ActManager.goWebView(ctx, url);
            }
        }.setEmptyHeaderCoexist(true);

    }


    @Override
    public void loadData(final boolean isMore) {
        if (ZzTool.isNoEmpty(categoryId)) {
            // 获取列表内容
            MyNetClient.get().getCoursePageList(categoryId, mPage + "", new MyCallBack(ctx) {
                @Override
                public void onReceiveData(String result) {
                    final fenleiList obj = JsonUtils.bean(result, fenleiList.class);
                    List<ListCourseBean> list = obj.getList();
                    // Only a fresh load (isMore false) scrolls the list back to the top.
                    if (!isMore) recyclerView.scrollToPosition(0);
                    if (!isMore && ZzTool.isNull(list)) {
                        // A fresh empty result turns a GONE tab row into INVISIBLE, which still
                        // takes layout space. A visible row of children is left unchanged.
                        if (mMyTabLayout.getVisibility() == View.GONE) {
                            mMyTabLayout.setVisibility(View.INVISIBLE);
                        }
                    }

                    comMethodNew(list, obj.isHasNextPage());
                    //这里要直接检测下个界面
                    if (obj.isHasNextPage() && ZzTool.isNull(list)) {
                        mParentloadData(true);

                    }
                }

                @Override
                public void onReceiveError(String code, int type) {
                }
            });

        } else {
            // With no category, no request is made and only endRefresh is called.
            endRefresh();

        }
    }

    @Override
    protected int setLayoutId() {
        return R.layout.activity_course_classification;
    }

}
