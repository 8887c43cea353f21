/*
 * Displays the details of one purchased order. initView sets the titled status bar, reads orderId
 * and orderNo from the intent, and then initData requests the commodity detail and fills the text
 * views from the returned bean. The loading indicator is hidden in both the success and the error
 * callback.
 */
package com.eltadex.nurse.ui.activity.activity;

import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.bean.BeanGoodsDetails;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.ZzTool;

import butterknife.BindView;

public class GoodsOrderActivity extends BaseActivity {

    @BindView(R.id.goods_order_tv_name)
    TextView tvName;
    @BindView(R.id.goods_order_tv_code)
    TextView tvCode;
    @BindView(R.id.goods_order_ll_coupon)
    LinearLayout llCoupon;
    @BindView(R.id.goods_order_tv_coupon)
    TextView tvConpon;
    @BindView(R.id.goods_order_tv_pay_money)
    TextView tvPayMoney;
    @BindView(R.id.goods_order_tv_pay_time)
    TextView tvPayTime;
    @BindView(R.id.goods_order_tv_pay_type)
    TextView tvPayType;
    @BindView(R.id.goods_order_tv_validity)
    TextView tvValidity;
    @BindView(R.id.goods_order_tv_timeed)
    TextView tvTimeed;

    private String orderId;
    private String orderNo;

    @Override
    public int getLayoutId() {
        return R.layout.activity_goods_order;
    }

    @Override
    public void initView() {
        setNormalStatusBar("订单详情");
        initIntent();
        initData();
    }

    /**
     * Must run before initData, which sends these values; missing extras are added as JSON null
     * properties.
     */
    private void initIntent() {
        orderId = getIntent().getStringExtra("orderId");
        orderNo = getIntent().getStringExtra("orderNo");
    }

    private void initData() {
        showLoadingPro(true);
        JsonObject json = new JsonObject();
        json.addProperty("orderId", orderId);
        json.addProperty("orderNo", orderNo);
        MyNetClient.get().getOrderCommodityDetailByUser(json, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                hideLoadingPro();
                BeanGoodsDetails bean = JsonUtils.bean(data, BeanGoodsDetails.class);
                // Each text field passes "--" to ZzTool.isNoEmpty along with the value from the
                // bean.
                tvName.setText(ZzTool.isNoEmpty(bean.getCommodityName(), "--"));
                tvCode.setText(ZzTool.isNoEmpty(bean.getOrderNo(), "--"));
                // A coupon amount of 0 shows "--"; otherwise the label is the coupon name, a minus
                // sign, the CNY amount and a yuan suffix.
                if (bean.getCouponAmount() == 0) tvConpon.setText("--");
                else
                    tvConpon.setText(ZzTool.isNoEmpty(bean.getCouponName(), "") + "-" + bean.getCouponAmountCNY() + "元");
                tvPayMoney.setText(ZzTool.numFormat(bean.getOrderRealPayAmountCNY()) + "元");
                tvPayTime.setText(ZzTool.isNoEmpty(bean.getOrderPayTime(), "--"));
                tvPayType.setText(ZzTool.isNoEmpty(bean.getOrderPayTypeDesc(), "--"));
                tvTimeed.setText(ZzTool.isNoEmpty(bean.getCommodityEffectiveTime(), "--"));
                // Days are printed as an integer with a day suffix, so 30 gives "30天".
                tvValidity.setText(Integer.toString(bean.getCommodityEffectiveDays()) + "天");
            }

            @Override
            public void onReceiveError(String errorMsg, int errorCode) {
                // On failure only the indicator is hidden, and the fields keep their layout
                // defaults.
                hideLoadingPro();
            }
        });
    }

}
