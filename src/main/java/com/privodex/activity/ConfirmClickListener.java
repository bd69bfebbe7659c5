/*
 * Guards the confirm button. Binding starts only when clickable is 1, the network is available and
 * SDKUtils.isFastDoubleClick returns true; each failed check shows its own toast instead.
 */
package com.privodex.activity;

import android.view.View;

import com.privodex.utils.SDKUtils;

class ConfirmClickListener implements View.OnClickListener {
	private final FCardInfo activity;
	ConfirmClickListener(FCardInfo activity) {
		this.activity=activity;
	}
	@Override
	public void onClick(View paramView) {
		if (1 == activity.clickable) {
			if (activity.isNetworkAvailable(activity)) {
				if (SDKUtils.isFastDoubleClick()) {
					activity.bindFuka();
				} else {
					activity.showToast("请勿连续操作");
				}
			} else {
				activity.showToast("请检查网络连接");
			}
		} else {
			activity.showToast("请先获取验证码");
		}
	}
}
