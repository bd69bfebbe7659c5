/*
 * Once attached through bind, it rewrites the field after every edit. All spaces are stripped, a
 * space goes before every fourth digit, and the text is replaced only when the result differs.
 */
package com.bratenix.paltform.credit.sdk.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Shows a card number in groups of four digits ("6222 0000 1111 2222").
 */
public class BankCardTextWatcher implements TextWatcher {
    private final EditText editText;

    private BankCardTextWatcher(EditText editText) {
        this.editText = editText;
    }

    public static void bind(EditText editText) {
        editText.addTextChangedListener(new BankCardTextWatcher(editText));
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String digits = s.toString().replace(" ", "");
        StringBuilder grouped = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // The i > 0 test keeps a space off the front; e.g. "62220" groups as "6222 0".
            if (i > 0 && i % 4 == 0) {
                grouped.append(' ');
            }
            grouped.append(digits.charAt(i));
        }
        // Detaching first stops setText from calling this method again. The cursor always ends up
        // at the end, even after an edit in the middle. Deleting the last digit of "6222 0" leaves
        // "6222 ", which is rewritten to "6222".
        if (!grouped.toString().equals(s.toString())) {
            editText.removeTextChangedListener(this);
            editText.setText(grouped);
            editText.setSelection(grouped.length());
            editText.addTextChangedListener(this);
        }
    }
}
