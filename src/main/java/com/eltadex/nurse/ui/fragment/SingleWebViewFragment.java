/*
 * Shows a page in the app's WebView, with pull-to-refresh and an empty or error layout. onCreate
 * picks the URL, an optional title and a cache flag from the host activity's intent. onCreateView
 * inflates and binds the views, sets up the title bar, configures the web view and loads the page.
 * loadData is the one load path, also used by the empty layout's retry click.
 */
package com.eltadex.nurse.ui.fragment;

import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.eltadex.nurse.AppContext;
import com.eltadex.nurse.R;
import com.eltadex.nurse.models.UserInfo;
import com.eltadex.nurse.os.api.remote.OSChinaApi;
import com.eltadex.nurse.ui.base.BaseFragment;
import com.eltadex.nurse.ui.empty.EmptyLayout;
import com.eltadex.nurse.utils.JavaScript;
import com.eltadex.nurse.utils.NetworkUtil;
import com.eltadex.nurse.utils.UIHelper;
import com.eltadex.nurse.widget.TitleView;
import com.eltadex.nurse.widget.WebView;

public class SingleWebViewFragment extends BaseFragment {
    public static final String BROWSER_URL = "browser_url";
    public static final String TITLE = "display_title";
    public static final String USE_CACHE = "use_cache";
    protected WebView mWebView;
    @BindView(R.id.swiperefreshlayout)
    protected SwipeRefreshLayout mSwipeRefreshLayout;
    @BindView(R.id.error_layout)
    EmptyLayout mEmptyView;
    /**
     * Defaults to OSChinaApi.home for the logged-in user unless the intent supplies browser_url.
     */
    private String mCurrentUrl;
    /**
     * True unless the intent passes use_cache as false; handed to the web view in initWebView.
     */
    private boolean useCache = true;
    private String displayTitle;
    private TitleView common_title;

    protected void initWebView(final WebView webView) {
        mWebView.getSettings().setDatabaseEnabled(true);
        mWebView.getSettings().setJavaScriptEnabled(true);
        mWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);
        mWebView.getSettings().setDomStorageEnabled(true);
        // Exposes a JavaScript object to pages under the name nurse; JavaScript is enabled just
        // above, so page scripts can reach it.
        mWebView.addJavascriptInterface(JavaScript.newInstance(getActivity(),mWebView),"nurse");
        mWebView.setmSwipeRefreshLayout(mSwipeRefreshLayout);
        mWebView.setmEmptyView(mEmptyView);
        // Tapping the empty or error layout retries the same load.
        mEmptyView.setOnLayoutClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadData();
            }
        });
        mWebView.setUseCache(useCache);
    }


    protected void loadData() {

        // With a network the normal cache rules apply; offline, the WebView serves cached copies
        // even when they are expired and goes to the network only if nothing is cached.
        if (NetworkUtil.isNetWorkAvailable(AppContext.getInstance())) {
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_DEFAULT);//默认
        } else {
            mWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        }
        mWebView.loadUrl(mCurrentUrl);

    }

    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Arguments come from the BUNDLE_KEY_ARGS bundle in the activity's intent; each key
        // overrides its default only when present.
        Bundle bundle = getActivity().getIntent().getBundleExtra(
                "BUNDLE_KEY_ARGS");
        int userId = AppContext.getInstance().getLoginUid();
        mCurrentUrl = OSChinaApi.home(userId);
        if (bundle != null) {
            if (bundle.containsKey(BROWSER_URL)) {
                mCurrentUrl = bundle.getString(BROWSER_URL);
            }
            if (bundle.containsKey(TITLE)) {
                displayTitle = bundle.getString(TITLE);
            }
            if (bundle.containsKey(USE_CACHE)) {
                useCache = bundle.getBoolean(USE_CACHE, true);
            }
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {


        View view = inflater.inflate(R.layout.fragment_home, container, false);
        ButterKnife.bind(this, view);
        mWebView = (WebView) view
                .findViewById(R.id.reading_webview);
        common_title = (TitleView) view.findViewById(R.id.common_title);
        // The local title bar appears only when no display title was passed, and then its back
        // button is hidden.
        if(TextUtils.isEmpty(displayTitle)){
            common_title.setVisibility(View.VISIBLE);
            common_title.title_back.setVisibility(View.GONE);
            common_title.iv_title_right.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Without user info the right icon opens login; otherwise it clears the unread
                    // badge and opens the messages screen.
                    UserInfo userInfo = AppContext.getInstance().getUserInfo();
                    if (userInfo == null) {
                        UIHelper.showLoginActivity(getActivity());
                    } else {
                        common_title.iv_title_right_msg.setVisibility(View.INVISIBLE);
                        UIHelper.showMyMes(getActivity());
                    }
                }
            });
        }else{
            common_title.setVisibility(View.GONE);
        }
        initView(view);
        // The web view must be configured before loadData so that the cache mode, the JS interface
        // and the empty view are in place for the first request; mCurrentUrl was already set in
        // onCreate, which runs before onCreateView.
        initWebView(mWebView);
        loadData();
        return view;
    }

    /**
     * Toggles the unread badge: any positive count shows it, while zero or a negative count hides
     * it. Must not be called before onCreateView has set common_title.
     */
    public void setNotice(int num) {
        if (num > 0) {
            common_title.iv_title_right_msg.setVisibility(View.VISIBLE);
        } else {
            common_title.iv_title_right_msg.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    public void initView(View view) {


        mWebView = (WebView) view
                .findViewById(R.id.reading_webview);
    }


}
