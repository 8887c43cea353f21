package com.eltadex.nurse.ui;

import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.eltadex.nurse.R;
import com.eltadex.nurse.utils.StringUtils;
import com.eltadex.nurse.view.PullRefreshWebView;

public class SingleWebViewActivity extends AbstractSingleWebViewActivity {

	@Override
	protected void setContentLayout() {
		setContentView(R.layout.single_webview);
	}

	@Override
	protected void initViews() {
		// The inner view of the pull-to-refresh container becomes the webView that the base class
		// configures and loads.
		webView = ((PullRefreshWebView) findViewById(R.id.reading_webview)).getRefreshableView();
		networkErrorLayout = (RelativeLayout) findViewById(R.id.reading_network_unvaliable);
		titleBackLayout = (LinearLayout) findViewById(R.id.title_back);
		retryButton = (Button) findViewById(R.id.reading_retry);

		TextView titleView = (TextView) findViewById(R.id.title_title);
		// The title is set only when it is non-blank. Otherwise the layout's default title text
		// stays.
		if (StringUtils.isNotBlank(title)) {
			titleView.setText(title);
		}
	}
}
