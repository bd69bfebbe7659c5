/*
 * Opens the code-based password screen that matches the tapped dialog row, then closes the dialog.
 */
package cn.bradafen.mall.activity;

import android.content.DialogInterface;
import android.content.Intent;
import android.text.TextUtils;

import cn.bradafen.mall.utils.Constants;

/**
 * The chosen way of changing the password without the old one: by phone code ("手机找回") or by
 * mail code ("邮箱找回"); the list holds only the ways the user has.
 */
class ModifyWayClickListener implements DialogInterface.OnClickListener {
	final ModifyPassword owner;

	ModifyWayClickListener(ModifyPassword owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// Row 0 means phone only while a phone number is known. Without one the list starts with
		// mail, so row 0 opens the mail screen, and every other row does too.
		boolean byPhone = which == 0 && !TextUtils.isEmpty(Constants.UserTel);
		Intent intent = new Intent(owner, byPhone ? ModifyPasswordInMobile.class : ModifyPasswordInMail.class);
		owner.startActivity(intent);
		dialog.dismiss();
	}
}
