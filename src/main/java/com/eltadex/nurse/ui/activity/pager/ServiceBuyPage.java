/*
 * Shows the checkout screen for one service product order and submits the chosen payment.
 * bindEvent takes the order number from the page arguments and requests the settlement. From the
 * reply it builds five payment rows and fills the name, amount and buy button. A tap on buy maps
 * the selected row to a pay type code through indexs and posts the payment. It then branches on
 * the row: the QR rows, the balance row, the WeChat app row or the ZFB app row. orderNo,
 * commodityAmount and myBaseRvAdapter are set in the settlement callback and read later by the
 * click handler.
 */
package com.eltadex.nurse.ui.activity.pager;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.base.MyBaseRvAdapter;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanInitPayService;
import com.eltadex.nurse.bean.BeanpayResult;
import com.eltadex.nurse.bean.payItem;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.activity.activity.PayEWMActivity;
import com.eltadex.nurse.ui.main_work.activity.WorkPayResultActivity;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.ZzTool;
import com.eltadex.nurse.utils.third.WXLoginUtils;

import java.util.ArrayList;

import butterknife.BindView;

public class ServiceBuyPage extends MyBasePage {
    @BindView(R.id.rv_view)
    RecyclerView rvView;
    // Server-side pay type codes, indexed by the selected list position
    Integer[] indexs = {1, 6, 8, 2, 5};
    @BindView(R.id.buy_tv_used_time)
    TextView tvUsedTime;
    @BindView(R.id.buy_tv_name)
    TextView tvName;
    @BindView(R.id.buy_bt)
    TextView btBuy;
    @BindView(R.id.buy_tv_money)
    TextView tvMoney;
    /**
     * Product title from the settlement reply; when it is empty, the name, amount and button text
     * are left as the layout has them.
     */
    private String commodityName;
    /**
     * Amount from getCommodityAmountCNY. It is shown with the 元 suffix, sent as realPayAmount and
     * passed as payMoney to the QR screen.
     */
    private double commodityAmount;
    /**
     * Stays null until the settlement reply arrives, so a buy tap before then does nothing.
     */
    private MyBaseRvAdapter<payItem> myBaseRvAdapter;
    /**
     * Page argument, sent unchanged in both the settlement request and the pay request.
     */
    private String orderNo;

    public ServiceBuyPage(Context ctx) {
        super(ctx);

    }

