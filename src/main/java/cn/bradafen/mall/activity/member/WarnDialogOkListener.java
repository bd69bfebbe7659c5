/*
 * Confirms the bound-phone notice and ends the session. The dialog is closed, the member's stored
 * data is cleared, the login screen opens, and this screen finishes with the forward transition.
 */
package cn.bradafen.mall.activity.member;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;

import cn.bradafen.mall.activity.FCardLoginActivity;
import cn.bradafen.mall.utils.MemberUtils;
import cn.bradafen.mall.utils.Utils;

/**
 * The phone number is bound: the user is logged out and has to log in again.
 */
class WarnDialogOkListener implements View.OnClickListener {
	final BandMobileActivity owner;
	final AlertDialog dialog;

	WarnDialogOkListener(BandMobileActivity owner, AlertDialog dialog) {
		this.owner = owner;
		this.dialog = dialog;
	}

	@Override
	public void onClick(View v) {
		dialog.dismiss();
		// User data is cleared before the login screen starts, so that screen finds no logged-in
		// user.
		MemberUtils.clearUserData(owner);
		owner.startActivity(new Intent(owner, FCardLoginActivity.class));
		owner.finish();
		Utils.overridePendingTransitionNext(owner);
	}
}
