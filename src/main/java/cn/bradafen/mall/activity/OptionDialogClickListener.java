/*
 * Handles the button of a message dialog on the KaoLa order screen. The three flags set at
 * construction decide what happens after the dialog closes.
 */
package cn.bradafen.mall.activity;

import android.app.AlertDialog;
import android.view.View;

/**
 * Closes a message dialog of the KaoLa order screen, then: retrySplit splits the order again,
 * reloadAddress asks for the addresses again, close leaves the screen.
 */
class OptionDialogClickListener implements View.OnClickListener {
	final FuCardShopOrder_OK_KaoLa owner;
	final AlertDialog dialog;
	final boolean retrySplit;
	final boolean reloadAddress;
	final boolean close;

	OptionDialogClickListener(FuCardShopOrder_OK_KaoLa owner, AlertDialog dialog, boolean retrySplit,
			boolean reloadAddress, boolean close) {
		this.owner = owner;
		this.dialog = dialog;
		this.retrySplit = retrySplit;
		this.reloadAddress = reloadAddress;
		this.close = close;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		// close takes priority over both other flags, and reloadAddress takes priority over
		// retrySplit.
		if (close) {
			owner.finish();
			return;
		}
		if (reloadAddress) {
			owner.loadAddress();
		} else if (retrySplit && owner.hasAddress) {
			owner.splitOrders();
		}
	}
}
