/*
 * Closes the card-info screen when the back control is tapped, by finishing the activity it was
 * built with.
 */
package com.privodex.activity;

import android.view.View;

class BackClickListener implements View.OnClickListener {

	@Override
	public void onClick(View arg0) {
		activity.finish();
	}
	private final FCardInfo activity;
	BackClickListener(FCardInfo activity) {
		this.activity=activity;
	}

}
