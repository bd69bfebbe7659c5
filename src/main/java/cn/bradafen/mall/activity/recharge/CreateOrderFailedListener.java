/*
 * Acknowledge button of the create-order failure dialog. It only dismisses the dialog, so the
 * recharge form stays as filled in.
 */
package cn.bradafen.mall.activity.recharge;

import android.app.AlertDialog;
import android.view.View;

/**
 * Closes the "order failed" dialog.
 */
class CreateOrderFailedListener implements View.OnClickListener {
	final BillOrFlowRechargeActivity owner;
	final AlertDialog dialog;

	CreateOrderFailedListener(BillOrFlowRechargeActivity owner, AlertDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
