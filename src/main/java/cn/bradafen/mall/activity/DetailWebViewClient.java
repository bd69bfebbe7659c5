/*
 * Returning true after loading the URL into the same view means no link is handed to the system to
 * open elsewhere.
 */
package cn.bradafen.mall.activity;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links of the product description inside the description view.
 */
class DetailWebViewClient extends WebViewClient {
	final FCardStoreDetailsWebView owner;

	DetailWebViewClient(FCardStoreDetailsWebView owner) {
		this.owner = owner;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		return true;
	}
}
