/*
 * Handler of FCardStoreDetailsWebView. Only the first entry of productDescList is shown, wrapped
 * in a centred div and loaded as UTF-8 HTML with a null base URL. Any other message, or an empty
 * list, leaves the view unchanged.
 */
package cn.bradafen.mall.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Message 1000: the description arrived, so the detail tab's HTML is shown.
 */
class DetailHandler extends Handler {
	final FCardStoreDetailsWebView owner;

	DetailHandler(FCardStoreDetailsWebView owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1000 && !owner.productDescList.isEmpty()) {
			String detail = owner.productDescList.get(0).getDetail();
			owner.detailWebView.loadDataWithBaseURL(null, "<div align='center'>" + detail + "</div>", "text/html",
					"utf-8", null);
		}
	}
}
