/*
 * Generic click listener that finishes whatever Activity it was built with, so any screen can use
 * it for its title bar.
 */
package cn.bradafen.mall.activity;

import android.app.Activity;
import android.view.View;

/**
 * Back button of the title bar: closes the screen.
 */
class BackClickListener implements View.OnClickListener {
	final Activity owner;

	BackClickListener(Activity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.finish();
	}
}
