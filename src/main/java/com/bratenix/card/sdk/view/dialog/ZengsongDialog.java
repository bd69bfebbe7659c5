/*
 * Gift dialog built through create, which sets the message, a cancel text that dismisses it, and
 * the caller's button listener.
 */
package com.bratenix.card.sdk.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.databinding.CardDialogGiftBinding;

/**
 * The gift notice: a message, a cancel text that closes it, and a button that goes on to giving.
 */
public class ZengsongDialog extends Dialog {
    private final CardDialogGiftBinding binding;

    private ZengsongDialog(Context context) {
        super(context, R.style.Card_Dialog_Style);
        binding = CardDialogGiftBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
    }

    public static ZengsongDialog create(Context context, String message, String cancelText, View.OnClickListener listener) {
        ZengsongDialog dialog = new ZengsongDialog(context);
        dialog.setDialogMessage(message);
        // The cancel text goes to zengyuDialogTv, and the message to zengyuDialogTv2.
        dialog.binding.zengyuDialogTv.setText(cancelText);
        dialog.binding.zengyuDialogTv.setOnClickListener(v -> dialog.dismiss());
        // The button listener is not wrapped, so it must dismiss the dialog itself if needed.
        dialog.binding.zengyuDialogBtn.setOnClickListener(listener);
        return dialog;
    }

    /**
     * Can be called after create to replace the message.
     */
    public void setDialogMessage(String message) {
        binding.zengyuDialogTv2.setText(message);
    }
}
