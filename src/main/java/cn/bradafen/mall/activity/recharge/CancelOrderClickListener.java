/*
 * Cancel choice of the leave-order dialog. It dismisses the dialog, finishes
 * BillOrFlowOrder_OK_Activity and plays the backward transition.
 */
package cn.bradafen.mall.activity.recharge;

import android.app.AlertDialog;
import android.view.View;

import cn.bradafen.mall.utils.Utils;

/**
 * "Decided": the dialog and the order screen close without paying.
 */
class CancelOrderClickListener implements View.OnClickListener {
	final BillOrFlowOrder_OK_Activity owner;
	final AlertDialog dialog;

	CancelOrderClickListener(BillOrFlowOrder_OK_Activity owner, AlertDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		// The dialog is dismissed before finish, so it does not outlive its activity's window.
		dialog.dismiss();
		owner.finish();
		Utils.overridePendingTransitionPro(owner);
	}
}
