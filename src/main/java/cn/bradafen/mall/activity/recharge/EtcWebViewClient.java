/*
 * WebView client of the ETC details screen. It loads every link the page follows into the same
 * view instead of handing it to another app.
 */
package cn.bradafen.mall.activity.recharge;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps links of the page inside this screen's web view.
 */
class EtcWebViewClient extends WebViewClient {
	final EtcUseDetailsActivity owner;

	EtcWebViewClient(EtcUseDetailsActivity owner) {
		this.owner = owner;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url) {
		view.loadUrl(url);
		// Returning true tells the WebView this load is handled here, since loadUrl above already
		// started it.
		return true;
	}
}
