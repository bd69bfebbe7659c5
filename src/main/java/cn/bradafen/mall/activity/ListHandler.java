/*
 * Forwards only message 1003 to owner.showAttributes. It passes whether arg1 is 1, and the whole
 * message so that its bundle can be read.
 */
package cn.bradafen.mall.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Message 1003 carries the filter attributes (arg1 1 when there are some, in the data bundle
 * under "ProductAttributive") and opens the filter panel.
 */
class ListHandler extends Handler {
	final FuCardShopListing owner;

	ListHandler(FuCardShopListing owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
		if (msg.what == 1003) {
			owner.showAttributes(msg.arg1 == 1, msg);
		}
	}
}
