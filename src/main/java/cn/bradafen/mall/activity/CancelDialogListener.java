/*
 * Negative-button listener of the SMS prompt in FCardLoginActivity. Unlike ConfirmDialogListener,
 * it leaves smsLayout and canSendSms untouched.
 */
package cn.bradafen.mall.activity;

import android.content.DialogInterface;

/**
 * The user declines the SMS verification: only the dialog closes.
 */
class CancelDialogListener implements DialogInterface.OnClickListener {
	final FCardLoginActivity owner;

	CancelDialogListener(FCardLoginActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
