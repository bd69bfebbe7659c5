/*
 * Keep-order choice of the leave-order dialog. Only the dialog is dismissed; the order screen and
 * its state stay as they were.
 */
package cn.bradafen.mall.activity.recharge;

import android.app.AlertDialog;
import android.view.View;

/**
 * "Think again": the order stays, only the dialog closes.
 */
class ContinueOrderClickListener implements View.OnClickListener {
	final BillOrFlowOrder_OK_Activity owner;
	final AlertDialog dialog;

	ContinueOrderClickListener(BillOrFlowOrder_OK_Activity owner, AlertDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
	}
}
