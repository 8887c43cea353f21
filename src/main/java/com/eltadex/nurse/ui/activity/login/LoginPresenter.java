/*
 * Runs the network side of login for the screens that create it: WeChat sign-in, sending an SMS
 * login code, and checking a code after WeChat sign-in. Every request goes through MyNetClient
 * with a MyCallBack built on the same Context. That Context is also used for toasts, stored login
 * data and starting activities, so it must stay valid until replies arrive. Both code-sending
 * methods follow one pattern: they send with empty puzzle data, and on reply "2" or "3" they show
 * a BlockPuzzleDialog and resend with the data it returns. They call the caller's callback only
 * when the reply is "1".
 */
package com.eltadex.nurse.ui.activity.login;

import android.content.Context;
import android.content.Intent;

import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.BeanLogin;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.ActTo;
import com.eltadex.nurse.utils.EventReportingUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.SpUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.third.WXLoginUtils;
import com.eltadex.nurse.view.VerificationCodeInput;
import com.eltadex.nurse.widget.verificationcode.BlockPuzzleDialog;

public class LoginPresenter {
    private Context ctx;
    public LoginPresenter(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * 微信登录
     */
    public void 微信登录() {
        // WXLoginUtils hands back the code as a string through the title callback. The same code
        // is sent to the server here and, for users with no account, is also passed on to
        // InputPhoneActivity.
        WXLoginUtils.wxLogin(ctx, new MyOnClick.title() {
            @Override
            public void OnClick(String code) {
                KLog.log("loginWx", "code received");
                MyNetClient.get().loginWx(ctx, code, new MyCallBack(ctx) {
                    @Override
                    public void onReceiveData(String json) {
                        BeanLogin beanLogin = JsonUtils.bean(json, BeanLogin.class);


                        // On success only the stored login data and an event record change, and no
                        // screen is opened from here. Otherwise the user goes to
                        // InputPhoneActivity with type "wx", the WeChat code and the OpenId taken
                        // from the response's login info.
                        if (beanLogin.isLoginSuccess()) {
                            SpUtils.saveLoginData(ctx, beanLogin.getUserNurseLoginInfo());
                            EventReportingUtils.saveEventInfo(ctx, "A000001","A000001-001");
                        } else {
                            //微信登录成功并且没有进行过注册
                            //跳转注册 获取验证码
                            Intent intent=new Intent(ctx, InputPhoneActivity.class);
                            intent.putExtra("type","wx");
                            intent.putExtra("code",code);
                            intent.putExtra("OpenId",beanLogin.getUserNurseLoginInfo().getOpenId());
                            ActTo.go(ctx,intent);

                        }
                    }
                    @Override
                    public void onReceiveError(String msg, int code) {
                    }
                });
            }
        });
    }
    /**
     * 微信登录
     * 发送验证码
     *
     * @param phone 手机号
     * @param mll Activity跳转
     */
    public void 微信登录发送验证码(String phone, MyOnClick.position mll) {
        // The server replies with the literal strings "false" or "true". Only "false" continues to
        // sending a code; any other reply shows the already-bound message.
        MyNetClient.get().checkPhoneBind(phone, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String json) {
                //手机号未绑定微信   "false"   已经绑定微信 "true"
                if ("false".equals(json)){
                    // The first attempt passes an empty string as puzzle data. The
                    // MyNetClient.微信登录 constant is the same one that 微信登录验证验证码 later passes to
                    // loginPhoneVerifyCode.
                    MyNetClient.get().loginPhoneSendCode(ctx, phone, "", MyNetClient.微信登录, new MyCallBack(ctx) {
                        @Override
                        public void onReceiveData(String s) {
                            //1 成功  2、3 需要滑块校验
                            if ("2".equals(s)||"3".equals(s)) {
                                BlockPuzzleDialog dialog = new BlockPuzzleDialog(ctx);
                                dialog.setMll打开(new MyOnClick.title() {
                                    @Override
                                    public void OnClick(String data) {
                                        // data is whatever the dialog returns once the user
                                        // finishes the puzzle, and the phone is the same captured
                                        // parameter as before.
                                        MyNetClient.get().loginPhoneSendCode(ctx, phone, data, MyNetClient.微信登录, new MyCallBack(ctx) {
                                            @Override
                                            public void onReceiveData(String s) {
                                                KLog.log("result", s);
                                                // A second "2" or "3" only shows a toast and does
                                                // not reopen the dialog, so the user must tap send
                                                // again. For example, replies of "2" then "1" show
                                                // the puzzle once and then call mll with 0.
                                                if ("2".equals(s)||"3".equals(s)) {
                                                    UIUtils.show(ctx,"滑块校验不通过");
                                                } else if ("1".equals(s)) {
                                                    UIUtils.show(ctx, "验证码发送成功");

                                                    // mll receives the fixed value 0, and the shown
                                                    // caller treats it only as a signal that a code went
                                                    // out.
                                                    if (mll != null)
                                                        mll.OnClick(0);
                                                } else {
                                                    UIUtils.show(ctx, "验证码发送失败");
                                                }
                                            }

                                            @Override
                                            public void onReceiveError(String msg, int code) {

                                            }
                                        });
                                    }
                                });
                                dialog.show();
                            } else if ("1".equals(s)) {
                                UIUtils.show(ctx, "验证码发送成功");

                                if (mll != null)
                                    mll.OnClick(0);
                            } else {
                                UIUtils.show(ctx, "验证码发送失败");

                            }
                        }

                        @Override
                        public void onReceiveError(String msg, int code) {
                        }
                    });
                }else{
                    UIUtils.show("手机号码已绑定微信");
                }

            }

            @Override
            public void onReceiveError(String msg, int code) {
            }
        });

    }
    /**
     * 短信登录
     * 发送验证码
     *
     * @param phone 手机号
     * @param mll2 Activity跳转
     */
    public void 短信登录发送验证码( String phone, MyOnClick.position mll2) {
        // This is the same send flow as 微信登录发送验证码, but without the bind check and using
        // MyNetClient.验证码登录. NewInputPhoneActivity opens VerificationCodeActivity from mll2.
        MyNetClient.get().loginPhoneSendCode(ctx, phone, "", MyNetClient.验证码登录, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String s) {
                //1 成功  2、3 需要滑块校验
                if ("2".equals(s)||"3".equals(s)) {
                    BlockPuzzleDialog dialog = new BlockPuzzleDialog(ctx);
                    dialog.setMll打开(new MyOnClick.title() {
                        @Override
                        public void OnClick(String data) {
                            MyNetClient.get().loginPhoneSendCode(ctx, phone, data, MyNetClient.验证码登录, new MyCallBack(ctx) {
                                @Override
                                public void onReceiveData(String s) {
                                    KLog.log("result", s);
                                    // As in the WeChat flow, a rejected puzzle ends here with a
                                    // toast.
                                    if ("2".equals(s)||"3".equals(s)) {
                                        UIUtils.show(ctx,"滑块校验不通过");
                                    } else if ("1".equals(s)) {
                                        UIUtils.show(ctx, "验证码发送成功");

                                        if (mll2 != null)
                                            mll2.OnClick(0);
                                    } else {
                                        UIUtils.show(ctx, "验证码发送失败");
                                    }
                                }

                                @Override
                                public void onReceiveError(String msg, int code) {

                                }
                            });
                        }
                    });
                    dialog.show();
                } else if ("1".equals(s)) {
                    UIUtils.show(ctx, "验证码发送成功");

                    if (mll2 != null)
                        mll2.OnClick(0);
                } else {
                    UIUtils.show(ctx, "验证码发送失败");

                }
            }

            @Override
            public void onReceiveError(String msg, int code) {
            }
        });
    }
    /**
     * 微信登录
     * 校验验证码
     *
     * @param phone 手机号
     * @param etyzm 验证码
     * @param etyzm2 验证码输入框，请求结束后重新启用
     */
    public void 微信登录验证验证码(String phone, String etyzm, String openId, String code, VerificationCodeInput etyzm2) {
        // Both reply paths re-enable etyzm2, so a caller can disable the input while the request
        // runs and rely on it being usable again afterwards.
        MyNetClient.get().loginPhoneVerifyCode(ctx, phone, etyzm, MyNetClient.微信登录, code, new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String json) {
                etyzm2.setEnabled(true);
                BeanLogin beanLogin = JsonUtils.bean(json, BeanLogin.class);
                // A failed verification changes nothing and shows nothing here.
                if (beanLogin.isLoginSuccess()) {
                    SpUtils.saveLoginData(ctx, beanLogin.getUserNurseLoginInfo());
                }

            }
            @Override
            public void onReceiveError(String msg, int code) {
                etyzm2.setEnabled(true);
            }
        });
    }



    /**
     * These are values for an intent's "type" extra; ToPhoneActivity passes forget to
     * InputPhoneActivity from its forgot-password link.
     */
    public static final String updatePhone = "updatePhone";
    public static final String forget = "forget";
}
