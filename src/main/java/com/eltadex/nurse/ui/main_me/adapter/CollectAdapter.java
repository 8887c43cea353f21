/*
 * Lists a user's collected articles and courses, picking one of two row layouts from each item's
 * type. Each bound row adds its swipe container to one shared SwipeHelperP. That callback opens
 * the article or course page in a web view and logs an event. Each row also gets a hide button
 * that logs an event and calls collection. collection keeps the row's item, sends the request, and
 * on success removes the item through deleteData. deleteData notifies the list and, once nothing
 * is left, fires the listener set by setLister.
 */
package com.eltadex.nurse.ui.main_me.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.Beanshoucang;
import com.eltadex.nurse.bean.ListCourseBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.LayoutInflaterUtils;
import com.eltadex.nurse.view.SwipeHelperP;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CollectAdapter extends MyBaseRvAdapter<Beanshoucang.ListBean> {
    /**
     * Compared with item.getItemType() in loadView: 0 takes the article branch, and any other
     * value takes the course branch.
     */
    private static final int type_art = 0;
    private static final int type_course = 1;

    private SwipeHelperP mSwipeHelperP;
    private MyOnClick.title mll;

    public CollectAdapter(Context context) {
        super(context, 0);
        addItemType(R.layout.item_frist_normal);
        addItemType(R.layout.item_frist_normal2);
        // A single helper for the whole adapter; each bind adds its row's swipe view to this one
        // instance.
        mSwipeHelperP = new SwipeHelperP();
    }

    @Override
    protected void loadView(MyBaseVHolder holder, Beanshoucang.ListBean item, final int position) {
        if (item.getItemType() == type_art) {
            TextView tv_title = holder.getView(R.id.item_course_recommend_tv_name);
            TextView tv_sourse = holder.getView(R.id.item_course_recommend_tv_two);
            TextView tv_num = holder.getView(R.id.item_first_normal_tv_look_num);
            final ImageView imageView = holder.getView(R.id.im_view11);
            final Beanshoucang.ListBean.newsBean articleBean = item.getNews();
            tv_num.setVisibility(View.VISIBLE);
            tv_num.setText(articleBean.getReadAmount());
            tv_title.setText(articleBean.getArticleTitle());
            String releaseTime = articleBean.getReleaseTime();
            // Type 1 reparses the release time as yyyy-MM-dd. parse reads only the leading date
            // and ignores trailing text, so a value that carries hours is cut to its day, and an
            // unparseable one gives null.
            String time = getTime(releaseTime, 1);
            tv_sourse.setText(articleBean.getArticleSource() + "  |  ");
            tv_sourse.append(time);
            ImgUtils.setImg(imageView, articleBean.getArticleCovers());
            View ll_viewswipe = holder.getView(R.id.ll_viewswipe);

            // A tap builds the article page URL from the base H5 address and the article id, opens
            // it with request code 100 and reports the article id and title.
            mSwipeHelperP.addView(ll_viewswipe, new MyOnClick.position() {
                @Override
                public void OnClick(int position_null) {
                    Beanshoucang.ListBean.newsBean news = item.getNews();
                    String id = news.getId();
                    String surl = URLConstant.Base_h5 + "articleDetails.html?id=" + id;
                    ActManager.goWebView(ctx, surl, 100);
                    EventReportingUtils.saveEventInfo(ctx, "F000012", "20XF012-002", new JsonUtilsObj().add("articleId", news.getId()).add("articleName", news.getArticleTitle()));
                }
            });

            holder.getView(R.id.item_first_normal_btnHide).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    EventReportingUtils.saveEventInfo(ctx, "F000012", "20XF012-003", new JsonUtilsObj().add("articleId", articleBean.getId()).add("articleName", articleBean.getArticleTitle()));
                    // Sends state "0" with type "1" (article, per the type comment in collection)
                    // for the position captured at this bind.
                    collection("0", articleBean.getId(), "1", position);
                }
            });
        } else {
            TextView tv_num = holder.getView(R.id.item_sourse_tv_penple_num);
            TextView tv_name = holder.getView(R.id.item_sourse_tv_name);
            TextView tv_end = holder.getView(R.id.item_sourse_tv_end);
            final ImageView imageView = holder.getView(R.id.item_sourse_img);
            final ListCourseBean beanStudy = item.getCourse();
            ImgUtils.setImg_shape(imageView, beanStudy.getCourseCoverUrl());
            ImageView im_redian = holder.getView(R.id.im_redian);
            LayoutInflaterUtils.setSell(beanStudy, tv_name, tv_end, tv_num, im_redian);

            View ll_viewswipe = holder.getView(R.id.ll_viewswipe);

            mSwipeHelperP.addView(ll_viewswipe, new MyOnClick.position() {
                @Override
                public void OnClick(int position_null) {
                    ListCourseBean bean = item.getCourse();
                    String id = bean.getId();
                    String surl = URLConstant.Base_h5 + "courseDetails.html?courseId=" + id;
                    ActManager.goWebView(ctx, surl, 100);
                    // Describes sellType 1 as free and any other value as paid.
                    JsonUtilsObj jsonUtils = new JsonUtilsObj()
                            .add("operateCourseId", bean.getId())
                            .add("operateCourseName", bean.getName())
                            .add("operateCoursePayType", bean.getSellType())
                            .add("operateCoursePayTypeDesc", ZzTool.code3Yuan(bean.getSellType() == 1, "免费", "收费"));
                    EventReportingUtils.saveEventInfo(ctx, "F000012", "20XF012-002", jsonUtils);
                }
            });

            holder.getView(R.id.item_first_normal_btnHide).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    JsonUtilsObj jsonUtilsObj = new JsonUtilsObj()
                            .add("operateCourseId", beanStudy.getId())
                            .add("operateCourseName", beanStudy.getName())
                            .add("operateCoursePayType", beanStudy.getSellType())
                            .add("operateCoursePayTypeDesc", ZzTool.code3Yuan(beanStudy.getSellType() == 1, "免费", "收费"));
                    EventReportingUtils.saveEventInfo(ctx, "F000012", "20XF012-003", jsonUtilsObj);
                    // Same removal path as the article branch, but with type "2" for courses.
                    collection("0", beanStudy.getId(), "2", position);
                }
            });
        }
    }

    @Override
    protected void onItemClick(Beanshoucang.ListBean bean, int position) {
    }

    /**
     * Sends state, id and type to the collection endpoint. On success the item that was at
     * position when called is dropped. On error nothing changes, so the row stays.
     */
    public void collection(String state, String id, String type, final int position) {
        // The item, not the index, is kept because rows can be removed while the request is
        // pending. On success, indexOf finds where the item now sits; a target at index 3 is found
        // at 2 after an earlier row was removed, and -1 means it is already gone, so nothing is
        // removed.
        final Beanshoucang.ListBean target = mData.get(position);
        JsonObject object = new JsonObject();
        object.addProperty("state", state);
        object.addProperty("id", id);
        object.addProperty("type", type);//1资讯2课程

        MyNetClient.get().collection(object, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String beanString) {
                int index = mData.indexOf(target);
                if (index >= 0) deleteData(index);
            }

            @Override
            public void onReceiveError(String errString, int code) {
            }
        });
    }

    public static String getTime(String user_time, int type) {
        SimpleDateFormat sdf = null;
        String times = null;
        // Only types 1, 2 and 3 set a format; any other type leaves sdf null and the parse call
        // throws a NullPointerException.
        switch (type) {
            case 1:
                sdf = new SimpleDateFormat("yyyy-MM-dd");
                break;
            case 2:
                sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                break;
            case 3:
                sdf = new SimpleDateFormat("MM-dd");
                break;
        }
        Date d;
        try {
            d = sdf.parse(user_time);
            times = sdf.format(d);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return times;
    }

    public void deleteData(int position) {
        mData.remove(position);
        notifyItemRemoved(position);
        // The full refresh after the removal rebinds the remaining rows. The hide handlers
        // captured their position at bind time, so rows after the removed one would otherwise
        // point one slot too far.
        notifyDataSetChanged();
        // An emptied list fires the listener with an empty string; setLister must have been called
        // before the last removal, or this throws a NullPointerException.
        if (mData.size() == 0) mll.OnClick("");
    }

    public void setLister(MyOnClick.title mll) {
        this.mll = mll;
    }
}
