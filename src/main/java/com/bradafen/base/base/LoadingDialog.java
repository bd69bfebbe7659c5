/*
 * Builds the dialog's view in code with no layout file: a vertical panel holding a spinner and a
 * label, sized in dp through the display density, on a transparent, undimmed window so only the
 * rounded panel shows.
 */
package com.bradafen.base.base;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * The modal "加载中..." dialog behind showLoadingDialog of BaseActivity and BaseFragment: a spinner
 * and a line of text on a dark rounded panel; it cannot be cancelled by the user.
 */
class LoadingDialog extends Dialog {

    LoadingDialog(Context context) {
        super(context);
        // Must come before setContentView, since Dialog takes window features only before content
        // is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        // Example: at density 2.0 the 20 dp padding is 40 px, and the label sits 20 px below the
        // spinner.
        int padding = (int) (20 * density);

        LinearLayout panel = new LinearLayout(context);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setGravity(Gravity.CENTER);
        panel.setPadding(padding, padding, padding, padding);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xCC000000);
        background.setCornerRadius(8 * density);
        panel.setBackground(background);

        panel.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText("加载中...");
        text.setTextColor(Color.WHITE);
        text.setPadding(0, padding / 2, 0, 0);
        panel.addView(text);

        setContentView(panel);
        // With neither back press nor outside taps cancelling it, only dismissLoadingDialog closes
        // it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
    }
}
