/*
 * Configures the one-click phone-number login page of the gateway auth SDK. configAuthPage
 * installs a click listener for SDK event codes, clears earlier custom configs, and registers a
 * custom layout. That layout has a WeChat login button, an "other login" link and an "unable to
 * log in" link, plus UI settings for the number field, button and agreement text. isChecked ties
 * them together: it follows the SDK checkbox through event 700003, and the WeChat button works
 * only while it is true.
 */
package com.eltadex.nurse.ui.welcome;

import android.app.Activity;
import android.content.Context;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.eltadex.nurse.R;
import com.eltadex.nurse.application.URLConstant;
import com.eltadex.nurse.bean.SpStringBean;
import com.eltadex.nurse.ui.activity.login.LoginActivity;
import com.eltadex.nurse.ui.activity.login.LoginPresenter;
import com.eltadex.nurse.utils.ActManager;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.NoDoubleClickL;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.mobile.auth.gatewayauth.AuthRegisterXmlConfig;
import com.mobile.auth.gatewayauth.AuthUIConfig;
import com.mobile.auth.gatewayauth.PhoneNumberAuthHelper;
import com.mobile.auth.gatewayauth.ui.AbstractPnsViewDelegate;

import org.json.JSONException;
import org.json.JSONObject;

public class FullPortConfig extends BaseUIConfig {
    private final Context ctx;
    /**
     * Created in the constructor from the activity; used here only to start WeChat login.
     */
    private LoginPresenter mPresenter;

    public FullPortConfig(Activity activity, PhoneNumberAuthHelper mAlicomAuthHelper) {
        super(activity, mAlicomAuthHelper);
        this.ctx = activity;
        mPresenter = new LoginPresenter(activity);
    }


    /**
     * Starts false, matching setPrivacyState(false) below, and changes only when event 700003
     * arrives.
     */
    private boolean isChecked;

