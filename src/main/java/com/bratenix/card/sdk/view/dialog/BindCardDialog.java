/*
 * Builds a styled dialog from the bind-card layout and wires both of its buttons to one
 * caller-supplied listener.
 */
package com.bratenix.card.sdk.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.databinding.CardDialogBindcardBinding;

/**
 * Tells that a card bind was submitted; both buttons go to the listener, which tells them apart by
 * id (common_dialog_cancel_tv, common_dialog_confirm_tv).
 */
public class BindCardDialog extends Dialog {

    public BindCardDialog(Context context, boolean cancelable, boolean canceledOnTouchOutside, View.OnClickListener listener) {
        super(context, R.style.Card_Dialog_Style);
        CardDialogBindcardBinding binding = CardDialogBindcardBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        // cancelable governs the back key, and canceledOnTouchOutside governs taps outside the
        // window.
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        // Nothing here dismisses the dialog, so the listener must do so for either button.
        binding.commonDialogCancelTv.setOnClickListener(listener);
        binding.commonDialogConfirmTv.setOnClickListener(listener);
    }
}
