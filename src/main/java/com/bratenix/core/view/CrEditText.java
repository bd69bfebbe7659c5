/*
 * Rewrites the text after every change into blocks of four separated by spaces, and moves the
 * cursor so it stays next to the same character.
 */
package com.bratenix.core.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Card number field: shows the digits in groups of four ("6222 0202 ...");
 * getDifferString gives them back without the spaces.
 */
public class CrEditText extends AppCompatEditText {

    /**
     * Set while the watcher rewrites the text, because s.replace fires afterTextChanged again; the
     * nested call then returns at once.
     */
    private boolean formatting;

    public CrEditText(Context context) {
        super(context);
        init();
    }

    public CrEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public CrEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (formatting) {
                    return;
                }
                String raw = s.toString();
                // Only spaces are stripped before regrouping; any other characters stay and are
                // grouped like digits.
                String grouped = group(raw.replace(" ", ""));
                // Text already in groups is left untouched, which also keeps the cursor where the
                // user put it.
                if (grouped.equals(raw)) {
                    return;
                }
                // Keep the cursor after the same number of non-space characters.
                int cursor = getSelectionEnd();
                // Example: typing a fifth digit gives "62220" with the cursor at 5, so kept is 5;
                // walking "6222 0" passes five non-space characters and puts the cursor at 6,
                // after the new digit.
                int kept = 0;
                for (int i = 0; i < Math.min(cursor, raw.length()); i++) {
                    if (raw.charAt(i) != ' ') {
                        kept++;
                    }
                }
                int newCursor = 0;
                while (newCursor < grouped.length() && kept > 0) {
                    if (grouped.charAt(newCursor) != ' ') {
                        kept--;
                    }
                    newCursor++;
                }
                formatting = true;
                s.replace(0, s.length(), grouped);
                formatting = false;
                setSelection(Math.min(newCursor, getText().length()));
            }
        });
    }

    private static String group(String digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits.length(); i++) {
            // A space goes before every fourth character after the first: "622202021" becomes
            // "6222 0202 1".
            if (i > 0 && i % 4 == 0) {
                sb.append(' ');
            }
            sb.append(digits.charAt(i));
        }
        return sb.toString();
    }

    /**
     * The text without the grouping spaces.
     */
    public String getDifferString() {
        return getText() == null ? "" : getText().toString().replace(" ", "");
    }
}
