/*
 * Settings screen button that calls owner.logout. Everything about logging out happens there.
 */
package cn.bradafen.mall.activity;

import android.view.View;

/**
 * "Log out" button of the settings screen.
 */
class LogoutClickListener implements View.OnClickListener {
	final FCardStoreSettingActivity owner;

	LogoutClickListener(FCardStoreSettingActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.logout();
	}
}
