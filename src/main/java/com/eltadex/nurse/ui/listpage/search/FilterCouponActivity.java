/*
 * Shows the coupons that can be used for one commodity and returns the tapped coupon to the buy
 * flow. setLister reads commodityId and operateTagIds from getArguments(). loadData posts them and
 * hands the whole result to comMethodNew as a single page with no next page. The adapter styles
 * each card by use status and coupon type, uses setGrayCouponType for used and expired cards, and
 * formats the validity range with getTime. SpaceItemDecoration puts a gap above every card except
 * the first.
 */
package com.eltadex.nurse.ui.listpage.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.base.ListPage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.bean.BeanFilterCoupon;
import com.eltadex.nurse.bean.BeanInitBuy;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.activity.activity.BuyActivity;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.UIUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.List;

public class FilterCouponActivity extends ListPage<BeanFilterCoupon> {
    /**
     * Operating label ids from the arguments; loadData loops over them without a null check, so
     * setLister must have received a non-null list.
     */
    private List<String> operateTagIds;
    private String commodityId;

    public FilterCouponActivity(Context context) {
        super(context);
    }

    @Override
    public void setLister() {

        BeanInitBuy bean = JsonUtils.bean(getArguments(), BeanInitBuy.class);
        operateTagIds = bean.getOperateTagIds();
        commodityId = bean.getCommodityId();
    }

    @Override
    public void setSmartrefresh() {
        // Overrides the ListPage refresh setup, passing false for both of
        // ImgUtils.setSmartrefresh's flags.
        ImgUtils.setSmartrefresh(swipeRefreshWidget, false, false);
    }

    @Override
    protected MyBaseRvAdapter<BeanFilterCoupon> loadAdapter() {
        // Converts 15 dp to pixels for the gap between cards; the decoration is added each time
        // loadAdapter runs.
        int space = UIUtils.dip2px(15);
        recyclerView.addItemDecoration(new SpaceItemDecoration(space));
        return new MyBaseRvAdapter<BeanFilterCoupon>(ctx, R.layout.item_coupon) {
            @Override
            protected void loadView(MyBaseVHolder holder, final BeanFilterCoupon item, int position) {
                TextView tvTypeName = (TextView) holder.getView(R.id.item_coupon_tv_typeName);
                TextView tvRightTop = (TextView) holder.getView(R.id.item_coupon_bt);
                LinearLayout llCenter = (LinearLayout) holder.getView(R.id.item_coupon_ll_center);
                FrameLayout flRight = (FrameLayout) holder.getView(R.id.item_coupon_fl_right);
                TextView tvPrice = (TextView) holder.getView(R.id.item_coupon_tv_money);
                TextView tvMediChange = (TextView) holder.getView(R.id.item_coupon_tv_limit);
                TextView tvTime = (TextView) holder.getView(R.id.item_coupon_tv_time);
                View line = holder.getView(R.id.item_coupon_v_line);
                ImageView imgView = (ImageView) holder.getView(R.id.item_coupon_img);
                int couponTypeTitle = item.getType();//可用范围
                int useStatus = item.getUseStatus();
                // Only type 1 gets the restricted-scope label; any other value gets the
                // unrestricted one.
                if (couponTypeTitle == 1) {
                    tvMediChange.setText("指定商品可用");
                } else {
                    tvMediChange.setText("任意商品可用");
                }

                // A non-empty description is shown first, but for couponType 1 to 3 the fixed type
                // name set later in either status branch replaces it.
                if (!TextUtils.isEmpty(item.getCouponTypeDesc())) {
                    tvTypeName.setText(item.getCouponTypeDesc());
                }
                tvPrice.setText(item.getCouponFaceValue() + "元");
                int couponType = item.getCouponType();
                // Status 2 shows the action button, hides the stamp image, and colours every part
                // of the card by its couponType; types other than 1 to 3 keep the reused view's
                // colours.
                if (useStatus == 2) {
                    tvRightTop.setVisibility(View.VISIBLE);
                    imgView.setVisibility(View.GONE);
                    if (couponType == 1) {
                        tvTypeName.setText("现金券");
                        tvTypeName.setBackgroundResource(R.mipmap.coupon_bg_yellow_left);
                        llCenter.setBackgroundResource(R.mipmap.coupon_bg_yellow_center);
                        flRight.setBackgroundResource(R.mipmap.coupon_bg_yellow_right);
                        tvRightTop.setBackgroundResource(R.drawable.shape_b48e4e_corner_12);
                        line.setBackgroundColor(ctx.getResources().getColor(R.color.COLOR_B48E4E));
                    } else if (couponType == 2) {
                        tvTypeName.setText("体验券");
                        tvTypeName.setBackgroundResource(R.mipmap.coupon_bg_blue_left);
                        llCenter.setBackgroundResource(R.mipmap.coupon_bg_blue_center);
                        flRight.setBackgroundResource(R.mipmap.coupon_bg_blue_right);
                        tvRightTop.setBackgroundResource(R.drawable.shape_6981aa_corner_12);
                        line.setBackgroundColor(ctx.getResources().getColor(R.color.COLOR_5F6F8B));
                    } else if (couponType == 3) {
                        tvTypeName.setText("兑换券");
                        tvTypeName.setBackgroundResource(R.mipmap.coupon_bg_violet_left);
                        llCenter.setBackgroundResource(R.mipmap.coupon_bg_violet_center);
                        flRight.setBackgroundResource(R.mipmap.coupon_bg_violet_right);
                        tvRightTop.setBackgroundResource(R.drawable.shape_545359_corner_12);
                        line.setBackgroundColor(ctx.getResources().getColor(R.color.COLOR_C7C6D8));
                    }
                } else if (useStatus == 1) {//已使用
                    tvRightTop.setVisibility(View.GONE);
                    imgView.setVisibility(View.VISIBLE);
                    imgView.setBackgroundResource(R.mipmap.coupon_ic_gray_uesred);
                    setGrayCouponType(llCenter, flRight, tvRightTop, line, tvTypeName, couponType);
                } else if (useStatus == 3) {//已过期
                    tvRightTop.setVisibility(View.GONE);
                    imgView.setVisibility(View.VISIBLE);
                    imgView.setBackgroundResource(R.mipmap.coupon_ic_gray_expri);
                    setGrayCouponType(llCenter, flRight, tvRightTop, line, tvTypeName, couponType);
                }
                // Both ends of the range pass through getTime with pattern type 1, so only the
                // year-month-day part of each is shown.
                tvTime.setText("有效期:" + getTime(item.getEffectiveStartTime(), 1) + "至" + getTime(item.getEffectiveEndTime(), 1));
                // The label is set on every card, including cards where the button is hidden.
                tvRightTop.setText("使用");

            }

            @Override
            protected void onItemClick(BeanFilterCoupon item, int position) {

                String couponId = item.getId();
                double couponFaceValue = item.getCouponFaceValue();
                String couponTypeDesc = item.getCouponTypeDesc();

                Intent intent = new Intent(ctx, BuyActivity.class);
                intent.putExtra("couponFaceValue",couponFaceValue);
                intent.putExtra("couponId",couponId);
                intent.putExtra("couponTypeDesc",couponTypeDesc);
                ActTo.setResult(ctx, intent);

            }
        };
    }

