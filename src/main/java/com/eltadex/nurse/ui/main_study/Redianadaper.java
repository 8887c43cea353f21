/*
 * Binds one course per row and opens the course's web page when a row is tapped. loadView fills
 * the name, sale info, VIP badge and cover. When the course's numFlag is not 0, it also shows a
 * rank number, with its own background for the first three ranks and a shared one after.
 */
package com.eltadex.nurse.ui.main_study;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.bean.ListCourseBean;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.LayoutInflaterUtils;

public class Redianadaper extends MyBaseRvAdapter<ListCourseBean> {


    public Redianadaper(Context mContext) {
        super(mContext, R.layout.item_sourseredian);
    }

    @Override
    protected void loadView(MyBaseVHolder holder, ListCourseBean data, int position) {
        TextView item_sourse_tv_penple_num = (TextView) holder.getView(R.id.item_sourse_tv_penple_num);
        TextView item_sourse_tv_name = (TextView) holder.getView(R.id.item_sourse_tv_name);
        TextView item_sourse_tv_end = (TextView) holder.getView(R.id.item_sourse_tv_end);
        ImageView item_sourse_img = (ImageView) holder.getView(R.id.item_sourse_img);
        ImageView item_redian_img = (ImageView) holder.getView(R.id.im_redian);

        LayoutInflaterUtils.setSell(data, item_sourse_tv_name, item_sourse_tv_end, item_sourse_tv_penple_num, item_redian_img);
        ImageView im_vip = (ImageView) holder.getView(R.id.im_vip);

        ZzTool.setVipImg(im_vip, data.getIsVipCourse());
        ImgUtils.setImg_shape(item_sourse_img, data.getCourseCoverUrl());

        // ReDianFragment copies numFlag from the category onto each course, so every row of a
        // category either shows ranks or shows none.
        int numFlag = data.getNumFlag();

        if (numFlag == 0) {
            holder.setVisible(R.id.tv_num, false);
            holder.setVisible(R.id.im_left, false);
        } else {
            holder.setVisible(R.id.im_left, true);
            holder.setVisible(R.id.tv_num, true);
            // The rank is position plus one; for example, the fourth row shows 4.
            holder.setText(R.id.tv_num, (position + 1));

            // Positions 0, 1 and 2 each get their own background; every position above 2 shares
            // the fourth.
            if (position == 0) {
                holder.getView(R.id.tv_num).setBackgroundResource(R.drawable.icon_shuzi1);
            }
            if (position == 1) {
                holder.getView(R.id.tv_num).setBackgroundResource(R.drawable.icon_shuzi2);
            }
            if (position == 2) {
                holder.getView(R.id.tv_num).setBackgroundResource(R.drawable.icon_shuzi3);
            }

            if (position > 2) {
                holder.getView(R.id.tv_num).setBackgroundResource(R.drawable.icon_shuzi4);
            }

        }


    }

    @Override
    protected void onItemClick(ListCourseBean data, int position) {
        String id = data.getId();
        // The course id is appended to the query string unchanged.
        String url = URLConstant.Base_h5 + "courseDetails.html?courseId=" + id;
        ActManager.goWebView(ctx, url, 0x70);


    }
}
