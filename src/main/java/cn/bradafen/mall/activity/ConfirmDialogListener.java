/*
 * Positive-button listener of the SMS prompt in FCardLoginActivity. Besides closing the dialog, it
 * shows smsLayout and sets canSendSms to true; CancelDialogListener does neither.
 */
package cn.bradafen.mall.activity;

import android.content.DialogInterface;
import android.view.View;

/**
 * The user agrees to verify the login with an SMS code: the code field appears and a code may be
 * requested.
 */
class ConfirmDialogListener implements DialogInterface.OnClickListener {
	final FCardLoginActivity owner;

	ConfirmDialogListener(FCardLoginActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
		owner.smsLayout.setVisibility(View.VISIBLE);
		owner.canSendSms = true;
	}
}
