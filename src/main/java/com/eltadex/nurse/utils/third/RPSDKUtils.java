/*
 * Runs a face verification in three chained steps: fetch a verify token and business id from the
 * app server, start RPSDK with that token, then, unless RPSDK reports AUDIT_NOT, ask the server
 * for the result by business id and pass its status to the listener. start and startByNative get
 * the token from getAliBioOnlyProToken and start2 from getAliRealPersonToken. startByNative opens
 * the flow through RPSDK.startVerifyByNative. start and start2 report only status 1, while
 * startByNative reports whatever status comes back. No state is kept between calls; each step runs
 * inside the previous step's callback, which fixes the order.
 */
package com.eltadex.nurse.utils.third;

import android.content.Context;

import com.alibaba.security.rp.RPSDK;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.AliyunRzBean;
import com.eltadex.nurse.bean.AliyunShibieBean;
import com.eltadex.nurse.net.MyCallBack;
import com.eltadex.nurse.net.MyNetClient;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.UIUtils;

public class RPSDKUtils  {

    /**
     * Requests the token through getAliBioOnlyProToken and starts verification with RPSDK.start;
     * the listener is called at most once, and only after the server confirms status 1.
     */
    public static void start(final Context ctx,final MyOnClick.position listener){

        MyNetClient.get().getAliBioOnlyProToken(new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {

                // One bean supplies both the token for RPSDK and the bizId for the later result
                // query, so it is final and captured by the nested callbacks.
                final AliyunShibieBean parse = JsonUtils.bean(data, AliyunShibieBean.class);

                // 启动人脸认证，token由服务端获取
                RPSDK.start(parse.getVerifyToken(), ctx, new RPSDK.RPCompletedListener() {
                    @Override
                    public void onAuditResult(RPSDK.AUDIT audit, String s) {
                        KLog.log("code", s);
                        String[] msg = {"未认证","通过","失败"};
                        // Only AUDIT_NOT ends the flow on the client with a toast; every other
                        // audit value, pass or fail, is re-checked with the server by bizId, so
                        // the server's answer decides the outcome.
                        if (audit == RPSDK.AUDIT.AUDIT_NOT) {
                            UIUtils.show("未认证");
                        } else {
                            // 向服务端查询认证结果
                            MyNetClient.get().AliRealPersonResult(parse.getBizId(), new MyCallBack(ctx) {
                                @Override
                                public void onReceiveData(String data) {
                                    final AliyunRzBean parse1 = JsonUtils.bean(data, AliyunRzBean.class);
                                    int verifyStatus = parse1.getVerifyStatus();
                                    // Any status other than 1 produces no callback and no message,
                                    // so a caller cannot rely on the listener being called.
                                    if (verifyStatus == 1) {
                                        listener.OnClick(verifyStatus);
                                    }

                                }

                                @Override
                                public void onReceiveError(String message, int code) {

                                }
                            });
                        }
                    }
                });



            }

            // A failed token request does nothing here, so RPSDK never starts and the listener is
            // not called.
            @Override
            public void onReceiveError(String message, int code) {

            }
        });




    }


    /**
     * Same flow as start except that the token comes from getAliRealPersonToken; the result is
     * still looked up through AliRealPersonResult.
     */
    public static void start2(final Context ctx,final MyOnClick.position listener){

        MyNetClient.get().getAliRealPersonToken(new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {

                final AliyunShibieBean parse = JsonUtils.bean(data, AliyunShibieBean.class);

                // 启动人脸认证，token由服务端获取
                RPSDK.start(parse.getVerifyToken(), ctx, new RPSDK.RPCompletedListener() {
                    @Override
                    public void onAuditResult(RPSDK.AUDIT audit, String s) {
                        KLog.log("code", s);
                        String[] msg = {"未认证","通过","失败"};
                        if (audit == RPSDK.AUDIT.AUDIT_NOT) {
                            UIUtils.show("未认证");
                        } else {
                            // 向服务端查询认证结果
                            MyNetClient.get().AliRealPersonResult(parse.getBizId(), new MyCallBack(ctx) {
                                @Override
                                public void onReceiveData(String data) {
                                    final AliyunRzBean parse1 = JsonUtils.bean(data, AliyunRzBean.class);
                                    int verifyStatus = parse1.getVerifyStatus();
                                    if (verifyStatus == 1) {
                                        listener.OnClick(verifyStatus);
                                    }

                                }

                                @Override
                                public void onReceiveError(String message, int code) {

                                }
                            });
                        }
                    }
                });



            }

            @Override
            public void onReceiveError(String message, int code) {

            }
        });

    }



    /**
     * Uses the same token request as start but opens verification through
     * RPSDK.startVerifyByNative, and forwards the server's verify status to the listener without
     * filtering it.
     */
    public static void startByNative(final Context ctx, final MyOnClick.position listener) {

        MyNetClient.get().getAliBioOnlyProToken(new MyCallBack(ctx) {
            @Override
            public void onReceiveData(String data) {
                final AliyunShibieBean shibieBean = JsonUtils.bean(data, AliyunShibieBean.class);

                // 启动人脸认证，token由服务端获取
                RPSDK.startVerifyByNative(shibieBean.getVerifyToken(), ctx, new RPSDK.RPCompletedListener() {
                    @Override
                    public void onAuditResult(RPSDK.AUDIT audit, String s) {
                        // 接入方服务端二次核实Audit结果
                        if (audit == RPSDK.AUDIT.AUDIT_NOT) {
                            // The toast goes through showOnMain here, whereas start and start2
                            // call UIUtils.show.
                            UIUtils.showOnMain("未认证");
                        } else {
                            // 向服务端查询认证结果
                            MyNetClient.get().AliRealPersonResult(shibieBean.getBizId(), new MyCallBack(ctx) {
                                @Override
                                public void onReceiveData(String data) {
                                    final AliyunRzBean rzBean = JsonUtils.bean(data, AliyunRzBean.class);
                                    int verifyStatus = rzBean.getVerifyStatus();
                                    // Every status is passed on, for example 1 as well as any
                                    // other value the server returns, so the listener must check
                                    // it itself.
                                    listener.OnClick(verifyStatus);
                                }

                                @Override
                                public void onReceiveError(String message, int code) {

                                }
                            });
                        }
                    }
                });
            }

            @Override
            public void onReceiveError(String message, int code) {

            }
        });


    }

}
