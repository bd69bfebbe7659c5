/*
 * Watches the nickname field and acts only in afterTextChanged. The other two callbacks are left
 * empty.
 */
package cn.bradafen.mall.activity;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

/**
 * The save button works only while a nickname is entered.
 */
class NickNameWatcher implements TextWatcher {
	final SetLoginNickName owner;

	NickNameWatcher(SetLoginNickName owner) {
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
		// Trimming makes a value of only spaces count as empty, so "   " keeps the button
		// disabled.
		owner.saveButton.setEnabled(!TextUtils.isEmpty(s.toString().trim()));
	}
}
