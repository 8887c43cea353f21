/*
 * Shows a membership web page in a WebView with pull-to-refresh. initData picks the URL for the
 * current environment, connects the web view to a JavaScript bridge and a chrome client, loads the
 * page, then notifies it with "clientStart". Pulling to refresh, or receiving the refresh
 * broadcast, reloads whatever URL the field holds at that moment.
 */
package com.eltadex.nurse.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.webkit.WebView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.application.JKHHApp;
import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.ui.activity.main.MainPresenter;
import com.eltadex.nurse.ui.webview.AndroidAPI;
import com.eltadex.nurse.ui.webview.PaxWebChromeClient;
import com.eltadex.nurse.utils.BroadcastUtils;
import com.eltadex.nurse.utils.HtmlHelper;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.ZzTool;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class VipFragment extends MyBasePage {

    WebView webViewservice;
    protected SmartRefreshLayout swipeRefreshWidget;
    /**
     * Replaced in initData when the app runs against the formal service; the refresh paths read
     * the field at call time and so pick up the replacement.
     */
    public String url = "https://mw.vendor.example/192/vipIndex.html?isVipHomePage=true";

    public VipFragment(Context context) {
        super(context);
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_workstation3;
    }

    /**
     * Compares the refresh layout's state name as text to decide which of the two spinners to
     * finish. It is called right after loadUrl, so the spinner ends when loading is requested, not
     * when the page finishes loading.
     */
    public void endRefresh() {
        if ("Loading".equals(swipeRefreshWidget.getState().toString())) {
            swipeRefreshWidget.finishLoadMore();
        }
        if ("Refreshing".equals(swipeRefreshWidget.getState().toString())) {
            swipeRefreshWidget.finishRefresh();
        }
    }

    @Override
    protected void bindEvent() {
        ImgUtils.setSmartrefresh(swipeRefreshWidget, true, false);
        swipeRefreshWidget.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                KLog.log("url", url);
                webViewservice.loadUrl(url);
                endRefresh();
            }
        });
        BroadcastUtils.register(ctx, "Js页面刷新", new BroadcastUtils.Receiver() {
            @Override
            public void onReceive(Intent intent) {
                // Both URLs assigned in this class contain "vipIndex", so this check passes unless
                // the field is changed elsewhere.
                if (url.contains("vipIndex")) {
                    // The reload is run on the main thread, where WebView calls must be made.
                    ZzTool.postOnMainThread(new MyOnClick.position() {
                        @Override
                        public void OnClick(int position) {
                            KLog.log("urlLoadUrl", url);
                            webViewservice.loadUrl(url);
                        }
                    });
                }
            }
        });
    }

    @Override
    public void initData() {
        MainPresenter mainPresenter = new MainPresenter(ctx);
        mainPresenter.homePopUpSetPassword2();

        //判断是否为正式环境
        if (JKHHApp.get().isFormalService()) {
            url = "https://opacts.vendor.example/appweb_extra/vipIndex.html?isVipHomePage=true";
        }
        AndroidAPI androidAPI = new AndroidAPI(ctx, webViewservice, new MyOnClick.title() {
            @Override
            public void OnClick(String title) {
            }
        });
        // ctx must be an Activity for this cast.
        PaxWebChromeClient chromeClient = new PaxWebChromeClient((Activity) ctx, null);
        // the file chooser's result (gallery 776, camera 777) comes back to the activity
        getBaseAct().setOnActivityResult(new MyOnClick.onActivityResult() {
            @Override
            public void onActivityResult(int requestCode, int resultCode, Intent data) {
                // Only these two request codes are forwarded to the chrome client; this handler
                // ignores any other result.
                if (requestCode == PaxWebChromeClient.选择照片_CODE || requestCode == PaxWebChromeClient.拍照_CODE) {
                    chromeClient.onActivityResult(requestCode, resultCode, data);
                }
            }
        });
        HtmlHelper.loadUrl(webViewservice, url, chromeClient, androidAPI);
        //客户端启动时通知h5
        androidAPI.send("clientStart");

        // The page is marked loaded once loading starts, without waiting for the web content to
        // finish.
        setLoaded(true);

    }

}
