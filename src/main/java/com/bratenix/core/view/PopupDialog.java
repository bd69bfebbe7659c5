/*
 * Builds its whole layout in code within create: a white rounded panel holding an optional title,
 * the message, a hairline and a row of buttons, and then sizes the window. The constructor is
 * private, so create is the only way to get one; callers still call show themselves.
 */
package com.bratenix.core.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Prompt with a title, a message and up to two buttons. A button whose text is empty is not
 * shown. A click runs the button's listener (when given) and closes the dialog, unless
 * keepOnClick is set.
 */
public class PopupDialog extends Dialog {

    private static final int COLOR_TEXT = 0xFF333333;
    private static final int COLOR_LINE = 0xFFE5E5E5;
    private static final int COLOR_LEFT = 0xFF666666;
    private static final int COLOR_RIGHT = 0xFFE62E2E;

    private PopupDialog(Context context) {
        super(context);
    }

    public static PopupDialog create(Context context, String title, String content,
                                     String leftText, View.OnClickListener leftListener,
                                     String rightText, View.OnClickListener rightListener,
                                     boolean cancelable, boolean canceledOnTouchOutside, boolean keepOnClick) {
        PopupDialog dialog = new PopupDialog(context);
        // This must come before setContentView, because window features cannot be requested once
        // content is added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Pixel sizes below are dp times density, truncated; e.g. at density 3 the 20 dp padding
        // is 60 px.
        float density = context.getResources().getDisplayMetrics().density;

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(8 * density);
        root.setBackground(bg);

        // An empty or null title is left out entirely; the message view is always added, even when
        // empty.
        if (!TextUtils.isEmpty(title)) {
            TextView titleView = text(context, title, 17, COLOR_TEXT);
            titleView.setPadding(0, (int) (20 * density), 0, 0);
            root.addView(titleView, matchWrap());
        }
        TextView contentView = text(context, content, 15, COLOR_TEXT);
        int pad = (int) (20 * density);
        contentView.setPadding(pad, pad, pad, pad);
        root.addView(contentView, matchWrap());

        View line = new View(context);
        line.setBackgroundColor(COLOR_LINE);
        // The line is at least one pixel high: density 0.75 truncates to 0 and is raised to 1.
        root.addView(line, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, Math.max(1, (int) density)));

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        int height = (int) (48 * density);
        // Width 0 with weight 1 makes the buttons share the row equally; a single button fills it.
        boolean hasLeft = !TextUtils.isEmpty(leftText);
        boolean hasRight = !TextUtils.isEmpty(rightText);
        if (hasLeft) {
            buttons.addView(button(dialog, leftText, COLOR_LEFT, leftListener, keepOnClick),
                    new LinearLayout.LayoutParams(0, height, 1));
        }
        // The divider appears only between two buttons; with neither button the row has no
        // children and collapses.
        if (hasLeft && hasRight) {
            View divider = new View(context);
            divider.setBackgroundColor(COLOR_LINE);
            buttons.addView(divider, new LinearLayout.LayoutParams(Math.max(1, (int) density), height));
        }
        if (hasRight) {
            buttons.addView(button(dialog, rightText, COLOR_RIGHT, rightListener, keepOnClick),
                    new LinearLayout.LayoutParams(0, height, 1));
        }
        root.addView(buttons, matchWrap());

        dialog.setContentView(root);
        dialog.setCancelable(cancelable);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);
        Window window = dialog.getWindow();
        if (window != null) {
            // A transparent window background lets the panel's rounded corners show instead of the
            // default dialog frame.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // The panel takes 80% of the screen width, e.g. 864 px on a 1080 px screen.
            window.setLayout((int) (context.getResources().getDisplayMetrics().widthPixels * 0.8f),
                    ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        return dialog;
    }

    private static TextView text(Context context, String text, int sp, int color) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, sp);
        view.setTextColor(color);
        view.setGravity(Gravity.CENTER);
        return view;
    }

    private static TextView button(PopupDialog dialog, String text, int color,
                                   View.OnClickListener listener, boolean keepOnClick) {
        TextView view = text(dialog.getContext(), text, 16, color);
        view.setOnClickListener(v -> {
            // Dismissal happens first, so the listener runs with the dialog already closing.
            if (!keepOnClick) {
                dialog.dismiss();
            }
            if (listener != null) {
                listener.onClick(v);
            }
        });
        return view;
    }

    private static LinearLayout.LayoutParams matchWrap() {
        return new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}
