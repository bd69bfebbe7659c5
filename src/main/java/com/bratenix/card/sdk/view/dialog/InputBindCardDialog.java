/*
 * Styled dialog on the input-card-bind layout whose close control only dismisses it.
 */
package com.bratenix.card.sdk.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.view.LayoutInflater;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.databinding.CardDialogInputCardBindBinding;

/**
 * Tells that the scanned card has to be bound by typing its number and password.
 */
public class InputBindCardDialog extends Dialog {

    public InputBindCardDialog(Activity activity) {
        super(activity, R.style.Card_Dialog_Style);
        CardDialogInputCardBindBinding binding = CardDialogInputCardBindBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        // The cancelable flags stay at their defaults, so the back key and outside taps also close
        // it.
        binding.tvClose.setOnClickListener(v -> dismiss());
    }
}
