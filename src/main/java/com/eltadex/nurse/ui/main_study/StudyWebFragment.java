/*
 * Shows the page at the URL given to the constructor in a WebView inside a pull-to-refresh layout,
 * with the title bar, left image and bottom button hidden. initData sizes the WebView and waits
 * until the view is laid out before it creates the JavaScript bridge and loads the URL. send
 * pushes a message to the page through that bridge. Pulling to refresh reloads the page.
 */
package com.eltadex.nurse.ui.main_study;

import android.app.Activity;
import android.content.Context;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewParent;
import android.widget.ImageView;
import android.widget.ScrollView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.base.MyBasePage;
import com.eltadex.nurse.base.MyOnClick;
import com.eltadex.nurse.ui.webview.AllowSwipeRefreshLayout;
import com.eltadex.nurse.ui.webview.AndroidAPI;
import com.eltadex.nurse.ui.webview.PaxWebChromeClient;
import com.eltadex.nurse.ui.webview.ScrollConflictWebView;
import com.eltadex.nurse.utils.HtmlHelper;
import com.eltadex.nurse.utils.ImgUtils;
import com.eltadex.nurse.utils.KLog;
import com.eltadex.nurse.utils.MyViewUtils;
import com.eltadex.nurse.utils.UIUtils;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

public class StudyWebFragment extends MyBasePage {

    protected AllowSwipeRefreshLayout swipeRefreshWidget;
    View titlename;
    ImageView imViewservice;
    ScrollConflictWebView webViewservice;
    View btViewservice;
    /**
     * Page address given at construction; initData loads it once.
     */
    private final String linkUrl;

    int MAX_PARENT_DEPTH = 4;
    /**
     * Created only inside the runnable that initData posts, so it is null until the WebView's
     * first layout has run.
     */
    private AndroidAPI jsBridge;

    public StudyWebFragment(Context mcontext, String bangsumu2) {
        super(mcontext);
        linkUrl = bangsumu2;
    }

    @Override
    protected int setLayoutId() {
        return R.layout.fragment_service2;
    }

    @Override
    public void initData() {
        //====================webview====================
        ImgUtils.setSmartrefresh(swipeRefreshWidget, true, false);
        webViewservice.setVisibility(View.VISIBLE);

        titlename.setVisibility(View.GONE);
        //最左边的ImageView
        imViewservice.setVisibility(View.GONE);
        // Width is the full screen. Height is the screen height minus dip2px(100).
        MyViewUtils.setViewWH(webViewservice, UIUtils.getScreenWidth(), UIUtils.getScreenHeight() - UIUtils.dip2px(100));
        // 等 webview 布局完成后再加载
        webViewservice.post(() -> {
            //  交互第一步
            jsBridge = new AndroidAPI(ctx, webViewservice, new MyOnClick.title() {
                @Override
                public void OnClick(String title) {

                }
            });
            // The cast requires ctx to be an Activity.
            PaxWebChromeClient paxWebViewClient = new PaxWebChromeClient((Activity) ctx, null);
            HtmlHelper.loadUrl(webViewservice, linkUrl, paxWebViewClient, jsBridge);
        });

        btViewservice.setVisibility(View.GONE);
        swipeRefreshWidget.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                // endRefresh runs right after the reload is requested, so the refresh indicator
                // stops without waiting for the page to finish loading.
                webViewservice.reload();
                endRefresh();
            }
        });

    }

    /**
     * 向上查找最近的滚动父容器，最多查找 depth 层
     *
     * @return ScrollView, ViewPager, etc.
     */
    private ViewParent findViewParentIfNeeds(View view, int depth) {
        // Each recursive step moves one parent up and lowers depth by one, and depth -1 ends the
        // search; starting at 4 checks up to five ancestors before returning null. A null parent
        // also returns null.
        if (depth < 0) {
            return null;
        }
        ViewParent parent = view.getParent();
        if (parent == null) {
            return null;
        }
        if (parent instanceof ScrollView || parent instanceof ViewPager) {
            return parent;
        } else {
            return findViewParentIfNeeds((View) parent, depth - 1);
        }
    }

    public void endRefresh() {
        // Compares the layout state's text to finish whichever action is running; any other state
        // leaves the layout unchanged.
        if ("Loading".equals(swipeRefreshWidget.getState().toString()))
            swipeRefreshWidget.finishLoadMore();
        if ("Refreshing".equals(swipeRefreshWidget.getState().toString()))
            swipeRefreshWidget.finishRefresh();
    }

    public void send() {
        KLog.log("send", "clientStart");
        // Calls made before the bridge exists are skipped, not queued.
        if (jsBridge != null)
            jsBridge.send("clientStart");
    }


    @Override
    protected void bindEvent() {

    }

}
