/*
 * Text view whose isFocused always answers true.
 */
package com.bratenix.card.sdk.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * A text view that always reports focus, so a marquee ellipsis keeps scrolling.
 */
public class AlwaysMarqueeTextView extends AppCompatTextView {

    public AlwaysMarqueeTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean isFocused() {
        // A marquee runs only while the text view counts as focused or selected, so this keeps it
        // scrolling while other views hold focus.
        return true;
    }
}
