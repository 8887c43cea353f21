/*
 * Lists courses that can be chosen for an experience coupon, with a single-choice check mark. Each
 * click marks the row through setSelectAndNotify and passes the course id to the listener given at
 * construction.
 */
package com.eltadex.nurse.ui.main_me.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.widget.ImageView;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanCourseCoupon;

/**
 * 选择要推送的课程
 */
public class ExperienceCouponAdapter extends MyBaseRvAdapter<BeanCourseCoupon.ListBean> {

    private final MyOnClick.title mll;
    public ExperienceCouponAdapter(Context context, int layoutId, MyOnClick.title mll) {
        super(context, layoutId);
        this.mll=mll;
    }

    @Override
    protected void loadView(MyBaseVHolder holder, BeanCourseCoupon.ListBean bean, int position) {
        TextView ec_tv_name = holder.getView(R.id.ec_tv_name);
        TextView ec_tv_one = holder.getView(R.id.ec_tv_one);
        ImageView coupon_img_check = holder.getView(R.id.coupon_img_check);
        ec_tv_name.setText(bean.getName());

        ec_tv_one.setText(bean.getLearnCount() + "人学过" + " | " + bean.getKnowledgeCount() + "节");
        // Only the row at the selected position gets the checked icon, and every other row is set
        // to the unchecked one, so no stale check survives a rebind.
        int checkPostion = getSelectPosition();
        if (position == checkPostion) {
            coupon_img_check.setImageDrawable(ContextCompat.getDrawable(ctx, R.mipmap.push_true));
        } else {
            coupon_img_check.setImageDrawable(ContextCompat.getDrawable(ctx, R.mipmap.push_false));
        }
    }

    @Override
    protected void onItemClick(BeanCourseCoupon.ListBean beanCourseCoupon, int position) {
        // The row is marked first, then the id is handed on; the id comes from the clicked bean,
        // not from the position.
        setSelectAndNotify(position);
        mll.OnClick(beanCourseCoupon.getId());
    }
}
