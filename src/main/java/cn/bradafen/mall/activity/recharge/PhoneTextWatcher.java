/*
 * Watches the phone field of the recharge form. Every edit that leaves exactly 11 characters hides
 * the keyboard and starts a carrier lookup; any other length clears the carrier text.
 */
package cn.bradafen.mall.activity.recharge;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * A complete 11 digit number asks for its carrier; a shorter one clears the carrier text.
 */
class PhoneTextWatcher implements TextWatcher {
	final BillOrFlowRechargeActivity owner;

	PhoneTextWatcher(BillOrFlowRechargeActivity owner) {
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
		String phone = s.toString().trim();
		// Length is counted after trimming, so surrounding spaces do not count. Only length is
		// checked, not whether the characters are digits.
		if (phone.length() == 11) {
			owner.hideKeyBord(owner.phoneEdit);
			// Each edit that again yields 11 characters sends a new query; the second argument is
			// always empty.
			owner.queryPhoneInfo(phone, "");
		} else {
			owner.selectedPackageText.setText("");
		}
	}
}
