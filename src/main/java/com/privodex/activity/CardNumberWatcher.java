/*
 * Formats the card-number field into groups of four digits separated by spaces as the user types,
 * and re-checks whether the confirm button may be enabled. beforeTextChanged clears the buffer and
 * counts the existing spaces. onTextChanged refills the buffer with the new text and decides
 * whether reformatting is needed. afterTextChanged then rebuilds the spacing and moves the cursor.
 * The isChanged flag links the three calls and keeps the watcher from reacting to its own setText.
 */
package com.privodex.activity;

import android.content.Context;
import android.text.Editable;
import android.text.Selection;
import android.text.TextWatcher;
import android.view.inputmethod.InputMethodManager;

class CardNumberWatcher implements TextWatcher {

	int beforeTextLength = 0;
	int onTextLength = 0;
	/**
	 * Set by onTextChanged when afterTextChanged must reformat; it is still true during the nested
	 * callbacks fired by setText, which makes onTextChanged return early.
	 */
	boolean isChanged = false;

	int location = 0;// 记录光标的位置
	private char[] tempChar;
	private StringBuffer buffer = new StringBuffer();
	/**
	 * Spaces in the text before the edit, compared with the spaces after reformatting to shift the
	 * cursor.
	 */
	int konggeNumberB = 0;
	private final FCardInfo activity;

	CardNumberWatcher(FCardInfo activity) {
		super();
		this.activity = activity;
	}

	@Override
	public void afterTextChanged(Editable s) {
		if (isChanged) {
			location = activity.fukaNum.getSelectionEnd();
			int index = 0;
			// Strip every space first so grouping starts from bare digits; index only advances
			// when nothing was deleted, so adjacent spaces are all removed.
			while (index < buffer.length()) {
				if (buffer.charAt(index) == ' ') {
					buffer.deleteCharAt(index);
				} else {
					index++;
				}
			}

			index = 0;
			int konggeNumberC = 0;
			// Spaces go at 4, 9, 14 and 19 of the growing string, giving groups of four:
			// "12345678901" becomes "1234 5678 901".
			while (index < buffer.length()) {
				if (index == 4 || index == 9 || index == 14
						|| index == 19) {
					buffer.insert(index, ' ');
					konggeNumberC++;
				}
				index++;
			}

			// Typing the fifth digit turns "1234" into "12345" with the cursor at 5; one space
			// appears where there was none, so the cursor moves to 6, after the new "5".
			if (konggeNumberC > konggeNumberB) {
				location += (konggeNumberC - konggeNumberB);
			}

			tempChar = new char[buffer.length()];
			buffer.getChars(0, buffer.length(), tempChar, 0);
			String str = buffer.toString();
			// Clamp the cursor into the new text, since a deletion can leave it past the end.
			if (location > str.length()) {
				location = str.length();
			} else if (location < 0) {
				location = 0;
			}

			// Replacing the text fires this watcher again; isChanged is still true there, so the
			// nested pass changes nothing.
			activity.fukaNum.setText(str);
			Editable etable = activity.fukaNum.getText();
			Selection.setSelection(etable, location);
			isChanged = false;
		}
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
		beforeTextLength = s.length();
		if (buffer.length() > 0) {
			buffer.delete(0, buffer.length());
		}
		konggeNumberB = 0;
		for (int i = 0; i < s.length(); i++) {
			if (s.charAt(i) == ' ') {
				konggeNumberB++;
			}
		}
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {

		onTextLength = s.length();
		buffer.append(s.toString());
		// Skip reformatting when the length did not change, the text has at most three characters,
		// or this call comes from the watcher's own setText; the button check below is skipped as
		// well.
		if (onTextLength == beforeTextLength || onTextLength <= 3
				|| isChanged) {
			isChanged = false;
			return;
		}
		isChanged = true;

		// Numlength holds the digit count without spaces and is shared with textChangeLisner,
		// which reads it but never updates it.
		activity.Numlength = activity.formBankCard(activity.fukaNum.getText().toString())
				.length();
		// This is the same enable rule as textChangeLisner: a PIN of 8, a card of 12 or 16 digits
		// and a CVN of 3, plus a 6-character SMS code and an 11-character mobile when authLevel is
		// "-1".
		if (("-1").equals(activity.authLevel)) {//当安全等级为 -1的时候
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
		} else {//当安全等级不为-1的时候
			if (activity.fukaPayPw.length() == 8 && (activity.Numlength == 12 || activity.Numlength == 16)
					&& activity.fukaCvn.getText().toString().length() == 3) {
				activity.btnOk.setEnabled(true);
			}else{
				activity.btnOk.setEnabled(false);
			}
		}
	}
}
