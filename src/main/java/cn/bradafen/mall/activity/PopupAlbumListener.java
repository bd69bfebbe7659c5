/*
 * Handles the popup's album button: the popup closes and its content's animation is cleared before
 * the album screen opens.
 */
package cn.bradafen.mall.activity;

import android.content.Intent;
import android.view.View;

import cn.bradafen.mall.R;

/**
 * Closes the popup and opens the album to pick pictures.
 */
class PopupAlbumListener implements View.OnClickListener {
	final FCardOrderEvaluation owner;

	PopupAlbumListener(FCardOrderEvaluation owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.popupWindow.dismiss();
		owner.popupContent.clearAnimation();
		owner.startActivity(new Intent(owner, AlbumActivity.class));
		// Set right after startActivity so the slide animations apply to this transition.
		owner.overridePendingTransition(R.anim.activity_translate_in, R.anim.activity_translate_out);
	}
}
