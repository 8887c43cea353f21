/*
 * Customer-service screen. initView sets the title, hides the divider, records an analytics event,
 * calls customerFirstPage and shows the hotline service time read from stored system info. The
 * online button opens a WeChat customer-service chat through the WeChat Open SDK when the
 * installed WeChat reports a high enough API level, and otherwise shows an upgrade message. The
 * phone button opens DialogHelp.Tel with URLConstant.PHONE_NUMBER. Each button also records its
 * own analytics event.
 */
package com.eltadex.nurse.ui.main_me.activity;

import android.view.View;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtilsObj;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import butterknife.BindView;
import butterknife.OnClick;

public class CustomerServiceActivity extends BaseActivity {
    @Override
    public int getLayoutId() {
        return R.layout.activity_customer_service;
    }

    @Override
    public void initView() {
        setTVTitle("客服");
        findViewById(R.id.view_line).setVisibility(View.GONE);
        EventReportingUtils.saveEventInfo(ctx, "XF1009", "20XF1009-001");//客服首页
        // Neither a result nor an error from this request changes the screen.
        MyNetClient.get().customerFirstPage(new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {

            }

            @Override
            public void onReceiveError(String errorMsg, int code) {

            }
        });
        tvView1.setText(SpUtils.getSystemInfo().getAppProperties().getServiceHotlineTime());
    }

    @BindView(R.id.tv_view1)
    TextView tvView1;//服务时间

    @OnClick({R.id.customerService_ll_online, R.id.customerService_ll_callPhone})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.customerService_ll_online:
                EventReportingUtils.saveEventInfo(ctx, "XF1009", "20XF1009-002");
                //打开微信客服会话
                String appid = "YOUR_WECHAT_APP_ID";
                IWXAPI api = WXAPIFactory.createWXAPI(ctx, appid);
                // Only a WeChat install reporting a supported API level at or above this fixed
                // threshold receives the chat request; the request needs the corp id and
                // customer-service URL to be set.
                if (api.getWXAppSupportAPI() >= 671090490) {
                    // 初始化跳转参数类
                    WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                    // 企业 ID
                    req.corpId = "YOUR_CORP_ID";
                    // 客服 URL
                    req.url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID";

                    // 调用api接口，发送数据到微信
                    api.sendReq(req);
                } else {
                    UIUtils.show("请升级微信版本");
                }
                break;
            case R.id.customerService_ll_callPhone:
                EventReportingUtils.saveEventInfo(ctx, "XF1009", "20XF1009-003");//点击拨打电话
                DialogHelp.Tel(this, URLConstant.PHONE_NUMBER);
                break;
        }
    }

    private void goNext(String url) {
        String staffId = JsonUtilsObj.getUrlParamValue(url, "staffId");
        String groupId = JsonUtilsObj.getUrlParamValue(url, "groupId");
    }
}