    @Override
    protected void bindEvent() {
        orderNo = getArguments();
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("orderNo", orderNo);
        // The whole list and the price labels are built only inside this callback, so nothing
        // payable exists until the server answers.
        MyNetClient.get().buyServiceProductSettlement(jsonObject, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String result) {
                BeanInitPayService beanInitPayService = JsonUtils.bean(result, BeanInitPayService.class);
                commodityName = beanInitPayService.getCommodityName();
                commodityAmount = beanInitPayService.getCommodityAmountCNY();
                String accountBalanceCNY = beanInitPayService.getAccountBalanceCNY();


                String s1 = "微信二维码";
                String s2 = "面对面扫码(需护士生成二维码让用户当面扫码)";
                String s3 = "支付宝二维码";
                String s4 = "微信支付";
                String s5 = "支付宝支付";

                String s6 = "支付方式";


                // Row order is the contract for the rest of the page: position 0 and 1 are QR
                // rows, 2 is balance, 3 is WeChat app and 4 is ZFB app. Reordering rows means
                // changing indexs and the branches in the pay callback too.
                ArrayList<payItem> datas = new ArrayList<>();
                datas.add(new payItem(s1, s2));
                datas.add(new payItem(s3));
                // This is the only row built with a money value, which is the balance string, plus
                // a right-hand title. That is why loadView shows an amount for it alone.
                datas.add(new payItem("余额支付", s6, accountBalanceCNY));
                datas.add(new payItem(s4));
                datas.add(new payItem(s5));


                // loadView runs per visible row and onItemClick records the tapped row; selection
                // state lives inside the adapter.
                myBaseRvAdapter = new MyBaseRvAdapter<payItem>(ctx, R.layout.layou_payitem, datas) {
                    @Override
                    protected void loadView(MyBaseVHolder helper, payItem item, int position) {
                        // Both branches set visibility because RecyclerView reuses holders, so a
                        // row without rightDesc must hide a title left over from another row.
                        if (ZzTool.isEmpty(item.rightDesc)) {
                            helper.setVisible(R.id.buy_tv_ewm_title, false);
                        } else {
                            helper.setVisible(R.id.buy_tv_ewm_title, true);
                            helper.setText(R.id.buy_tv_ewm_title, item.rightDesc);
                        }


                        helper.setText(R.id.buy_tv_wx_ewm, item.desc);
                        // Rows without money get an empty string so a reused holder does not keep
                        // the balance text. A balance of exactly "0.00" prints "0.00元"; any other
                        // value prints accountBalanceCNY followed by 元.
                        if (ZzTool.isEmpty(item.money)) {
                            helper.setText(R.id.buy_tv_banlence, "");
                        } else {
                            if ("0.00".equals(item.money)) {
                                helper.setText(R.id.buy_tv_banlence, "0.00元");
                            } else {
                                helper.setText(R.id.buy_tv_banlence, accountBalanceCNY + "元");
                            }

                        }


                        ImageView ivCheck = (ImageView) helper.getView(R.id.buy_check_wx_ewm);
                        // Compares against the adapter's stored selection so exactly one check
                        // image is in the selected state after each notify.
                        int selectPosition = this.getSelectPosition();

                        if (position == selectPosition) {
                            ivCheck.setSelected(true);
                        } else {
                            ivCheck.setSelected(false);
                        }
                    }

                    @Override
                    protected void onItemClick(payItem item, int position) {
                        // Stores the new position and refreshes, which reruns loadView and moves
                        // the check mark.
                        this.setSelectAndNotify(position);
                    }
                };
                ImgUtils.setRvAdapter(rvView, myBaseRvAdapter);
                // The order number shown here comes from the reply, not from the page argument.
                tvUsedTime.setText("订单编号:" + beanInitPayService.getOrderNo());
                if (!TextUtils.isEmpty(commodityName)) {
                    tvName.setText(commodityName);
                    tvMoney.setText(commodityAmount + "元");
                    // Button label is "¥" plus ZzTool.numSub(commodityAmount, 0), the same figure
                    // used for realPayAmount and payMoney.
                    btBuy.setText("¥" + ZzTool.numSub(commodityAmount, 0) + "/确认支付");

                }

            }

            @Override
            public void onReceiveError(String message, int type) {

            }
        });


    }

    @Override
    public void initData() {

        btBuy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Guards against taps made before the settlement reply has created the adapter.
                if (myBaseRvAdapter != null) {
                    int selectPosition = myBaseRvAdapter.getSelectPosition();
                    // Worked mapping: positions 0 to 4 send pay types 1, 6, 8, 2 and 5. For
                    // example, the balance row at position 2 sends orderPayType 8.
                    Integer index = indexs[selectPosition];
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("couponId", "");
                    jsonObject.addProperty("orderNo", orderNo);
                    jsonObject.addProperty("orderPayType", index);
                    // couponId is always sent empty, and realPayAmount is the formatted form of
                    // the button amount.
                    jsonObject.addProperty("realPayAmount", ZzTool.numFormat(ZzTool.numSub(commodityAmount, 0)));

                    MyNetClient.get().payServiceProductOrder(jsonObject, new MyCallBack(ctx) {
                        @Override
                        public void onReceiveData(String result) {
                            KLog.log("result", result);
                            BeanpayResult beanpayResult = JsonUtils.bean(result, BeanpayResult.class);
                            // selectPosition was read at tap time, so the branch follows the row
                            // chosen when buy was pressed even if the selection changes while the
                            // request is pending.
                            if (selectPosition == 1 || selectPosition == 0) {
                                BeanpayResult.PayOrderQrBean payOrderQr = beanpayResult.getPayOrderQr();
                                String orderId = payOrderQr.getOrderId();
                                // These locals shadow the field; every branch forwards the order
                                // number returned by the server.
                                String orderNo = payOrderQr.getOrderNo();
                                String dateQrCode = payOrderQr.getDateQrCode();
                                // The QR arrives as a data URI. Stripping the prefix turns
                                // "data:image/png;base64,XYZ" into "XYZ", which is passed as
                                // ewmUrl.
                                String qrUrl = dateQrCode.replace("data:image/png;base64,", "");
                                String typeDesc = payOrderQr.getTypeDesc();
                                Intent intent = new Intent(ctx, PayEWMActivity.class);
                                intent.putExtra("payMoney", Double.toString(ZzTool.numSub(commodityAmount, 0)));
                                intent.putExtra("typeDesc", typeDesc);
                                intent.putExtra("orderNo", orderNo);
                                intent.putExtra("orderId", orderId);
                                intent.putExtra("ewmUrl", qrUrl);
                                ActTo.go(ctx, intent);
                            } else if (selectPosition == 2) {
                                BeanpayResult.PayOrderAccountBalanceBean payOrderAccountBalance = beanpayResult.getPayOrderAccountBalance();

                                String orderNo = payOrderAccountBalance.getOrderNo();
                                String orderId = payOrderAccountBalance.getOrderId();
                                Intent intent1 = new Intent(ctx, WorkPayResultActivity.class);
                                intent1.putExtra("orderNo", orderNo);
                                intent1.putExtra("orderId", orderId);
                                ActTo.go(ctx, intent1);
                                finishPager(ctx);
                            } else if (selectPosition == 3) {
                                BeanpayResult.PayOrderWeChatAppBean payOrderWeChatApp = beanpayResult.getPayOrderWeChatApp();
                                String orderId = payOrderWeChatApp.getOrderId();
                                String orderNo = payOrderWeChatApp.getOrderNo();
                                // The result screen opens and the page finishes only when
                                // WXLoginUtils calls back this listener, not when this request
                                // returns.
                                WXLoginUtils.sendWxPay(ctx, payOrderWeChatApp, new MyOnClick.position() {
                                    @Override
                                    public void OnClick(int position) {
                                        Intent intent1 = new Intent(ctx, WorkPayResultActivity.class);
                                        intent1.putExtra("orderNo", orderNo);
                                        intent1.putExtra("orderId", orderId);
                                        ActTo.go(ctx, intent1);
                                        finishPager(ctx);
                                    }
                                });
                            } else if (selectPosition == 4) {
                                BeanpayResult.PayOrderAliAppBean payOrderAliApp = beanpayResult.getPayOrderAliApp();
                                String orderId = payOrderAliApp.getOrderId();
                                String orderNo = payOrderAliApp.getOrderNo();
                                // Reads getPayOrderAliApp a second time for the body; it is the
                                // same object as payOrderAliApp.
                                String body = beanpayResult.getPayOrderAliApp().getBody();

                                // As with WeChat, navigation and finishPager happen only inside
                                // the callback given to getZfbPay.
                                WXLoginUtils.getZfbPay(ctx, body, orderNo, orderId, "" + String.valueOf(index), new MyOnClick.position() {
                                    @Override
                                    public void OnClick(int position) {
                                        Intent intent1 = new Intent(ctx, WorkPayResultActivity.class);
                                        intent1.putExtra("orderNo", orderNo);
                                        intent1.putExtra("orderId", orderId);
                                        ActTo.go(ctx, intent1);
                                        finishPager(ctx);
                                    }
                                });
                            }
                        }

                        @Override
                        public void onReceiveError(String message, int type) {

                        }
                    });
                }
            }
        });

    }


    @Override
    protected int setLayoutId() {
        return R.layout.service_buy;
    }
}
