/*
 * Shows a service recruitment page described by the JSON string passed to the constructor.
 * initData parses it into serviceBean. When getRecruitPageType() is 1, getNewRecruitPageUrl is
 * loaded into a sized WebView with an AndroidAPI bridge; otherwise the same URL is shown as an
 * image with a button. send forwards "clientStart" to the bridge.
 */
package com.eltadex.nurse.ui.fragment.service;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.bean.serviceBean;
import com.eltadex.nurse.ui.webview.AndroidAPI;
import com.eltadex.nurse.ui.webview.PaxWebChromeClient;
import com.eltadex.nurse.utils.HtmlHelper;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.JsonUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.eltadex.nurse.utils.third.JkhhMessageutils;

public class serviceStart extends MyBasePage {

    /**
     * The raw JSON that initData parses; it must parse into a serviceBean.
     */
    private final String result;
    ImageView imViewservice;
    WebView webViewservice;
    View btViewservice;
    /**
     * Null until the posted runnable runs, and it stays null for the whole page in image mode.
     */
    private AndroidAPI jsBridge;
    private int mflag = -1;
    private serviceBean parse;
    private String mResult;

    public serviceStart(Context mC, String result) {
        super(mC);
        this.result = result;
    }

    @Override
    public void initData() {
        parse = JsonUtils.bean(result, serviceBean.class);
        KLog.log("parse.getRecruitPageType()",parse.getRecruitPageType(),parse.getRecruitVerifyFlag());
            if (parse.getRecruitPageType() == 1) {
                webViewservice.setVisibility(View.VISIBLE);

                imViewservice.setVisibility(View.GONE);

                // The WebView is sized to the full screen width and to the screen height minus
                // UIUtils.dip2px(100).
                MyViewUtils.setViewWH(webViewservice, UIUtils.getScreenWidth(), UIUtils.getScreenHeight() - UIUtils.dip2px(100));
                // Bridge creation and loading are posted to run after the current UI work, after
                // the size change above; the cast requires ctx to be an Activity.
                webViewservice.post(new Runnable() {
                    @Override
                    public void run() {

                        jsBridge = new AndroidAPI(ctx, webViewservice, new MyOnClick.title() {

                            @Override
                            public void OnClick(String data) {

                            }
                        });
                        HtmlHelper.loadUrl(webViewservice, parse.getNewRecruitPageUrl(), new PaxWebChromeClient((Activity) ctx, null), jsBridge);
                    }
                });

                btViewservice.setVisibility(View.GONE);
            } else {
                // In image mode the same URL field is loaded as a picture and the button is shown.
                ImgUtils.setImg(imViewservice, parse.getNewRecruitPageUrl());
                imViewservice.setVisibility(View.VISIBLE);
                webViewservice.setVisibility(View.GONE);

                btViewservice.setVisibility(View.VISIBLE);
            }


            // The listener is attached in both modes, but the button is visible only in image
            // mode.
            btViewservice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    JkhhMessageutils.toUrl(ctx, parse.getServiceExclusiveUrl());
                }
            });

        mResult = result;
    }

    /**
     * Does nothing until the bridge exists, so a call before the WebView runnable or in image mode
     * is dropped.
     */
    public void send() {
        KLog.log("send", "clientStart");
        if (jsBridge != null) {
            jsBridge.send("clientStart");
        }

    }


    @Override
    protected void bindEvent() {
    }


    @Override
    protected int setLayoutId() {
        return R.layout.fragment_service;
    }
}
