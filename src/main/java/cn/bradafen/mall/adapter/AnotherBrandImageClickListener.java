/*
 * Click handler for a brand or product image in FuCardFirstActivityAdapterAnother. It calls the
 * adapter's openTarget with the image's link and title.
 */
package cn.bradafen.mall.adapter;

import android.text.TextUtils;
import android.view.View;

/**
 * Tap on a brand or product image: opens the image's own link.
 */
class AnotherBrandImageClickListener implements View.OnClickListener {
	final FuCardFirstActivityAdapterAnother owner;
	final String jumpUrl;
	final String title;

	AnotherBrandImageClickListener(FuCardFirstActivityAdapterAnother owner, String jumpUrl, String title) {
		this.owner = owner;
		this.jumpUrl = jumpUrl;
		this.title = title;
	}

	@Override
	public void onClick(View v) {
		// Images without a link do nothing when tapped.
		if (!TextUtils.isEmpty(jumpUrl)) {
			owner.openTarget(jumpUrl, title);
		}
	}
}
