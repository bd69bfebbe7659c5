/*
 * Ties the button's enabled flag to codeInput holding exactly six characters, set once in the
 * constructor and again after each edit. The watcher does not register itself, so the caller must
 * add it to codeInput.
 */
package com.bratenix.paysdk.view.watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Enables the submit button once the SMS code field holds all six digits.
 */
public class YzmCodeWatcher implements TextWatcher {

    private static final int CODE_LENGTH = 6;

    private final TextView button;
    private final EditText codeInput;

    public YzmCodeWatcher(TextView button, EditText codeInput) {
        this.button = button;
        this.codeInput = codeInput;
        button.setEnabled(codeInput.length() == CODE_LENGTH);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Only the length is checked here; five or seven characters of any kind disable the
        // button.
        button.setEnabled(codeInput.length() == CODE_LENGTH);
    }
}
