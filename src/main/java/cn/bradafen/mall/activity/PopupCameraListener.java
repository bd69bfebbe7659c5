/*
 * Handles the popup's camera button: the popup closes and its content's animation stops before the
 * owner's photo() starts the capture.
 */
package cn.bradafen.mall.activity;

import android.view.View;

/**
 * Closes the popup and takes a photo with the camera.
 */
class PopupCameraListener implements View.OnClickListener {
	final FCardOrderEvaluation owner;

	PopupCameraListener(FCardOrderEvaluation owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.popupWindow.dismiss();
		owner.popupContent.clearAnimation();
		owner.photo();
	}
}
