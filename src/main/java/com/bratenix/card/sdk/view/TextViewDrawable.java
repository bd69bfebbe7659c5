/*
 * AppCompat text view subclass that adds nothing; its only constructor takes XML attributes.
 */
package com.bratenix.card.sdk.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view with a leading icon of the merchant detail screen.
 */
public class TextViewDrawable extends AppCompatTextView {

    public TextViewDrawable(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