    @Override
    public void configAuthPage() {
        // An empty or malformed jsonObj becomes an empty object, so optBoolean gives false and
        // optString gives "". Codes 700000, 700010 and 700011 close the login page and finish the
        // activity. 700002 shows a toast when the checkbox is unchecked. Other listed codes only
        // log, and unlisted codes do nothing.
        mAuthHelper.setUIClickListener((code, context, jsonObj) -> {
            JSONObject jsonObject = null;
            try {
                if (!TextUtils.isEmpty(jsonObj)) {
                    jsonObject = new JSONObject(jsonObj);
                } else {
                    jsonObject = new JSONObject();
                }
            } catch (JSONException e) {
                jsonObject = new JSONObject();
            }
            switch (code) {
                case "700000":
                    KLog.log("点击了授权页默认返回按钮");
                    mAuthHelper.quitLoginPage();
                    mActivity.finish();
                    break;
                case "700001":
                    KLog.log("点击了授权页默认切换其他登录方式");
                    break;
                case "700002":
                    if (!jsonObject.optBoolean("isChecked")) {
                        Toast.makeText(mContext, R.string.custom_toast, Toast.LENGTH_SHORT).show();
                    }
                    break;
                case "700003":
                    isChecked = jsonObject.optBoolean("isChecked");
                    KLog.log("checkbox状态变为" + isChecked);
                    break;
                case "700004":
                    KLog.log("点击协议，name: " + jsonObject.optString("name") + ", url: " + jsonObject.optString("url"));
                    break;
                case "700010":
                    KLog.log("用户调用userControlAuthPageCancel后使用左上角返回按钮返回交由sdk接入方控制");
                    mAuthHelper.quitLoginPage();
                    mActivity.finish();
                    break;
                case "700011":
                    KLog.log("用户调用userControlAuthPageCancel后使用物理返回键返回交由sdk接入方控制");
                    mAuthHelper.quitLoginPage();
                    mActivity.finish();
                    break;
            }
        });

        // Clears previously registered XML and view configs so that the layout below is the only
        // one registered.
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        mAuthHelper.removeAuthRegisterXmlConfig();
        mAuthHelper.removeAuthRegisterViewConfig();
        int resultCode = 7;
        // Only on API level 26 is the orientation replaced by SCREEN_ORIENTATION_BEHIND; every
        // other level passes 7 to setScreenOrientation.
        if (Build.VERSION.SDK_INT == 26) {
            resultCode = ActivityInfo.SCREEN_ORIENTATION_BEHIND;
        }
        mAuthHelper.addAuthRegisterXmlConfig(new AuthRegisterXmlConfig.Builder()
                .setLayout(R.layout.custom_full_port, new AbstractPnsViewDelegate() {

                    @Override
                    public void onViewCreated(View view) {
                        // WeChat login first saves the agreement as accepted; without the checkbox
                        // ticked, the user only gets a prompt.
                        findViewById(R.id.login_bt_wx).setOnClickListener(v -> {
                            if (isChecked) {
                                SpUtils.saveStr(new SpUtils.sp() {
                                    @Override
                                    public void bean(SpStringBean bean) {
                                        bean.setCheckUserAgreement(true);
                                    }
                                });
                                mPresenter.微信登录();
                            } else {
                                UIUtils.show("请先勾选用户协议");
                            }
                        });
                        TextView tv_other = (TextView) findViewById(R.id.tv_other);
                        MyViewUtils.setTextViewLine(tv_other, new NoDoubleClickL() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                // Opens the regular login screen, then closes the SDK page.
                                ActTo.go(ctx, LoginActivity.class);
                                mAuthHelper.quitLoginPage();
                            }
                        });
                        TextView tv_no = (TextView) findViewById(R.id.tv_no);
                        MyViewUtils.setTextViewLine(tv_no, new NoDoubleClickL() {
                            @Override
                            public void onNoDoubleClick(View v) {
                                // Reports the event before opening the help page from the H5 base
                                // URL.
                                EventReportingUtils.saveEventInfo(v.getContext(), "A000001", "20XA001-005");
                                ActManager.goWebView(ctx, URLConstant.Base_h5 + "unableToLogin.html");
                            }
                        });
                    }
                })
                .build());

        String appPrivacyOne = URLConstant.Base_h5 + "agreementUser.html";
        String appPrivacyTwo = URLConstant.Base_h5 + "agreementPrivacy.html";
        // Each title is paired with its own page: the user-agreement URL goes into slot Two and
        // the privacy URL into slot One.
        mAuthHelper.setAuthUIConfig(new AuthUIConfig.Builder()
                .setAppPrivacyTwo("《护士加用户协议》", appPrivacyOne)
                .setAppPrivacyOne("《隐私协议》", appPrivacyTwo)
                .setAppPrivacyColor(Color.GRAY, Color.parseColor("#1E75C6"))
                .setPrivacyOperatorIndex(2)
                .setPrivacyOffsetY_B(200)
                .setPrivacyState(false)
                .setCheckedImgPath("selector_denglxuanze")
                .setCheckboxHidden(false)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")

                .setNavHidden(true)
                .setLogoHidden(true)
                .setSloganHidden(true)
                .setSwitchAccHidden(true)

                .setLightColor(true)
                //协议页导航栏颜色
                .setWebViewStatusBarColor(Color.TRANSPARENT)
                .setStatusBarColor(Color.WHITE)
                //协议页title
                .setWebNavTextSizeDp(20)
                .setNumberSizeDp(38)

                .setNumberColor(Color.BLACK)
                .setNumFieldOffsetY(270)
                .setLogBtnOffsetY(350)
                .setLogBtnText("本机号码一键登录")
                .setLogBtnTextColor(Color.WHITE)
                .setLogBtnMarginLeftAndRight(38)
                //登录按钮图片
                .setLogBtnBackgroundPath("login_btn_bg")
                .setScreenOrientation(resultCode)
                .create());

    }
}
