/*
 * Shows a list of courses for one id. loadData posts that id to listCourseApp, parses the reply
 * into ListCourseBean items and hands them to the ListPage base. The adapter from loadAdapter then
 * binds each item to an item_sourselist row. Tapping a row records a click event and opens the
 * course detail page in a web view.
 */
package com.eltadex.nurse.ui.listpage;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.bean.ListCourseBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.LayoutInflaterUtils;

import java.util.List;

/**
 * 课程列表
 */

public class StudyListActivity extends ListPage<ListCourseBean> {


    public StudyListActivity(Context context) {
        super(context);
    }


    @Override
    protected MyBaseRvAdapter<ListCourseBean> loadAdapter() {
        // Hides the divider under the title bar of the hosting page; this runs each time the base
        // asks for an adapter, before any row is bound.
        getEmptyAct().getTitleLLView().findViewById(R.id.view_line).setVisibility(View.GONE);
        return new MyBaseRvAdapter<ListCourseBean>(ctx, R.layout.item_sourselist) {
            @Override
            protected void loadView(MyBaseVHolder h, ListCourseBean data, int position) {
                TextView item_sourse_tv_penple_num = h.getView(R.id.item_sourse_tv_penple_num);
                TextView item_sourse_tv_name = h.getView(R.id.item_sourse_tv_name);
                TextView item_sourse_tv_end = h.getView(R.id.item_sourse_tv_end);
                ImageView itemSourseImg = h.getView(R.id.item_sourse_img);
                // The cover is loaded through ImgUtils.setImg_shape and the VIP badge follows
                // getIsVipCourse. LayoutInflaterUtils.setSell then fills the name, end text,
                // people count and the im_redian marker from the same bean.
                ImgUtils.setImg_shape(itemSourseImg, data.getCourseCoverUrl());
                ImageView imRedian = h.getView(R.id.im_redian);
                ImageView imVip = h.getView(R.id.im_vip);
                ZzTool.setVipImg(imVip, data.getIsVipCourse());
                LayoutInflaterUtils.setSell(data, item_sourse_tv_name, item_sourse_tv_end, item_sourse_tv_penple_num, imRedian);
            }

            @Override
            protected void onItemClick(final ListCourseBean bean, int position) {
                //记录点击
                EventReportingUtils.saveEventInfoId(ctx, "B000004", "B000004-001", bean.getId());
                // The detail URL is the H5 base plus the course id, e.g. id 42 gives Base_h5 +
                // "courseDetails.html?courseId=42"; the id is appended as it comes, without
                // encoding.
                final String id = bean.getId();
                String str = URLConstant.Base_h5 + "courseDetails.html?courseId=" + id;
                ActManager.goWebView(ctx, str);
            }
        };
    }

    @Override
    public void loadData(boolean isMore) {//查询课程
        JsonObject o = new JsonObject();
        // getArguments() is sent as the "id" property, so which courses appear depends on what the
        // opener passed to this page.
        o.addProperty("id", getArguments());
        MyNetClient.get().listCourseApp(o, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String t) {
                KLog.log("result", t);
                List<ListCourseBean> l = JsonUtils.list(t, ListCourseBean.class);

                // The empty-state drawable is set before the list is handed over, so it is in
                // place when the parsed list has no items.
                setEmpId(R.drawable.icon_kechengliebiao);
                // The second argument is false, the slot WorkMyTeamActivity fills from
                // hasNextPage, so this list is treated as a single page.
                comMethodNew(l, false);

            }

            // This override does nothing on error, so no list reaches comMethodNew.
            @Override
            public void onReceiveError(String s, int i) {
            }
        });
    }


}
