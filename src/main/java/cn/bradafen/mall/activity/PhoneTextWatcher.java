/*
 * Watches the account field on the login screen. Only afterTextChanged acts; the other two
 * callbacks are empty.
 */
package cn.bradafen.mall.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * A changed account name starts the login over: the SMS code field is hidden again.
 */
class PhoneTextWatcher implements TextWatcher {
	final FCardLoginActivity owner;

	PhoneTextWatcher(FCardLoginActivity owner) {
		this.owner = owner;
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	}

	@Override
	public void afterTextChanged(Editable s) {
		// While a code countdown runs, the SMS field stays visible and sending stays allowed, so
		// editing the name then keeps the field shown.
		if (!owner.isCounting) {
			owner.smsLayout.setVisibility(View.GONE);
			owner.canSendSms = false;
		}
	}
}
