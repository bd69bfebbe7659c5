/*
 * Shows a popup that fills the screen with a semi-transparent black backdrop around a panel with
 * one number. setPhoneNumber sets both the text shown and the number the call button dials.
 */
package com.bradafen.webview.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.bradafen.webview.databinding.ViewPopupPhoneBinding;

/**
 * Bottom popup with a service number: tapping "呼叫" opens the dialer with it, tapping outside
 * the buttons closes the popup.
 */
public class PhoneCallPopup extends PopupWindow {

    private final ViewPopupPhoneBinding binding;
    private String phoneNumber = "";

    public PhoneCallPopup(Context context) {
        super(context);
        binding = ViewPopupPhoneBinding.inflate(LayoutInflater.from(context));
        setContentView(binding.getRoot());
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        // A focusable popup takes back presses, and outside touches close it.
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x80000000));
        binding.btnPhoneboda.setOnClickListener(v -> {
            dismiss();
            // ACTION_DIAL only fills in the dialer, so no call permission is needed; an empty
            // number opens it blank.
            Intent intent = new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phoneNumber));
            // NEW_TASK lets this start from a context that is not an activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        });
        // The root covers the screen, so a tap on the backdrop closes the popup.
        binding.getRoot().setOnClickListener(v -> dismiss());
        // The empty listener makes the panel clickable, so taps on its empty areas stay with it
        // instead of reaching the root and closing the popup.
        binding.popLayout.setOnClickListener(v -> {
        });
    }

    public void setPhoneNumber(String phoneNumber) {
        // null is stored as an empty string, so the dial URI is never built from null.
        this.phoneNumber = phoneNumber == null ? "" : phoneNumber;
        binding.btnPhonenum.setText(this.phoneNumber);
    }
}
