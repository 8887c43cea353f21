/*
 * Shows a screen where the user types an SMS code for the phone number passed in the launching
 * Intent. The Intent's "type" extra decides what happens next: code login, "wx" login, a password
 * change or reset, or a change of phone number. initView reads the extras, starts the 60-second
 * resend countdown through sendCodeView, registers a broadcast that closes the screen, and
 * installs the code-complete listener. The resend button and the complete listener each branch on
 * the same type string, so a type needs a branch in both chains for both sending and checking to
 * work. Network replies arrive in MyCallBack callbacks, and on success these close this screen or
 * open the next one. One CountDownTimer is shared by the first start, every successful resend and
 * onDestroy.
 */
package com.eltadex.nurse.ui.activity.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.google.gson.JsonObject;
import com.eltadex.nurse.R;
import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.base.BaseActivity;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanLogin;
import com.eltadex.nurse.bean.loginToken;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.ui.activity.login.InputPhoneActivity;
import com.eltadex.nurse.ui.activity.login.LoginActivity;
import com.eltadex.nurse.ui.activity.login.LoginPresenter;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.BroadcastUtils;
import com.eltadex.nurse.utils.DialogHelp;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.view.MyViewDialog;
import com.eltadex.nurse.view.VerificationCodeInput;

/*
 * 验证码页面
 * */
public class VerificationCodeActivity extends BaseActivity {
    @BindView(R.id.verification_codeEditView)
    VerificationCodeInput verificationCodeInput;
    @BindView(R.id.tv_login_gogo)
    TextView tvgo;
    @BindView(R.id.verification_code_bt)
    TextView btCode;
    @BindView(R.id.verfication_tv_phone)
    TextView tvPhone;
    /**
     * Used only for the login call and the "wx" branches, which hand the work to the presenter.
     */
    private LoginPresenter mPresenter;
    /**
     * Compared with TextUtils.equals, so a null or unknown type matches no branch: a finished code
     * then does nothing, and a resend click only clears the input.
     */
    private String type;  // 验证码用途
    /**
     * The number shown on screen and put in every send and verify request.
     */
    private String phone;

    @Override
    public int getLayoutId() {
        return R.layout.activity_verification_code;
    }

    @Override
    public void initView() {
        // Both extras are read once here, and every later callback uses the cached fields.
        type = getIntent().getStringExtra("type");
        phone = getIntent().getStringExtra("phone");
        // A missing "phone" extra is shown as the text "null" by string concatenation.
        tvPhone.setText("已发送至手机" + phone);
        mPresenter = new LoginPresenter(ctx);

        TextView tvTitle = (TextView) findViewById(R.id.statusbar_tv_title);
        tvTitle.setText("");
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.statusbar_ll_left);
        // With focus in touch mode off, the first tap fires the click instead of only moving
        // focus.
        linearLayout.setFocusableInTouchMode(false);//设置自己点击 不获取焦点
        linearLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ActTo.finish(ctx);
            }
        });

        //60秒后才能重新发送验证码
        sendCodeView();

