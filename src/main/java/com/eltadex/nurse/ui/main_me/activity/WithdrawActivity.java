/*
 * Lets the user request a withdrawal of a typed amount. initView reads the available balance from
 * the launching intent, shows it, and loads a rules page into the web view. onClick, which the
 * binding class wires up, either fills in the whole balance or submits it. tixian posts the amount
 * and, on the response, either opens the result screen or, when the real-name and WeChat checks
 * are not both complete, shows a dialog whose choices lead to the verification page or to WeChat
 * binding. The view fields are set only by the binding class, and both initView and onClick
 * dereference them.
 */
package com.eltadex.nurse.ui.main_me.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.Tixianbean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.activity.activity.WithdrawResultActivity;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.KeyBoardUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.third.WXLoginUtils;

public class WithdrawActivity extends BaseActivity {

    EditText etView;

    TextView tvBanlence;

    TextView tvWithdrawAll;

    View btWithdraw;

    WebView webView;

    View imShanchu;

    /**
     * Balance string passed in by the caller under the extra key "banlence". If it is null or
     * empty, the label keeps its layout text and the fill-all action does nothing.
     */
    String banlence;

    @Override
    public int getLayoutId() {
        return R.layout.activity_withdraw;
    }


    @Override
    public void initView() {
        setNormalStatusBar("提现");

        // The clear icon empties the amount field; its listener is wired here rather than through
        // onClick.
        imShanchu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etView.setText("");
            }
        });

        banlence=getIntent().getStringExtra("banlence");
        if (!TextUtils.isEmpty(banlence)){
            tvBanlence.setText("可提现金额:"+banlence+"元");
        }

        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient());
        // JavaScript is enabled so the rules page can run its scripts. The plain WebViewClient
        // keeps link navigation inside this web view instead of handing links to another app.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(URLConstant.Base_h5+ "withdrawalsRules.html");

        EventReportingUtils.saveEventInfo(ctx,"F000006","20XF006-001");
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.withdraw_tv_all:
                EventReportingUtils.saveEventInfo(ctx,"F000006","20XF006-002");
                // The balance text is copied as is, so it becomes exactly the amount that a later
                // submit sends.
                if (!TextUtils.isEmpty(banlence)){
                    etView.setText(banlence);
                }
                break;
            case R.id.withdraw_bt:
                EventReportingUtils.saveEventInfo(ctx,"F000006","20XF006-003");
                // Only an empty or all-space entry is stopped here; any other text is trimmed and
                // submitted, so "  50 " is sent as "50".
                String string = etView.getText().toString().trim();
                if (!TextUtils.isEmpty(string)){
                    tixian();
                    // The request is asynchronous, so the keyboard closes while the call is still
                    // in flight.
                    KeyBoardUtils.closeKeybord(etView);
                }else {
                    UIUtils.show("请输入提现金额");
                }
                break;
        }
    }

    private void tixian() {
        JsonObject object = new JsonObject();
        // The amount goes to the server as a JSON string property, not as a number.
        object.addProperty("amount",etView.getText().toString().trim());
        MyNetClient.get().appWithdraw( object,new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String result) {
                KLog.log("result",result);

                Tixianbean bean = JsonUtils.bean(result, Tixianbean.class);
                boolean saveWithDrawFlag = bean.isSaveWithDrawFlag();
                int realNameAuthenticationFlag = bean.getRealNameAuthenticationFlag();
                int weChatAuthenticationFlag = bean.getWeChatAuthenticationFlag();
                // The success path needs realNameAuthenticationFlag 2 and weChatAuthenticationFlag
                // 1. Flags 2 and 0, for example, lead to the dialog instead.
                if (realNameAuthenticationFlag==2&&weChatAuthenticationFlag==1){
                    //认证和微信都审核通过了
                    if (saveWithDrawFlag){
                        Intent intent = new Intent(ctx, WithdrawResultActivity.class);
                        intent.putExtra("withdraw_money",etView.getText().toString().trim());
                        startActivity(intent);
                        ActTo.finish(ctx);
                    }else {
                        UIUtils.show("提现失败");
                    }

                }else {

                    //提现弹窗

                    //实名认证状态 0:未认证 1:实名认证中 2:已认证
                    //是否绑定微信  0：未绑定 1：已绑定
                    String [] strings = new String[2];
                    // Slot 0 holds the real-name label and slot 1 the WeChat label. A flag outside
                    // the listed values leaves its slot null, and the dialog receives that null.
                    if (realNameAuthenticationFlag==0)strings[0]="去认证";
                    else if (realNameAuthenticationFlag==1) strings[0]="审核中";
                    else if (realNameAuthenticationFlag==2) strings[0]="已认证";

                    if (weChatAuthenticationFlag==0)strings[1]="去绑定";
                    else if (weChatAuthenticationFlag==1) strings[1]="已绑定";

                    DialogHelp.openWithdrawTipsWindow(ctx, strings, new MyOnClick.position() {
                        @Override
                        public void OnClick(int position) {
                            // Position 1 is handled as the real-name choice and any other position
                            // as the WeChat choice. With flag 0, the verification page opens with
                            // request code 100, and its return is handled in onActivityResult.
                            if (position==1){
                                if(realNameAuthenticationFlag==1){
                                    UIUtils.show("认证审核中...");
                                }else if (realNameAuthenticationFlag==0){
                                    String url  = URLConstant.Base_h5 + "authDetails.html?formDialog=true&isType=1&isEdit=0";
                                    ActManager.goWebView(ctx, url, 100);

                                }else if (realNameAuthenticationFlag==2){
                                    UIUtils.show("认证通过了，绑定微信吧");
                                }
                            }else {
                                if (weChatAuthenticationFlag==0){
                                    // WXLoginUtils hands back a string, which is sent to the
                                    // server as "code" to link the WeChat account. The error
                                    // callback is empty, so only a successful bind shows a toast.
                                    WXLoginUtils.wxLogin(ctx, new MyOnClick.title() {
                                        @Override
                                        public void OnClick(String string) {
                                            JsonObject object = new JsonObject();
                                            object.addProperty("code",string);
                                            KLog.log("updateUserWx",string);
                                            MyNetClient.get().updateUserWx(object, new MyCallBack(ctx) {
                                                @Override
                                                public void onReceiveData(String result) {
                                                    UIUtils.show("微信绑定了");
                                                }

                                                @Override
                                                public void onReceiveError(String dm, int code) {

                                                }
                                            });

                                        }
                                    });

                                }else if (weChatAuthenticationFlag==1){
                                    UIUtils.show("微信绑定了");
                                }

                            }

                        }
                    });

                }

            }

            @Override
            public void onReceiveError(String dm, int code) {

            }
        });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every returning activity result finishes this screen, whatever its request or result
        // code, so coming back from the verification page also closes the withdrawal screen.
        ActTo.finish(ctx);

    }
}
