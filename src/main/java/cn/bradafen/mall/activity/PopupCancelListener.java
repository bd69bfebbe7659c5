/*
 * Handles the popup's cancel button; it only closes the popup and clears its content animation,
 * with no further action.
 */
package cn.bradafen.mall.activity;

import android.view.View;

/**
 * The cancel button closes the picture source popup.
 */
class PopupCancelListener implements View.OnClickListener {
	final FCardOrderEvaluation owner;

	PopupCancelListener(FCardOrderEvaluation owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.popupWindow.dismiss();
		owner.popupContent.clearAnimation();
	}
}
