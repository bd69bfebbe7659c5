// Stand-in for guoqi ActionSheet (not on Maven Central): only what the app calls.
package com.guoqi.actionsheet;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Bottom sheet with "拍照" (TAKE_PICTURE), "从相册选择" (CHOOSE_PICTURE) and "取消" (CANCEL); the
 * tapped item's code goes to the listener and the sheet closes.
 */
public class ActionSheet {
    public static final int CHOOSE_PICTURE = 100;
    public static final int TAKE_PICTURE = 200;
    public static final int CANCEL = 300;

    public interface OnActionSheetSelected {
        void onClick(int whichButton);
    }

    public static Dialog showSheet(Context context, final OnActionSheetSelected actionSheetSelected,
                                   DialogInterface.OnCancelListener cancelListener) {
        final Dialog dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout sheet = new LinearLayout(context);
        sheet.setOrientation(LinearLayout.VERTICAL);
        sheet.setBackgroundColor(Color.WHITE);
        String[] names = {"拍照", "从相册选择", "取消"};
        int[] codes = {TAKE_PICTURE, CHOOSE_PICTURE, CANCEL};
        int pad = (int) (15 * context.getResources().getDisplayMetrics().density);
        for (int i = 0; i < names.length; i++) {
            TextView item = new TextView(context);
            item.setText(names[i]);
            item.setGravity(Gravity.CENTER);
            item.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            item.setTextColor(codes[i] == CANCEL ? Color.GRAY : Color.BLACK);
            item.setPadding(pad, pad, pad, pad);
            final int code = codes[i];
            item.setOnClickListener(v -> {
                if (actionSheetSelected != null) {
                    actionSheetSelected.onClick(code);
                }
                dialog.dismiss();
            });
            sheet.addView(item, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        dialog.setContentView(sheet);
        dialog.setCanceledOnTouchOutside(true);
        if (cancelListener != null) {
            dialog.setOnCancelListener(cancelListener);
        }
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
        return dialog;
    }
}
