/*
 * Click handler of the viewer's close control: finish() runs first, then
 * Utils.overridePendingTransitionPro is called with the same activity.
 */
package cn.bradafen.mall.activity;

import android.view.View;

import cn.bradafen.mall.utils.Utils;

/**
 * Closes the full-screen picture viewer.
 */
class CloseImageListener implements View.OnClickListener {
	final FCardStoreProductDetailsImagview owner;

	CloseImageListener(FCardStoreProductDetailsImagview owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.finish();
		Utils.overridePendingTransitionPro(owner);
	}
}
