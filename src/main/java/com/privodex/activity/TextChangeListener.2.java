package com.privodex.activity;

import android.text.Editable;
import android.text.TextWatcher;

class TextChangeListener implements TextWatcher {
	ConfirmRealName activity;

	TextChangeListener(ConfirmRealName activity) {
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {

	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {

	}

	// Enables the OK button once the name has at least two Chinese characters
	// and the ID number is 18 characters long.
	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		int chineseChars = 0;
		// The whole name field is scanned because s may belong to either field.
		for (int i = 0; i < activity.idName.getText().toString().length(); i++) {
			// Only characters in U+4E00–U+9FA5 are counted. Other characters are allowed but add
			// nothing to the count.
			if (Character.toString(activity.idName.getText().toString()
					.charAt(i))
					.matches("^[\u4e00-\u9fa5]{1}$")) {
				chineseChars++;
			}
		}
		if (chineseChars >= 2
				&& activity.idNum.getText().toString().length() == 18) {
			activity.btnOk.setEnabled(true);
		
		} else {
			activity.btnOk.setEnabled(false);
		}
	}
}
