/*
 * Runs a one-tap phone-number login through the gateway auth SDK's PhoneNumberAuthHelper, then
 * trades the token it returns with the server for the nurse's login data. initView fixes the order
 * of steps. It registers a receiver that closes the screen. It calls sdkInit to build the token
 * listener and helper and to start pre-fetching. It builds mUIConfig from that helper, then calls
 * oneKeyLogin, which styles the auth page and asks for a token. The listener sends successes to
 * getResultWithToken and handles failures itself, and both paths close the auth page and detach
 * the listener when they reach that step.
 */
package com.eltadex.nurse.ui.welcome;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.bean.BeanLogin;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.BroadcastUtils;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.third.YMUtils;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.PreLoginResultListener;
import com.mobile.auth.gatewayauth.TokenResultListener;
import com.mobile.auth.gatewayauth.model.TokenRet;

import java.util.UUID;

import org.json.JSONObject;

public class OneKeyLoginActivity extends BaseActivity {
    private EditText mTvResult;
    private PhoneNumberAuthHelper mPhoneNumberAuthHelper;
    private TokenResultListener mTokenResultListener;
    private BaseUIConfig mUIConfig;


    public void sdkInit(String secretInfo) {
        // Kept in a field because oneKeyLogin fetches the helper again with this same listener, so
        // sdkInit has to run before oneKeyLogin.
        mTokenResultListener = (new TokenResultListener() {
            @Override
            public void onTokenSuccess(String s) {
                getResultWithToken(s);
            }

            @Override
            public void onTokenFailed(String s) {
                KLog.log("onTokenSuccess", s);

                // Any failure hides the SDK's loading view first. The page is closed and the
                // listener detached after the try block, so this teardown also runs when the
                // result string cannot be parsed.
                mPhoneNumberAuthHelper.hideLoginLoading();
                try {
                    TokenRet tokenRet = TokenRet.fromJson(s);
                    // Code "700000" closes this activity without a message. Any other code shows
                    // the SDK's message and a toast telling the user to switch to another login
                    // method, and the activity stays open.
                    if ("700000".equals(tokenRet.getCode())) {
                        finish();
                    } else {
                        UIUtils.show(tokenRet.getMsg());
                        Toast.makeText(getApplicationContext(), "一键登录失败切换到其他登录方式", Toast.LENGTH_SHORT).show();
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
                mPhoneNumberAuthHelper.quitLoginPage();
                mPhoneNumberAuthHelper.setAuthListener(null);
            }
        });


        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(this, mTokenResultListener);
        mPhoneNumberAuthHelper.getReporter().setLoggerEnable(true);
        mPhoneNumberAuthHelper.setAuthSDKInfo(secretInfo);
        // Pre-fetches the number with a 5000 ms timeout so the auth page opens faster. Both
        // outcomes are only logged, so a failed pre-fetch does not stop oneKeyLogin from asking
        // for a token.
        mPhoneNumberAuthHelper.accelerateLoginPage(5000, new PreLoginResultListener() {
            @Override
            public void onTokenSuccess(String vendor) {
                KLog.log("预取号成功: " + vendor);
            }

            @Override
            public void onTokenFailed(String vendor, String ret) {
                KLog.log("预取号失败：" + ", " + ret);
            }
        });
    }

    /**
     * Needs mUIConfig to be set already, which initView does just before calling this. The auth
     * page opens with the protocol box pre-checked, in full-screen landscape, and with a wider tap
     * area for the checkbox. A token is then requested with a 5000 ms timeout.
     */
    private void oneKeyLogin() {
        mPhoneNumberAuthHelper = PhoneNumberAuthHelper.getInstance(getApplicationContext(), mTokenResultListener);

        mPhoneNumberAuthHelper.checkEnvAvailable();


        mUIConfig.configAuthPage();
        mPhoneNumberAuthHelper.userControlAuthPageCancel();//设置点击返回区域是否触发回调
        //勾选框默认状态是否是勾选
        mPhoneNumberAuthHelper.setProtocolChecked(true);

        mPhoneNumberAuthHelper.keepAuthPageLandscapeFullSreen(true);
        //设置点击图标以及图片文字是否触发
        mPhoneNumberAuthHelper.expandAuthPageCheckedScope(true);
        getLoginToken(5000);
    }

    /**
     * Opens the auth page for this activity. The token is not returned here: it arrives later
     * through mTokenResultListener, within timeOut milliseconds.
     */
    public void getLoginToken(int timeOut) {
        mPhoneNumberAuthHelper.getLoginToken(this, timeOut);
    }

    /**
     * Blocks the calling thread for 500 ms, then returns JSON holding a random UUID account, a
     * fixed phoneNumber string and the given token. If any step throws, the exception is printed
     * and an empty string is returned.
     */
    public static String getPhoneNumber(String loginToken) {
        String result = "";
        try {
            KLog.log("一键登录换号：token: " + loginToken);
            Thread.sleep(500);
            JSONObject jsObj = new JSONObject();
            jsObj.put("account", UUID.randomUUID().toString());
            jsObj.put("phoneNumber", "***********");
            jsObj.put("token", loginToken);
            result = jsObj.toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * Only the SDK code "600000" goes on: its token is sent with "code" to loginAliCode. The
     * request is asynchronous, so the auth page is closed and the listener detached right after
     * sending, without waiting for the server. If parsing throws, the exception is printed and the
     * page is not closed.
     */
    public void getResultWithToken(String resultStr) {
        KLog.log("onTokenSuccess", resultStr);
        try {
            TokenRet tokenRet = TokenRet.fromJson(resultStr);
            if ("600001".equals(tokenRet.getCode())) {
            }
            if ("600000".equals(tokenRet.getCode())) {
                String token = tokenRet.getToken();
                MyNetClient.get().loginAliCode(ctx, token, "code", new MyCallBack(ctx) {
                    @Override
                    public void onReceiveError(String info, int errCode) {

                    }

                    @Override
                    public void onReceiveData(String result) {
                        KLog.log("result", result);
                        // Only a reply whose isLoginSuccess is true saves the login info to
                        // preferences and records two events. A failed login changes nothing, and
                        // onReceiveError does nothing either.
                        BeanLogin loginBen = JsonUtils.bean(result, BeanLogin.class);
                        if (loginBen.isLoginSuccess()) {
                            SpUtils.saveLoginData(ctx, loginBen.getUserNurseLoginInfo());
                            EventReportingUtils.saveEventInfo(ctx, "A000002", "A000002-002");
                            EventReportingUtils.saveEventInfo(ctx, "XA1002", "20XA1002-002");

                        }
                    }
                });
                mTvResult.setMovementMethod(ScrollingMovementMethod.getInstance());
                mPhoneNumberAuthHelper.quitLoginPage();//关闭授权页
                mPhoneNumberAuthHelper.setAuthListener(null);//置空回调，防止内存泄漏
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 1002, result code 1 shows the returned "result" extra in mTvResult and makes
        // it scroll, and any other result code finishes the activity. Results for other request
        // codes are ignored.
        if (requestCode == 1002) {
            if (resultCode == 1) {
                mTvResult.setText("登陆成功：" + data.getStringExtra("result"));
                mTvResult.setMovementMethod(ScrollingMovementMethod.getInstance());
            } else {
                finish();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mUIConfig.onResume();
    }


    @Override
    public void initView() {
        // Any broadcast with this action closes this screen through ActTo.finish, so code
        // elsewhere can end the login flow.
        BroadcastUtils.register(ctx, "com.lhss.mw.myapplication.utils.TYPE3", new BroadcastUtils.Receiver() {
            @Override
            public void onReceive(Intent intent) {
                ActTo.finish(ctx);
            }
        });


        mTvResult = (EditText) findViewById(R.id.tv_result);

        KLog.log("sdkInit");
        sdkInit(YMUtils.secretInfo);
        // Built from the helper that sdkInit has just created, so this line must stay after
        // sdkInit and before oneKeyLogin.
        mUIConfig = BaseUIConfig.init(0, this, mPhoneNumberAuthHelper);
        KLog.log("oneKeyLogin");
        oneKeyLogin();
        // A long press makes the text selectable and copies all of mTvResult to the clipboard,
        // with a toast saying the login token was copied. Returning false leaves the long click
        // unconsumed.
        mTvResult.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                // 允许文本被选中
                mTvResult.setTextIsSelectable(true);
                mTvResult.setSelectAllOnFocus(true);
                ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setPrimaryClip(ClipData.newPlainText("Label", mTvResult.getText()));
                UIUtils.show("登录token已复制");
                return false;
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_login1;
    }
}
