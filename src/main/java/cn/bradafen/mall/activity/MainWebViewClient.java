/*
 * Loads every link the page follows into the same WebView and returns true, since the load has
 * already started here.
 */
package cn.bradafen.mall.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links of the page inside this screen's web view.
 */
class MainWebViewClient extends WebViewClient {
	final FCardStoreMainWebView owner;

	MainWebViewClient(FCardStoreMainWebView owner) {
		this.owner = owner;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
