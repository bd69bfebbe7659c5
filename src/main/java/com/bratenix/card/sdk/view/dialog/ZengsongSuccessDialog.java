/*
 * Gift-success dialog built through create, with one button bound to the caller's listener.
 */
package com.bratenix.card.sdk.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.databinding.CardDialogGiftSuccessBinding;

/**
 * Tells that the gift was sent; the button (to the gift records) goes to the listener.
 */
public class ZengsongSuccessDialog extends Dialog {

    private ZengsongSuccessDialog(Context context) {
        super(context, R.style.Card_Dialog_Style);
    }

    public static ZengsongSuccessDialog create(Context context, View.OnClickListener listener) {
        ZengsongSuccessDialog dialog = new ZengsongSuccessDialog(context);
        CardDialogGiftSuccessBinding binding = CardDialogGiftSuccessBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        // Outside taps do not close it; the back key still does, as cancelable stays at its
        // default.
        dialog.setCanceledOnTouchOutside(false);
        // The listener is not wrapped, so it must dismiss the dialog itself.
        binding.zengyuSuccessRecordBtn.setOnClickListener(listener);
        return dialog;
    }
}
