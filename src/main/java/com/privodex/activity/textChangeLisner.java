/*
 * Re-evaluates the confirm button on each edit of the CVN, PIN, mobile and SMS-code fields, using
 * the same rule as CardNumberWatcher. It relies on Numlength as last set by that watcher, since it
 * never counts card digits itself.
 */
package com.privodex.activity;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;

class textChangeLisner implements TextWatcher {
	textChangeLisner(FCardInfo activity) {
		this.activity=activity;
	}
	final FCardInfo activity;
	@Override
	public void afterTextChanged(Editable s) {
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		// With authLevel "-1" the SMS code must be 6 characters and the mobile 11; once all fields
		// fit, the soft keyboard is hidden using the CVN field's window token.
		if (("-1").equals(activity.authLevel)) {
			if (activity.fukaPayPw.length() == 8
					&& (activity.Numlength == 12 || activity.Numlength == 16)
					&& activity.fukaCvn.getText().toString().length() == 3
					&& activity.inputYzm.getText().toString().length() == 6
					&& (11 == activity.fukaInfoMobile.getText().toString().length())) {
				// 隐藏软键盘
				InputMethodManager imm = (InputMethodManager) activity
						.getSystemService(Context.INPUT_METHOD_SERVICE);
				imm.hideSoftInputFromWindow(activity.fukaCvn.getWindowToken(), 0);
				activity.btnOk.setEnabled(true);
			} else {
				activity.btnOk.setEnabled(false);
			}
		} else {
			// Otherwise only a PIN of length 8, 12 or 16 card digits and a 3-character CVN count.
			if (activity.fukaPayPw.length() == 8
					&& (activity.Numlength == 12 || activity.Numlength == 16)
					&& activity.fukaCvn.getText().toString().length() == 3) {
				activity.btnOk.setEnabled(true);
			} else {
				activity.btnOk.setEnabled(false);
			}
		}
	}
}