    @Override
    public void loadData(boolean isRefresh) {
        // The body carries commodityId and listOperatingLabelId but no paging fields; the reply is
        // parsed as a list and passed with hasNext false, so the full set arrives as one page.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("commodityId", commodityId);
        JsonArray jsonArray = new JsonArray();
        for (int i = 0; i < operateTagIds.size(); i++) {
            jsonArray.add(operateTagIds.get(i));
        }
        jsonObject.add("listOperatingLabelId", jsonArray);
        MyNetClient.get().listUserNurseCouponUsaApp(jsonObject, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                List<BeanFilterCoupon> beanFilterCoupons = JsonUtils.list(data, BeanFilterCoupon.class);
                comMethodNew(beanFilterCoupons, false);
            }

            @Override
            public void onReceiveError(String errorMsg, int code) {

            }
        });
    }

    /**
     * Parses time and formats it again with the same pattern: type 1 is yyyy-MM-dd, 2 is
     * yyyy-MM-dd HH:mm:ss, 3 is MM-dd. Parsing reads only as much of the string as the pattern
     * needs, so with type 1 any trailing time is dropped. If parsing fails, the stack trace is
     * printed and null is returned; a type outside 1 to 3 leaves the pattern null, which the
     * SimpleDateFormat constructor rejects.
     */
    public static String getTime(String time, int type) {
        String date = null;
        String totalDate = null;
        if (type == 1) {
            totalDate = "yyyy-MM-dd";
        } else if (type == 2) {
            totalDate = "yyyy-MM-dd HH:mm:ss";
        } else if (type == 3) {
            totalDate = "MM-dd";
        }
        SimpleDateFormat d = new SimpleDateFormat(totalDate);
        try {
            date = d.format(d.parse(time));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return date;
    }


    /**
     * Adds space pixels above every child except the one at layout position 0, giving gaps between
     * cards but none above the first.
     */
    public class SpaceItemDecoration extends RecyclerView.ItemDecoration {
        private int space;

        public SpaceItemDecoration(int space) {
            this.space = space;
        }

        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
            if (parent.getChildLayoutPosition(view) != 0) {
                outRect.top = space;
            }
        }
    }

    /**
     * Sets the same type labels as the usable branch but gives every part of the card the gray
     * set, whatever the type; an unknown type keeps the label already on the view. The colour is
     * read through flRight's own context.
     */
    public void setGrayCouponType(LinearLayout llCenter, FrameLayout flRight, TextView tvRightTop, View line, TextView tvTypeName, int couponType) {
        //1现金券，2体验券，3兑换券
        if (couponType == 1) {
            tvTypeName.setText("现金券");
        } else if (couponType == 2) {
            tvTypeName.setText("体验券");
        } else if (couponType == 3) {
            tvTypeName.setText("兑换券");
        }
        Context context = flRight.getContext();
        tvTypeName.setBackgroundResource(R.mipmap.coupon_bg_gray_left);
        llCenter.setBackgroundResource(R.mipmap.coupon_bg_gray_center);
        flRight.setBackgroundResource(R.mipmap.coupon_bg_gray_right);
        tvRightTop.setBackgroundResource(R.drawable.shape_99a2ac_corner_12);
        line.setBackgroundColor(context.getResources().getColor(R.color.COLOR_99A2AC));
    }
}
