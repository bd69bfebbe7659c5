/*
 * Builds a loading dialog entirely in code: a vertical box with rounded corners holding a 40dp
 * spinner and, only when text is given, a white 13sp label below it. The window is made
 * transparent and undimmed, so only the box is visible over the screen. Subclasses choose the
 * spinner tint and label through the package-private constructor.
 */
package com.bratenix.core.view.loading;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/**
 * Plain loading dialog: a white spinner on a dark box. It cannot be cancelled by the user.
 */
public class SimpleLoadingDialog extends Dialog {

    /**
     * Public form: white spinner and a null text, so no label is added.
     */
    public SimpleLoadingDialog(Context context) {
        this(context, Color.WHITE, null);
    }

    /**
     * Package-private so that only subclasses in this package can set the colour and label.
     */
    SimpleLoadingDialog(Context context, int spinnerColor, String text) {
        super(context);
        // Must come before setContentView; the window feature cannot be requested once content is
        // set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setGravity(Gravity.CENTER);
        // Sizes are dp scaled by screen density; at density 3.0 the padding is 60px and the
        // spinner 120px square.
        int pad = (int) (20 * density);
        box.setPadding(pad, pad, pad, pad);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(0xCC000000);
        bg.setCornerRadius(8 * density);
        box.setBackground(bg);
        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminateTintList(ColorStateList.valueOf(spinnerColor));
        box.addView(spinner, new LinearLayout.LayoutParams((int) (40 * density), (int) (40 * density)));
        if (text != null) {
            TextView label = new TextView(context);
            label.setText(text);
            label.setTextColor(Color.WHITE);
            label.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
            label.setPadding(0, (int) (10 * density), 0, 0);
            box.addView(label);
        }
        setContentView(box);
        // Both back and outside touches are ignored, so the dialog closes only when code dismisses
        // it.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        Window window = getWindow();
        if (window != null) {
            // Clears the default window frame and dim so the rounded box is the only visible
            // chrome.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setDimAmount(0f);
        }
    }
}
