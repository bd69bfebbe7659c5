/*
 * Styled bind-wait dialog whose two buttons share one listener and whose texts are filled in by
 * setDialogTxt.
 */
package com.bratenix.card.sdk.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.databinding.CardDialogWaitBindcardBinding;

/**
 * Tells that binding is under way; both buttons go to the listener, which tells them apart by id.
 */
public class WaitBindCardDialog extends Dialog {
    /**
     * Kept so that setDialogTxt can fill in the views after construction.
     */
    private final CardDialogWaitBindcardBinding binding;

    public WaitBindCardDialog(Context context, boolean cancelable, boolean canceledOnTouchOutside, View.OnClickListener listener) {
        super(context, R.style.Card_Dialog_Style);
        binding = CardDialogWaitBindcardBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        binding.commonDialogCancelTv.setOnClickListener(listener);
        // Nothing here dismisses the dialog, so the listener must do so.
        binding.commonDialogConfirmTv.setOnClickListener(listener);
    }

    /**
     * Title, message (HTML) and the two button texts.
     */
    public void setDialogTxt(String title, String message, String cancelText, String confirmText) {
        // Without this call the layout's own texts remain.
        binding.bindcardDialogTitle.setText(title);
        // The message is parsed as HTML, so tags render and literal angle brackets or ampersands
        // need escaping.
        binding.zengyuDialogTv.setText(Html.fromHtml(message));
        binding.commonDialogCancelTv.setText(cancelText);
        binding.commonDialogConfirmTv.setText(confirmText);
    }
}
