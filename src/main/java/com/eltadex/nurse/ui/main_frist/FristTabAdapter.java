/*
 * Renders the rows of a channel's feed. Item type 0 shows an article, and every other type shows
 * an advertisement picture with a headline. loadView chooses between the two by getItemType. Row
 * clicks are not handled here, because onItemClick is empty; TabFragment supplies the handler
 * through setOnClickL. getTime is a static helper that normalizes date strings for display.
 */
package com.eltadex.nurse.ui.main_frist;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.bean.BeanFrists;
import com.eltadex.nurse.utils.BitmapUtils;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.SpannableStringUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FristTabAdapter extends MyBaseRvAdapter<BeanFrists.PageInfoBean.ListBean> {

    public FristTabAdapter(Context ctx) {
        super(ctx, 0);

        // The article layout is registered first and the picture layout second; loadView treats
        // type 0 as the article row.
        addItemType(R.layout.item_frist_normal1);
        addItemType(R.layout.item_frist_pic);


    }


    @Override
    protected void loadView(MyBaseRvAdapter<BeanFrists.PageInfoBean.ListBean>.MyBaseVHolder holder, BeanFrists.PageInfoBean.ListBean item, int pos) {
        if (item.getItemType() == 0) {
            BeanFrists.PageInfoBean.ListBean.ArticleBean article = item.getArticle();
            TextView tv_title = holder.getView(R.id.tv_title);
            TextView tv_source = holder.getView(R.id.item_first_normal_tv_source);
            TextView tv_look_num = holder.getView(R.id.item_first_normal_tv_look_num);
            TextView item_first_normal_tv_time = holder.getView(R.id.item_first_normal_tv_time);

            int stickFlag = article.getStickFlag();
            String articleTitle = article.getArticleTitle();

            // When stickFlag is 1, the title is prefixed with a badge bitmap drawn from text,
            // followed by a space. Any other value shows the plain title.
            if (stickFlag == 1) {
                Bitmap bitmap = BitmapUtils.getShapeText("置顶");

                tv_title.setText(SpannableStringUtils.getBuilder(tv_title.getContext(), "置顶")
                        .setBitmap(bitmap).append(" " + articleTitle).create());
            } else {
                tv_title.setText(articleTitle);
            }


            tv_look_num.setText(Integer.toString(article.getReadAmount()));
            tv_source.setText("" + article.getArticleSource());

            String releaseTime = article.getReleaseTime();

            // Type 1 keeps only the date part of the release time.
            item_first_normal_tv_time.setText(getTime(releaseTime, 1));

            holder.setImg(R.id.item_first_normal_img, article.getArticleCovers());
        } else {
            BeanFrists.PageInfoBean.ListBean.MsgAdvertisementBean msgAdvertisement = item.getMsgAdvertisement();
            ImageView img_center = holder.getView(R.id.first_pic_img_center);

            TextView tv_name = holder.getView(R.id.item_img_pic_tv_name);

            String advertisingHeadlines = msgAdvertisement.getAdvertisingHeadlines();

            // Advertisement headlines always get a badge, unlike articles, which get one only when
            // pinned.
            Bitmap bitmap = BitmapUtils.getShapeText("精选");

            tv_name.setText(SpannableStringUtils.getBuilder(tv_name.getContext(), "精选")
                    .setBitmap(bitmap).append(" " + advertisingHeadlines).create());

            ImgUtils.setImg(img_center, msgAdvertisement.getAdvertisementPicture());


            // A tap on the picture is forwarded to the row view. The picture otherwise takes the
            // tap, and this way it triggers whatever click handling the row has.
            img_center.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    holder.itemView.performClick();
                }
            });

        }
    }

    /**
     * Parses and formats with the same pattern, so the result is normalized to that pattern.
     * Because SimpleDateFormat.parse stops at the end of the pattern and ignores the trailing
     * text, type 1 applied to a full yyyy-MM-dd HH:mm:ss string returns only the yyyy-MM-dd part.
     */
    public static String getTime(String time, int type) {
        String timeSt = null;
        String patten = null;
        if (type == 1) {//yyyy-MM-dd
            patten = "yyyy-MM-dd";
        } else if (type == 2) {
            patten = "yyyy-MM-dd HH:mm:ss";
        } else if (type == 3) {
            patten = "MM-dd";
        }
        // A type other than 1, 2 or 3 leaves the pattern null, and SimpleDateFormat's constructor
        // throws NullPointerException on a null pattern.
        SimpleDateFormat sdf = new SimpleDateFormat(patten);
        Date date = null;
        try {
            date = sdf.parse(time);
            timeSt = sdf.format(date);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return timeSt;
    }

    @Override
    protected void onItemClick(BeanFrists.PageInfoBean.ListBean item, int pos) {

    }
}
