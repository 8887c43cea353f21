/*
 * Shows a web page in a WebView that it builds itself. The address is loaded once from the
 * fragment's arguments. Back presses step back through the page's history before the host handles
 * them.
 */
package com.eltadex.nurse.ui.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.eltadex.nurse.ui.base.BaseFragment;

/** A web page inside the app: the address comes as argument "browser_url"; back goes back in the page first. */
public class BrowserFragment extends BaseFragment {

	public static final String BROWSER_KEY_URL = "browser_url";

	private WebView webView;

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		webView = new WebView(getActivity());
		webView.getSettings().setJavaScriptEnabled(true);
		// A plain WebViewClient keeps followed links inside this WebView instead of handing them
		// to another app.
		webView.setWebViewClient(new WebViewClient());
		Bundle args = getArguments();
		// With no arguments, or no address among them, the view stays blank.
		if (args != null && args.getString(BROWSER_KEY_URL) != null) {
			webView.loadUrl(args.getString(BROWSER_KEY_URL));
		}
		return webView;
	}

	@Override
	public boolean onBackPressed() {
		// Returns true when the press only moved back one page. Returns false when there is no
		// earlier page or no view yet, so the host handles back itself.
		if (webView != null && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return false;
	}
}
