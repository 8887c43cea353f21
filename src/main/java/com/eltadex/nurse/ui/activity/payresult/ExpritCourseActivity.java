/*
 * Shows details of an expired course and lets the user act on it. initView takes courseId from the
 * Intent, fills the recommendation list, logs a page event and requests the expired-order data,
 * showing a loading indicator that both callbacks hide. The response fills the name, time, order
 * and validity lines, hiding any line whose value is empty, and decides what the pay button does.
 * When coursePayType is "1", the page uses subscription wording, shows the expiry reason and turns
 * the button into a customer-service link. Otherwise it shows the order number and validity, and
 * the button opens a payment page.
 */
package com.eltadex.nurse.ui.activity.payresult;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.bean.BeanExpritData;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.main_me.activity.CustomerServiceActivity;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.NoDoubleClickL;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.LayoutInflaterUtils;

public class ExpritCourseActivity extends BaseActivity {
    TextView tvName;
    TextView tvCommodityEffectiveDays;
    TextView tvOrderPayTime;
    TextView tvOrderNo;
    TextView tvCommodityEffectiveTime;
    LinearLayout llRecommend;
    LinearLayout layout;
    ImageView imgServiceCostom;
    ImageView imgBack;
    TextView btpay;
    private String courseId;
    /**
     * Copied from the response and read by the pay button listener only when the button is
     * clicked.
     */
    private int switchFlag;
    private String switchUrl;

    @Override
    public void initView() {
        courseId = getIntent().getStringExtra("courseId");

        LayoutInflaterUtils.recommendCourse(llRecommend,courseId,1);

        EventReportingUtils.saveEventInfo(ctx,"B000012","20XB012-001");

        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("courseId", courseId);
        showLoadingPro(true);
        MyNetClient.get().getCommodityOrderExpired(courseId, new MyCallBack(ctx) {

            @Override
            public void onReceiveData(String r) {
                ExpritCourseActivity.this.hideLoadingPro();
                final BeanExpritData bean = JsonUtils.bean(r, BeanExpritData.class);
                switchFlag = bean.getSwitchFlag();
                switchUrl = bean.getSwitchUrl();
                String orderId = bean.getOrderId();
                if (!TextUtils.isEmpty(bean.getCommodityName())) {
                    tvName.setText(" " + bean.getCommodityName());
                } else {
                    tvName.setVisibility(View.GONE);
                }
                // This listener holds for every course type except "1", where a later
                // setOnClickListener replaces it.
                btpay.setOnClickListener(new NoDoubleClickL() {
                    @Override
                    public void onNoDoubleClick(View v) {
                        // Both a nonzero switchFlag and a non-empty switchUrl are needed to open
                        // switchUrl. Otherwise the course detail page is built from courseId: for
                        // example, courseId 42 gives Base_h5 followed by
                        // courseDetails.html?courseId=42, and the click is logged with the course
                        // name.
                        if (switchFlag != 0 && ZzTool.isNoEmpty(switchUrl)) {
                            ActManager.goWebView(ctx, switchUrl);
                        } else {
                            String returnUrl = URLConstant.Base_h5 + "courseDetails.html?courseId="
                                    + courseId;
                            ActManager.goWebView(ctx, returnUrl,100);
                            EventReportingUtils.saveEventInfoIdName(ctx, "B000012", "B000012-001", courseId, bean.getCommodityName());
                        }
                    }
                });
                if (!TextUtils.isEmpty(bean.getOrderPayTime())) {
                    // The same time value is labelled as a subscription time for coursePayType "1"
                    // and as a payment time otherwise.
                    if ("1".equals(bean.getCoursePayType())) {
                        tvOrderPayTime.setText("订阅时间: " + bean.getOrderPayTime());
                    }else{
                        tvOrderPayTime.setText("支付时间: " + bean.getOrderPayTime());
                    }
                } else {
                    tvOrderPayTime.setVisibility(View.GONE);
                }
                // For coursePayType "1", tvOrderNo shows the expiry reason instead of an order
                // number, and both validity lines are hidden.
                if ("1".equals(bean.getCoursePayType())){
                    if (!TextUtils.isEmpty(bean.getReason())){
                        tvOrderNo.setText("到期原因: " + bean.getReason());
                    }else{
                        tvOrderNo.setVisibility(View.GONE);
                    }
                    tvCommodityEffectiveDays.setVisibility(View.GONE);
                    tvCommodityEffectiveTime.setVisibility(View.GONE);
                    btpay.setText("联系客服");
                    // Replaces the pay listener set above, so for these courses this button always
                    // opens customer service.
                    btpay.setOnClickListener(new NoDoubleClickL() {
                        @Override
                        public void onNoDoubleClick(View v) {
                            ActTo.go(ctx,CustomerServiceActivity.class);
                        }
                    });
                }else{
                    if (!TextUtils.isEmpty(bean.getOrderNo())) {
                        tvOrderNo.setText("订单号: " + bean.getOrderNo());
                    } else {
                        tvOrderNo.setVisibility(View.GONE);
                    }

                    // Days and end time are separate lines; each is hidden on its own when its
                    // value is empty.
                    if (!TextUtils.isEmpty(bean.getCommodityEffectiveDays())) {
                        tvCommodityEffectiveDays.setText("有效期: " + bean.getCommodityEffectiveDays() + "天");
                    } else {
                        tvCommodityEffectiveDays.setVisibility(View.GONE);
                    }

                    if (!TextUtils.isEmpty(bean.getCommodityEffectiveTime())) {
                        tvCommodityEffectiveTime.setText("有效期: " + bean.getCommodityEffectiveTime());
                    } else {
                        tvCommodityEffectiveTime.setVisibility(View.GONE);
                    }
                }



            }

            @Override
            public void onReceiveError(String m, int c) {
                ExpritCourseActivity.this.hideLoadingPro();
            }
        });
    }

    /**
     * Bound to the service and back icons by the binding class; the pay button is handled by
     * listeners set in initView.
     */
    public void onCLick(View v) {
        switch (v.getId()) {
            case R.id.exprit_img_serviceCoustom:
                EventReportingUtils.saveEventInfo(ctx, "B000012", "B000012-004");
                ActTo.go(ctx, CustomerServiceActivity.class);
                break;
            case R.id.exprit_img_back:
                ActTo.finish(ctx);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_exprit_course;
    }
}
