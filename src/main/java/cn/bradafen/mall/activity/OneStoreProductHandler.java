/*
 * A Handler bound to the seller's goods screen. Its handleMessage ignores every message, so only
 * Runnables posted to it do any work.
 */
package cn.bradafen.mall.activity;

import android.os.Handler;
import android.os.Message;

/**
 * Main-thread handler of the seller's goods list; it runs the delayed refresh and load-more.
 */
class OneStoreProductHandler extends Handler {
	final OneStoreProductActivity owner;

	OneStoreProductHandler(OneStoreProductActivity owner) {
		this.owner = owner;
	}

	@Override
	public void handleMessage(Message msg) {
	}
}
