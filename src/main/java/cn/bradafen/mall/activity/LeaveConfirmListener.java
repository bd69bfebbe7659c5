/*
 * Confirm button of the leave dialog on the order screen. The dialog is dismissed first so it does
 * not outlive the finished activity.
 */
package cn.bradafen.mall.activity;

import android.app.AlertDialog;
import android.view.View;

import cn.bradafen.mall.utils.Utils;

/**
 * "Leave anyway": the dialog and the order screen close.
 */
class LeaveConfirmListener implements View.OnClickListener {
	final FuCardShopOrder_OK_KaoLa owner;
	final AlertDialog dialog;

	LeaveConfirmListener(FuCardShopOrder_OK_KaoLa owner, AlertDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		owner.finish();
		Utils.overridePendingTransitionPro(owner);
	}
}
