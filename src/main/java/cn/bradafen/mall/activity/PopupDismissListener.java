/*
 * Treats a tap on the popup background the same way as cancel: the popup closes and its content
 * animation is cleared.
 */
package cn.bradafen.mall.activity;

import android.view.View;

/**
 * Closes the picture source popup when its background is touched.
 */
class PopupDismissListener implements View.OnClickListener {
	final FCardOrderEvaluation owner;

	PopupDismissListener(FCardOrderEvaluation owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.popupWindow.dismiss();
		owner.popupContent.clearAnimation();
	}
}