//        收到广播后关闭页面
        BroadcastUtils.register(ctx, "com.lhss.mw.myapplication.utils.TYPE3", new BroadcastUtils.Receiver() {
            @Override
            public void onReceive(Intent intent) {
                ActTo.finish(ctx);
            }
        });
        KLog.log("type", type);
        if (TextUtils.equals(type, "login")) {
            EventReportingUtils.saveEventInfo(ctx, "XA1002", "20XA1002-001");
        }


        // Called with the full code s once every box is filled; s goes to the branch chosen by
        // type.
        verificationCodeInput.setOnCompleteListener(new VerificationCodeInput.Listener() {
            @Override
            public void onComplete(String s) {
                // Takes two requests: verify the code, and on success open the password dialog,
                // then send the typed password and close both the dialog and the screen.
                if (TextUtils.equals(type, "update_password")) {//设置密码
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("phone", phone);
                    jsonObject.addProperty("verifyCode", s);
                    MyNetClient.get().updatePasswordVerifyCode(jsonObject, new MyCallBack(ctx) {
                        @Override
                        public void onReceiveError(String msg, int what) {

                        }

                        @Override
                        public void onReceiveData(String data) {
                            // 设置密码
                            DialogHelp.getAct设置密码页(ctx, "修改密码", new MyOnClick.dialogtitle() {
                                @Override
                                public void OnClick(MyViewDialog dialog, String text) {

                                    JsonObject jsonAddress = new JsonObject();
                                    jsonAddress.addProperty("password", text);
                                    jsonAddress.addProperty("token", "");
                                    MyNetClient.get().updatePassword(jsonAddress, new MyCallBack(ctx) {
                                        @Override
                                        public void onReceiveError(String msg, int what) {

                                        }

                                        @Override
                                        public void onReceiveData(String data) {
                                            // Dismissed only after the server accepts the
                                            // password, so a failed request leaves the dialog open
                                            // for another try.
                                            dialog.dismiss();
                                            ActTo.finish(ctx);
                                        }
                                    });
                                }


                            });
                        }
                    });
                } else if (TextUtils.equals(type, "login")) { //登录
                    verificationCode(s);
                } else if (TextUtils.equals(type, "wx")) {//微信登录
                    // The "code" and "OpenId" extras are read here, not in initView, because only
                    // the "wx" flow carries them.
                    String code = getIntent().getStringExtra("code");
                    String OpenId = getIntent().getStringExtra("OpenId");
                    mPresenter.微信登录验证验证码(phone, s, code, OpenId, verificationCodeInput);
                } else if (TextUtils.equals(type, "forget")) {//忘记密码
                    JsonObject jsonObject = new JsonObject();
                    jsonObject.addProperty("phone", phone);
                    jsonObject.addProperty("verifyCode", s);
                    MyNetClient.get().forgetPasswordVerifyCode(jsonObject, new MyCallBack(ctx) {
                        @Override
                        public void onReceiveError(String msg, int what) {

                        }

                        @Override
                        public void onReceiveData(String data) {
                            // token is captured by the dialog callback below, so it stays
                            // available when the user submits the password later.
                            loginToken loginToken = JsonUtils.bean(data, loginToken.class);
                            String token = loginToken.getToken();
                            EventReportingUtils.saveEventInfo(ctx, "XA1004", "20XA1004-001");

                            // 设置密码
                            DialogHelp.getAct设置密码页(ctx, "修改密码", new MyOnClick.dialogtitle() {
                                @Override
                                public void OnClick(MyViewDialog dialog, String text) {

                                    JsonObject jsonAddress = new JsonObject();
                                    jsonAddress.addProperty("password", text);
                                    jsonAddress.addProperty("token", token);
                                    MyNetClient.get().forgetPasswordUpdatePassword(jsonAddress, new MyCallBack(ctx) {
                                        @Override
                                        public void onReceiveError(String msg, int what) {

                                        }

                                        @Override
                                        public void onReceiveData(String data) {
                                            EventReportingUtils.saveEventInfo(ctx, "XA1004", "20XA1004-002");
                                            // Shown with the app-wide context, because
                                            // ActTo.finish closes this activity on the next line.
                                            UIUtils.show(JKHHApp.app, "密码修改成功，请前往登录");
                                            ActTo.finish(ctx);

                                        }
                                    });
                                }
                            });
                        }
                    });
                } else if (TextUtils.equals(type, "updatePhone")) {//修改手机号
                    // Step one of a phone change checks the old number; step two
                    // ("updateNewPhone") checks the new one.
                    verificationOldPhoneCode(s);
                } else if (TextUtils.equals(type, "updateNewPhone")) {//修改手机号
                    verificationNewPhone(s);
                }

            }

        });

    }

    /**
     * Runs on first show and on every return to the screen, so the keyboard reopens each time.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Posting defers openKeybord until the view's queue runs after layout, so the request
        // reaches a view that is attached.
        verificationCodeInput.post(new Runnable() {
            @Override
            public void run() {
                verificationCodeInput.openKeybord();
            }
        });
    }

    /**
     * Only timer in the screen: started at once in sendCodeView, restarted after each successful
     * resend, cancelled in onDestroy.
     */
    CountDownTimer timeCountUtil;

    /**
     * Starts the countdown at once and installs the resend click handler, which picks the send
     * endpoint by type and restarts the countdown only on success.
     */
    private void sendCodeView() {
        // 60000 ms in total with a tick every 1000 ms. The label uses integer seconds: with 59999
        // ms left it shows 59s, with 999 ms it shows 0s.
        timeCountUtil = new CountDownTimer(60000, 1000) {
            //            每秒刷新一次倒计时
            @Override
            public void onTick(long millisUntilFinished) {
                // The button is disabled on every tick, so a resend can only be clicked after
                // onFinish, when the timer has already ended.
                btCode.setEnabled(false);
                btCode.setTextColor(Color.parseColor("#FE8900"));
                String time = "重新发送(" + millisUntilFinished / 1000 + "s)";
                btCode.setText(time);
            }

            @Override
            public void onFinish() {
                // Turning the button on again here is the only path back to a clickable resend.
                btCode.setEnabled(true);
                btCode.setText("重新获取验证码");
                btCode.setTextColor(Color.parseColor("#04498D"));
            }
        }.start();

        // Installed once; the enabled state set by the timer, not this handler, stops clicks
        // during the countdown.
        btCode.setOnClickListener(v -> {
            // 清空验证码输入框
            verificationCodeInput.clearAll();
            if (TextUtils.equals(type, "forget")){
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("phone", phone);
                MyNetClient.get().forgetPasswordSendCode(jsonObject, new MyCallBack(ctx) {
                    @Override
                    public void onReceiveError(String msg, int what) {

                    }

                    @Override
                    public void onReceiveData(String data) {
                        timeCountUtil.start();
                    }
                });
            }else if (TextUtils.equals(type, "login")) {
                // The timer restarts and the keyboard reopens only when the presenter calls this
                // callback.
                mPresenter.短信登录发送验证码(phone, new MyOnClick.position() {
                    @Override
                    public void OnClick(int mposition) {
                        timeCountUtil.start();
                        verificationCodeInput.openKeybord();
                    }
                });
            } else if (TextUtils.equals(type, "wx")) {
                getIntent().getStringExtra("code");
                getIntent().getStringExtra("OpenId");
                mPresenter.微信登录发送验证码(phone, new MyOnClick.position() {
                    @Override
                    public void OnClick(int mposition) {
                        timeCountUtil.start();
                        verificationCodeInput.openKeybord();
                    }
                });
            } else if (TextUtils.equals(type, "binding")) {
                // "binding" sends through the update-password send endpoint, then restarts the
                // timer and shows a sent toast.
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("phone", phone);
                MyNetClient.get().updatePasswordSendVerifyCode(jsonObject, new MyCallBack(ctx) {
                    @Override
                    public void onReceiveError(String msg, int what) {

                    }

                    @Override
                    public void onReceiveData(String data) {
                        timeCountUtil.start();
                        UIUtils.show(JKHHApp.app, "验证码发送成功");
                    }
                });
            } else if (TextUtils.equals(type, "updatePhone")) { // 修改手机号
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("phone", phone);
                MyNetClient.get().changePhoneOldSendCode(jsonObject, new MyCallBack(ctx) {
                    @Override
                    public void onReceiveError(String msg, int what) {

                    }

                    @Override
                    public void onReceiveData(String data) {
                        timeCountUtil.start();
                        UIUtils.show(JKHHApp.app, "验证码发送成功");
                    }
                });
            } else if (TextUtils.equals(type, "updateNewPhone")) { // 修改手机号
                JsonObject jsonObject = new JsonObject();
                jsonObject.addProperty("phone", phone);
                MyNetClient.get().changePhoneNewSendCode(jsonObject, new MyCallBack(ctx) {
                    @Override
                    public void onReceiveError(String msg, int what) {

                    }

                    @Override
                    public void onReceiveData(String data) {
                        timeCountUtil.start();
                        UIUtils.show(JKHHApp.app, "验证码发送成功");
                    }
                });
            }

        });
    }

    /**
     * Cancelling stops further ticks from reaching btCode after the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timeCountUtil != null) {
            timeCountUtil.cancel();
        }
    }


    /**
     * Shows the loading indicator, then sends phone and code with the MyNetClient.验证码登录 mode. The
     * loading indicator is hidden in both callbacks. Login data is saved and two events are logged
     * only when the parsed BeanLogin reports success.
     */
    private void verificationCode(String code) {
        showLoadingPro(true);
        MyNetClient.get().loginPhoneVerifyCode(
                ctx,
                phone,//mobile
                code,//verifyCode
                MyNetClient.验证码登录,
                "",
                new MyCallBack(ctx) {
                    @Override
                    public void onReceiveError(String msg, int what) {
                        hideLoadingPro();
                    }

                    @Override
                    public void onReceiveData(String data) {
                        // Hidden before parsing, so the indicator clears whatever the reply holds.
                        hideLoadingPro();
                        BeanLogin beanLogin = JsonUtils.bean(data, BeanLogin.class);
                        if (beanLogin.isLoginSuccess()) {
                            // Stored only on success; a failed login reply leaves the saved login
                            // data as it was.
                            SpUtils.saveLoginData(ctx, beanLogin.getUserNurseLoginInfo());
                            EventReportingUtils.saveEventInfo(ctx, "A000002", "A000002-002");
                            EventReportingUtils.saveEventInfo(ctx, "XA1002", "20XA1002-002");
                        }

                    }
                });


    }

    /**
     * 修改手机号 核对旧手机号
     *
     * @param code
     */
    private void verificationOldPhoneCode(String code) {
        // The reply's token goes to InputPhoneActivity as the "token" extra with type
        // "updatePhone", and then this screen closes.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phone", phone);
        jsonObject.addProperty("verifyCode", code);
        MyNetClient.get().changePhoneOldVerifyCode(jsonObject, new MyCallBack(ctx) {
            @Override
            public void onReceiveError(String msg, int what) {

            }

            @Override
            public void onReceiveData(String data) {
                loginToken loginToken = JsonUtils.bean(data, loginToken.class);
                String token = loginToken.getToken();
                Intent intent = new Intent(VerificationCodeActivity.this, InputPhoneActivity.class);
                intent.putExtra("type", "updatePhone");
                intent.putExtra("token",token);
                startActivity(intent);
                ActTo.finish(ctx);

            }
        });
    }

    /**
     * 修改手机号 核对新手机号
     */
    public void verificationNewPhone(String code) {
        // On success it shows a toast, opens LoginActivity and finishes this screen, in that
        // order.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("phone", phone);
        jsonObject.addProperty("verifyCode", code);
        MyNetClient.get().changePhoneNewVerifyCode(jsonObject, new MyCallBack(ctx) {
            @Override
            public void onReceiveError(String msg, int what) {

            }

            @Override
            public void onReceiveData(String data) {

                UIUtils.show(ctx, "手机号修改成功");
                ActTo.go(ctx, LoginActivity.class);
                ActTo.finish(ctx);


            }
        });
    }
}
