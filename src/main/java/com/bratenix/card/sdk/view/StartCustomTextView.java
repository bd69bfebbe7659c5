/*
 * AppCompat text view subclass with no behaviour of its own, built only from XML attributes.
 */
package com.bratenix.card.sdk.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Text view of the delivery-way and outlet rows.
 */
public class StartCustomTextView extends AppCompatTextView {

    public StartCustomTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
