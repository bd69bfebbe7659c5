/*
 * Result dialog of a bind attempt whose two buttons both end the host activity, one of them first
 * opening CardManagerAct.
 */
package com.bratenix.card.sdk.view.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.act.common.CardManagerAct;
import com.bratenix.card.sdk.databinding.CardDialogQuickBindCardBinding;

/**
 * The outcome of a quick bind: "continue" closes the bind screen, "card list" opens the card
 * manager.
 */
public class QuickBindCardDialog extends Dialog {
    /**
     * Kept so that updateUI can set the picture and tip after construction.
     */
    private final CardDialogQuickBindCardBinding binding;

    public QuickBindCardDialog(Activity activity) {
        super(activity, R.style.Card_Dialog_Style);
        binding = CardDialogQuickBindCardBinding.inflate(LayoutInflater.from(activity));
        setContentView(binding.getRoot());
        // Outside taps do not close it, so the user must pick a button or press back.
        setCanceledOnTouchOutside(false);
        binding.tvContinueBind.setOnClickListener(v -> {
            // Dismissing before finish keeps the dialog window from outliving its activity.
            dismiss();
            activity.finish();
        });
        binding.tvLookCardList.setOnClickListener(v -> {
            dismiss();
            Intent intent = new Intent(activity, CardManagerAct.class);
            intent.putExtra("cardType", "2");
            activity.startActivity(intent);
            activity.finish();
        });
    }

    /**
     * Success shows the success picture; a failure shows its message.
     */
    public void updateUI(boolean success, String message) {
        binding.ivCover.setImageResource(success ? R.drawable.card_icon_bind_success : R.drawable.card_icon_bind_fail);
        // On failure the caller's message is shown as given, so null leaves the tip empty.
        binding.tvTip.setText(success ? getContext().getString(R.string.card_bind_success) : message);
    }
}
