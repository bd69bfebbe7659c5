/*
 * Attaches a watcher that rewrites a money field in onTextChanged and moves the cursor to the end
 * whenever it changes the text.
 */
package com.bratenix.card.sdk.utils;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

public class EditTextUtils {

    /**
     * Keeps a money entry well formed: at most two decimals, a leading "." becomes "0.", and no
     * leading zeros before another digit.
     */
    public static void setAddTextChangedListener(final EditText editText) {
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String text = s.toString();
                String fixed = text;
                if (fixed.startsWith(".")) {
                    fixed = "0" + fixed;
                }
                // Drops one leading zero unless a dot follows, so "007" becomes "07"; the re-entry
                // caused by setText then strips the next one.
                if (fixed.length() > 1 && fixed.startsWith("0") && fixed.charAt(1) != '.') {
                    fixed = fixed.substring(1);
                }
                int dot = fixed.indexOf('.');
                // Cuts the fraction to two digits: "1.234" has its dot at 1 and three digits after
                // it, so it becomes "1.23".
                if (dot >= 0 && fixed.length() - dot - 1 > 2) {
                    fixed = fixed.substring(0, dot + 3);
                }
                // Writes back only on a change, since setText re-enters this watcher and would
                // otherwise loop forever.
                if (!fixed.equals(text)) {
                    editText.setText(fixed);
                    editText.setSelection(fixed.length());
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }
}
