/*
 * Builds a bottom-sheet dialog once and reuses it: openFukaPop inflates the layout on the first
 * call, wires a grid of fixed amounts, a free-entry field with a confirm button and a close area,
 * then shows it. Both the grid and the confirm button end in select, which hands the amount text
 * to the callback current at click time and closes the dialog.
 */
package com.bratenix.card.sdk.view.popupwindow;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.adapter.CardGridMoneyAdapter;
import com.bratenix.card.sdk.databinding.CardPopSelectMoneyBinding;
import com.bratenix.card.sdk.view.dialog.MyDialog;

import java.util.Arrays;
import java.util.List;

/**
 * Lets the user pick the face value (yuan) of an electronic card from a grid or type one; the value
 * goes to the DzkPopCallback.
 */
public class CardDzkMoneyPopupWindow {
    /**
     * The fixed amounts handed to the grid adapter, in display order.
     */
    private static final List<String> FACE_VALUES = Arrays.asList("50", "100", "200", "300", "500", "1000");
    private final Activity activity;
    private DzkPopCallback dzkPopCallback;
    public MyDialog mMyDialog;

    public interface DzkPopCallback {
        void selectMoney(String money);
    }

    public CardDzkMoneyPopupWindow(Activity activity) {
        this.activity = activity;
    }

    public void setDzkPopCallback(DzkPopCallback dzkPopCallback) {
        this.dzkPopCallback = dzkPopCallback;
    }

    /**
     * Shows the picker at the bottom of the screen; it is built on the first call.
     */
    public void openFukaPop() {
        // Because the dialog is kept, a later call shows the same views, with the earlier
        // highlight and typed text still there.
        if (mMyDialog == null) {
            CardPopSelectMoneyBinding binding = CardPopSelectMoneyBinding.inflate(LayoutInflater.from(activity));
            mMyDialog = new MyDialog(activity, 0, 0, binding.getRoot(), R.style.Card_Dialog_Style);
            Window window = mMyDialog.getWindow();
            if (window != null) {
                WindowManager.LayoutParams params = window.getAttributes();
                params.gravity = Gravity.BOTTOM;
                params.width = WindowManager.LayoutParams.MATCH_PARENT;
                window.setAttributes(params);
            }
            CardGridMoneyAdapter adapter = new CardGridMoneyAdapter(FACE_VALUES, activity);
            binding.dzkMoneyGridview.setAdapter(adapter);
            binding.dzkMoneyGridview.setOnItemClickListener((parent, view, position, id) -> {
                // Marks the clicked cell and refreshes before the dialog closes.
                adapter.setSeclection(position);
                adapter.notifyDataSetChanged();
                select(adapter.getItem(position));
            });
            binding.dzkCustomMoneySureBtn.setOnClickListener(v -> {
                String money = binding.dzkCustomMoneyEt.getText().toString().trim();
                // Accepts digits with an optional decimal part, e.g. "100", "12.5" or "12."; ".5"
                // fails the pattern and "0" or "0.00" fail the > 0 test. Rejected input is ignored
                // and the dialog stays open. Double.parseDouble only runs once the pattern has
                // matched.
                if (money.matches("\\d+(\\.\\d*)?") && Double.parseDouble(money) > 0) {
                    select(money);
                }
            });
            binding.dzkPopCloseLl.setOnClickListener(v -> dismiss());
        }
        mMyDialog.show();
    }

    private void select(String money) {
        // With no callback set, the choice is dropped but the dialog still closes.
        if (dzkPopCallback != null) {
            dzkPopCallback.selectMoney(money);
        }
        dismiss();
    }

    public void dismiss() {
        if (mMyDialog != null) {
            mMyDialog.dismiss();
        }
    }
}
