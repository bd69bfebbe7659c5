/*
 * Sends the data.broadcast.action broadcast before closing, so any receiver registered for it can
 * react while the gallery closes.
 */
package cn.bradafen.mall.activity;

import android.content.Intent;
import android.view.View;

/**
 * Back: tells the picture screens to refresh and closes the gallery.
 */
class GalleryBackClickListener implements View.OnClickListener {
	final GalleryActivity owner;

	GalleryBackClickListener(GalleryActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.sendBroadcast(new Intent("data.broadcast.action"));
		owner.finish();
	}
}
