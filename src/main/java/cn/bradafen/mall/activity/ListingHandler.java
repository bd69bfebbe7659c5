/*
 * Handler bound to the search listing screen. Its handleMessage has no cases, so every message
 * posted to it is dropped.
 */
package cn.bradafen.mall.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Main-thread handler of the search list; it runs the delayed refresh, load-more and dialog
 * closing.
 */
class ListingHandler extends Handler {
	final FuCardShopSearchListing owner;

	ListingHandler(FuCardShopSearchListing owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
	}
}
