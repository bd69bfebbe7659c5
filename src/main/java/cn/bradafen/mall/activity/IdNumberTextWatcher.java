/*
 * Watches the ID-number field of the order screen and keeps the clear icon, the save button and
 * the hasIdCard flag in step with its trimmed text.
 */
package cn.bradafen.mall.activity;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * While the ID number is edited: the clear icon shows for any text, and save is enabled for 15
 * or 18 characters that differ from the saved number.
 */
class IdNumberTextWatcher implements TextWatcher {
	final FuCardShopOrder_OK_KaoLa owner;

	IdNumberTextWatcher(FuCardShopOrder_OK_KaoLa owner) {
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
		String text = s.toString().trim();
		owner.clearIdButton.setVisibility(text.length() > 0 ? View.VISIBLE : View.GONE);
		boolean changed = !text.equals(owner.profileAddressId);
		// Entering the saved 18-character number again leaves save off. A new 17-character number
		// does too.
		owner.saveIdButton.setEnabled(changed && (text.length() == 15 || text.length() == 18));
		// Any edit away from the saved number clears hasIdCard. This watcher never sets it true
		// again.
		if (changed) {
			owner.hasIdCard = false;
		}
	}
}
