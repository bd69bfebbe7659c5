/*
 * Adds setSpacing on top of the text view, converting hundredths of the text size to the em value
 * that setLetterSpacing takes.
 */
package com.bratenix.paltform.credit.sdk.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view whose letters can be spread apart, for card numbers.
 */
public class ChangeTextViewSpace extends AppCompatTextView {

    public ChangeTextViewSpace(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Extra space between letters, in hundredths of the text size (10 adds 0.1 em).
     */
    public void setSpacing(float spacing) {
        // E.g. 50 becomes 0.5 em.
        setLetterSpacing(spacing / 100f);
    }
}
