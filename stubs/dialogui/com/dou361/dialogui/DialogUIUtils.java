// Stand-in for DialogUI (com.dou361.dialogui, not on Maven Central): only what the app calls.
package com.dou361.dialogui;

import android.app.Activity;
import android.text.TextUtils;

import android.app.AlertDialog;

import com.dou361.dialogui.bean.BuildBean;
import com.dou361.dialogui.listener.DialogUIListener;

public class DialogUIUtils {
    /**
     * An alert with the message and the buttons "确定" (onPositive) and "取消"
     * (onNegative); a null or empty title leaves the title out.
     */
    public static BuildBean showMdAlert(Activity activity, CharSequence title, CharSequence msg,
                                        final DialogUIListener listener) {
        AlertDialog.Builder builder = new AlertDialog.Builder(activity).setMessage(msg)
                .setPositiveButton("确定", (d, which) -> {
                    if (listener != null) {
                        listener.onPositive();
                    }
                })
                .setNegativeButton("取消", (d, which) -> {
                    if (listener != null) {
                        listener.onNegative();
                    }
                });
        if (!TextUtils.isEmpty(title)) {
            builder.setTitle(title);
        }
        return new BuildBean(builder.create());
    }
}
