/*
 * Button listener for the agreement dialog: whichever button it is attached to, a click only
 * dismisses the dialog that raised it.
 */
package cn.bradafen.mall.activity;

import android.content.DialogInterface;

/**
 * Closes the agreement dialog.
 */
class AgreementConfirmListener implements DialogInterface.OnClickListener {
	final FCardTravelActivity owner;

	AgreementConfirmListener(FCardTravelActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		dialog.dismiss();
	}
}
