/*
 * The constructor disables the button, so it stays off until a valid amount arrives.
 * afterTextChanged both corrects the text and decides the button's state.
 */
package com.bratenix.paltform.credit.sdk.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.Button;
import android.widget.EditText;

/**
 * Keeps an amount to two decimals (a leading "." becomes "0.") and enables the button only while
 * an amount above zero is entered.
 */
public class MoneyTextWatcher implements TextWatcher {
    private final EditText editText;
    private final Button button;

    public MoneyTextWatcher(EditText editText, Button button) {
        this.editText = editText;
        this.button = button;
        button.setEnabled(false);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        String text = s.toString();
        String fixed = text.startsWith(".") ? "0" + text : text;
        int dot = fixed.indexOf('.');
        // Cuts the text to two digits after the first dot: "12.345" becomes "12.34".
        if (dot >= 0 && fixed.length() - dot - 1 > 2) {
            fixed = fixed.substring(0, dot + 3);
        }
        if (!fixed.equals(text)) {
            // setText runs this method again with the corrected text, and that pass sets the
            // button, so returning here loses nothing. ".5" becomes "0.5" and then enables it.
            editText.setText(fixed);
            editText.setSelection(fixed.length());
            return;
        }
        boolean valid;
        try {
            // Empty or unparseable text throws and counts as invalid; "0" parses but is not above
            // zero.
            valid = Double.parseDouble(fixed) > 0;
        } catch (NumberFormatException e) {
            valid = false;
        }
        button.setEnabled(valid);
    }
}
