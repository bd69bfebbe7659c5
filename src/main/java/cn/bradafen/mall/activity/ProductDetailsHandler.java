/*
 * Binds to the main looper, so its messages and posted tasks run on the UI thread whichever thread
 * creates it.
 */
package cn.bradafen.mall.activity;

import android.os.Handler;
import android.os.Looper;

/**
 * Main-thread handler of the product screen; it runs the delayed closing of the result dialogs.
 */
class ProductDetailsHandler extends Handler {
	final FCardStoreProductDetails owner;

	ProductDetailsHandler(FCardStoreProductDetails owner) {
		super(Looper.getMainLooper());
		this.owner = owner;
	}
}
