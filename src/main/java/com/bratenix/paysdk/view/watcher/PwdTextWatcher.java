/*
 * Ties a button's enabled state to the password field's length: the constructor sets it once, and
 * afterTextChanged sets it again after every edit. It reads pwdEdit.length() rather than the
 * Editable it is given. It never attaches itself, so the caller must add it to the field.
 */
package com.bratenix.paysdk.view.watcher;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import cn.passguard.PassGuardEdit;

/**
 * Enables the pay button once the six-digit pay password is complete.
 */
public class PwdTextWatcher implements TextWatcher {

    private static final int PWD_LENGTH = 6;

    private final TextView button;
    private final PassGuardEdit pwdEdit;

    public PwdTextWatcher(TextView button, PassGuardEdit pwdEdit) {
        this.button = button;
        this.pwdEdit = pwdEdit;
        button.setEnabled(pwdEdit.length() == PWD_LENGTH);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // Exactly six enables the button, while five or seven both disable it.
        button.setEnabled(pwdEdit.length() == PWD_LENGTH);
    }
}
