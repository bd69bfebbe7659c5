/*
 * A borderless dialog pinned to the top edge that explains the camera request with fixed title and
 * description texts. The screen behind it stays undimmed.
 */
package com.bratenix.scan.card;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.view.Window;

import com.bratenix.scan.card.databinding.CardReqPermissionsBinding;

/**
 * Banner at the top of the screen telling why the camera is asked for, shown while the system
 * asks for the permission or the camera opens.
 */
public class PermissionsTipDialog extends Dialog {

    public PermissionsTipDialog(Context context) {
        super(context);
        // Android requires window features to be requested before content is set, so this must
        // come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        CardReqPermissionsBinding binding = CardReqPermissionsBinding.inflate(LayoutInflater.from(context));
        binding.tvTitle.setText("相机权限使用说明");
        binding.tvDesc.setText("用于拍摄银行卡、扫描二维码，识别卡号与付款信息");
        setContentView(binding.getRoot());
        Window window = getWindow();
        if (window != null) {
            // The transparent window background lets the layout's own background and shape show.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.TOP);
            // Full width at the top, with height taken from the content.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            // A dim of zero keeps the screen behind, including a system permission prompt,
            // undarkened.
            window.setDimAmount(0f);
        }
    }
}
