/*
 * Closes the settings screen and then applies the transition from
 * Utils.overridePendingTransitionPro to its exit.
 */
package cn.bradafen.mall.activity;

import android.view.View;

import cn.bradafen.mall.utils.Utils;

/**
 * Back button of the settings screen.
 */
class SettingBackClickListener implements View.OnClickListener {
	final FCardStoreSettingActivity owner;

	SettingBackClickListener(FCardStoreSettingActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		owner.finish();
		Utils.overridePendingTransitionPro(owner);
	}
}
