/*
 * Renders coupon rows, styling each one from two codes on the bean. useStatus chooses between a
 * colored active look (2) and a gray used or expired look (1 or 3). couponType (1 cash, 2
 * experience, 3 exchange, per the inline comment) picks the label and, for active coupons, the
 * color set. setGrayCouponType holds the shared gray styling, getTime trims the validity dates to
 * yyyy-MM-dd, and onItemClick opens ExperienceCouponActivity only for an unused experience coupon.
 */
package com.eltadex.nurse.ui.main_me.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.bean.BeanCoupon;
import com.eltadex.nurse.ui.listpage.search.ExperienceCouponActivity;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.JsonUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class CouponAdapter extends MyBaseRvAdapter<BeanCoupon.ListBean> {

    public CouponAdapter(Context context) {
        super(context, R.layout.item_coupon);
    }

    @Override
    protected void loadView(MyBaseVHolder holder, BeanCoupon.ListBean bean, int position) {
        TextView tv_typeName = holder.getView(R.id.item_coupon_tv_typeName);
        TextView tv_bt = holder.getView(R.id.item_coupon_bt);
        LinearLayout llCenter = holder.getView(R.id.item_coupon_ll_center);
        FrameLayout flRight = holder.getView(R.id.item_coupon_fl_right);
        TextView tv_money = holder.getView(R.id.item_coupon_tv_money);
        TextView tv_limit = holder.getView(R.id.item_coupon_tv_limit);
        TextView tv_time = holder.getView(R.id.item_coupon_tv_time);
        View v_line = holder.getView(R.id.item_coupon_v_line);
        ImageView im_use_expri = holder.getView(R.id.item_coupon_img);

        int type = bean.getType();//1指定   2通用
        int useStatus = bean.getUseStatus();//'使用状态：1=已使用、2=未使用；3=已过期',
        // Type 1 limits the coupon to specified goods; any other value is shown as usable on any
        // goods.
        if (type == 1) {
            tv_limit.setText("指定商品可用");
        } else {
            tv_limit.setText("任意商品可用");
        }
        //券名称
        if (!TextUtils.isEmpty(bean.getCouponTypeDesc())) {
            tv_typeName.setText(bean.getCouponTypeDesc());
        }
        // Face value plus the yuan sign; for couponType 2 every handled status replaces this with
        // fixed course-experience text.
        tv_money.setText(bean.getCouponFaceValue() + "元");
        int couponType = bean.getCouponType();
        // Unused coupons show the action button and hide the stamp image. The colored left,
        // center, right, button and divider backgrounds are chosen per couponType, and an unknown
        // couponType leaves whatever backgrounds the view already had.
        if (useStatus == 2) {
            //未使用
            tv_bt.setVisibility(View.VISIBLE);
            im_use_expri.setVisibility(View.GONE);

            //券型号  1现金券、2体验券、3兑换券
            if (couponType == 1) {
                tv_typeName.setText("现金券");
                tv_typeName.setBackground(ContextCompat.getDrawable(ctx, R.mipmap.coupon_bg_violet_left));
                llCenter.setBackground(ContextCompat.getDrawable(ctx, R.mipmap.coupon_bg_violet_center));
                flRight.setBackground(ContextCompat.getDrawable(ctx, R.mipmap.coupon_bg_violet_right));
                tv_bt.setBackground(ContextCompat.getDrawable(ctx, R.drawable.shape_545359_corner_12));
                v_line.setBackgroundColor(ctx.getResources().getColor(R.color.COLOR_C7C6D8));
            } else if (couponType == 2) {
                tv_money.setText("课程体验券");
                tv_typeName.setText("体验券");
                tv_typeName.setBackground(ContextCompat.getDrawable(ctx, R.mipmap.coupon_bg_yellow_left));
                llCenter.setBackground(ContextCompat.getDrawable(ctx, R.mipmap.coupon_bg_yellow_center));
                flRight.setBackground(ContextCompat.getDrawable(ctx, R.mipmap.coupon_bg_yellow_right));
                tv_bt.setBackground(ContextCompat.getDrawable(ctx, R.drawable.shape_b48e4e_corner_12));
                v_line.setBackgroundColor(ctx.getResources().getColor(R.color.COLOR_B48E4E));
            } else if (couponType == 3) {
                tv_typeName.setText("兑换券");
                tv_typeName.setBackground(ContextCompat.getDrawable(ctx, R.mipmap.coupon_bg_blue_left));
                llCenter.setBackground(ContextCompat.getDrawable(ctx, R.mipmap.coupon_bg_blue_center));
                flRight.setBackground(ContextCompat.getDrawable(ctx, R.mipmap.coupon_bg_blue_right));
                tv_bt.setBackground(ContextCompat.getDrawable(ctx, R.drawable.shape_6981aa_corner_12));
                v_line.setBackgroundColor(ctx.getResources().getColor(R.color.COLOR_5F6F8B));
            }
        } else if (useStatus == 1) {
            //已使用
            if (couponType == 2) {
                tv_money.setText("课程体验券");
            }
            // Used and expired coupons differ only in the stamp drawable; both hide the button and
            // go through the same gray styling.
            tv_bt.setVisibility(View.GONE);
            im_use_expri.setVisibility(View.VISIBLE);
            im_use_expri.setBackground(ContextCompat.getDrawable(ctx, R.mipmap.coupon_ic_gray_uesred));
            setGrayCouponType(llCenter, flRight, tv_bt, v_line, tv_typeName, couponType);
        } else if (useStatus == 3) {
            //已过期
            if (couponType == 2) {
                tv_money.setText("课程体验券");
            }
            tv_bt.setVisibility(View.GONE);
            im_use_expri.setVisibility(View.VISIBLE);
            im_use_expri.setBackground(ContextCompat.getDrawable(ctx, R.mipmap.coupon_ic_gray_expri));
            setGrayCouponType(llCenter, flRight, tv_bt, v_line, tv_typeName, couponType);
        }

        // If either date fails to parse, getTime returns null, which string concatenation prints
        // as the text null.
        tv_time.setText("有效期:" + getTime(bean.getEffectiveStartTime(), 1) + "至" + getTime(bean.getEffectiveEndTime(), 1));
        // The button text comes from the bean's status description for every status, even when the
        // button is hidden.
        tv_bt.setText(bean.getUseStatusDesc());
    }

    /**
     * Same conversion as CollectAdapter.getTime, except that a parse failure is swallowed
     * silently; type must be 1 to 3, or sdf stays null and parse throws.
     */
    public static String getTime(String user_time, int type) {
        SimpleDateFormat sdf = null;
        String times = null;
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
        }
        return times;
    }

    @Override
    protected void onItemClick(BeanCoupon.ListBean beanCoupon, int position) {
        int couponType = beanCoupon.getCouponType();
        int useStatus = beanCoupon.getUseStatus();//1使用 2 未使用
        // Only unused (2) experience (2) coupons open the detail page, with the bean serialized to
        // a string; every other click does nothing.
        if (useStatus == 2 && couponType == 2) {
            ActManager.ShowPagerFromAct(ctx, ExperienceCouponActivity.class, "", JsonUtils.Bean2Str(beanCoupon), 1);
        }
    }

    /**
     * Sets the type label only for couponType 1 to 3 but applies the gray backgrounds and divider
     * to every type, so an unknown type keeps its previous label yet still turns gray.
     */
    public void setGrayCouponType(LinearLayout llCenter, FrameLayout flRight, TextView tv_bt, View v_line, TextView tv_typeName, int couponType) {
        if (couponType == 1) {
            tv_typeName.setText("现金券");
        } else if (couponType == 2) {
            tv_typeName.setText("体验券");
        } else if (couponType == 3) {
            tv_typeName.setText("兑换券");
        }
        tv_typeName.setBackground(ContextCompat.getDrawable(ctx, R.mipmap.coupon_bg_gray_left));
        llCenter.setBackground(ContextCompat.getDrawable(ctx, R.mipmap.coupon_bg_gray_center));
        flRight.setBackground(ContextCompat.getDrawable(ctx, R.mipmap.coupon_bg_gray_right));
        tv_bt.setBackground(ContextCompat.getDrawable(ctx, R.drawable.shape_99a2ac_corner_12));
        v_line.setBackgroundColor(ctx.getResources().getColor(R.color.COLOR_99A2AC));
    }
}
