/*
 * Dialog built through create, which validates the typed amount before handing it to the callback.
 */
package com.bratenix.card.sdk.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.databinding.CardDialogCustomMoneyBinding;

/**
 * Asks for a face value of the user's own; the entered amount goes to the callback, which closes
 * the dialog when it takes it.
 */
public class CustomMoneyDialog extends Dialog {

    public interface InputMoneyCallBack {
        void callMoney(String money);
    }

    private CustomMoneyDialog(Context context) {
        super(context, R.style.Card_Dialog_Style);
    }

    public static CustomMoneyDialog create(Context context, boolean cancelable, boolean canceledOnTouchOutside, InputMoneyCallBack callBack) {
        CustomMoneyDialog dialog = new CustomMoneyDialog(context);
        CardDialogCustomMoneyBinding binding = CardDialogCustomMoneyBinding.inflate(LayoutInflater.from(context));
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        // The close control dismisses without calling back.
        binding.customMoneyClose.setOnClickListener(v -> dialog.dismiss());
        binding.customMoneySureBtn.setOnClickListener(v -> {
            String money = binding.customMoneyEt.getText().toString().trim();
            // Accepts digits with an optional fraction: "12." passes, ".5" fails the pattern, and
            // "0" or "0.00" fails the positive check.
            if (!money.matches("\\d+(\\.\\d*)?") || Float.parseFloat(money) <= 0) {
                // Invalid input shows the hint and keeps the dialog open.
                binding.inputMoneyHint.setText(R.string.card_custom_money_hint);
                return;
            }
            // The string is passed as typed after trimming; nothing here dismisses the dialog.
            callBack.callMoney(money);
        });
        return dialog;
    }
}
