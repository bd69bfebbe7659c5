/*
 * Styled dialog pinned to the top at full width, showing a permission title and a default
 * description from resources.
 */
package com.bratenix.card.sdk.view.dialog;

import android.content.Context;
import android.app.Dialog;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.Window;
import android.view.WindowManager;

import com.bratenix.card.sdk.R;
import com.bratenix.card.sdk.databinding.CardReqPermissionsBinding;

/**
 * Says at the top of the screen why the camera permission is asked for, while the system asks.
 */
public class PermissionsTipDialog extends Dialog {

    /**
     * Kept so that setDesc can change the description after construction.
     */
    private final CardReqPermissionsBinding binding;

    public PermissionsTipDialog(Context context) {
        super(context, R.style.Card_Dialog_Style);
        binding = CardReqPermissionsBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        binding.tvTitle.setText(R.string.card_permission_title);
        binding.tvDesc.setText(R.string.card_permission_desc);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams params = window.getAttributes();
            params.gravity = Gravity.TOP;
            // A MATCH_PARENT width makes the tip span the window instead of wrapping its content.
            params.width = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(params);
        }
    }

    public void setDesc(String desc) {
        // Replaces the default description; it works before or after show.
        binding.tvDesc.setText(desc);
    }
}
