/*
 * Closes the gallery without touching Bimp, so the pictures picked so far remain selected.
 */
package cn.bradafen.mall.activity;

import android.view.View;

/**
 * Done: the picked pictures stay picked and the gallery closes.
 */
class GallerySendClickListener implements View.OnClickListener {
	final GalleryActivity owner;

	GallerySendClickListener(GalleryActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.finish();
	}
}
