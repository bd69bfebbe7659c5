/*
 * Builds a small confirm/cancel dialog through the static create method, the only way to construct
 * it. The constructor inflates the layout and wires both buttons, create then fills in or hides
 * the title and buttons, and onCreate finally sets the inflated view as content at a fixed width.
 * The click listener is kept in a field and read at click time, so setOnClickListener may be
 * called before or after show.
 */
package com.bratenix.paysdk.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bratenix.paysdk.R;

/**
 * Tells the user that a face check is needed. The confirm button runs the listener given to
 * setOnClickListener and closes the dialog; cancel only closes it. An empty text hides its title
 * or button.
 */
public class FaceHintDialog extends Dialog {

    private final View view;
    private final int width;
    private final TextView title;
    private final TextView confirm;
    private final TextView cancel;
    private View.OnClickListener onClickListener;

    private FaceHintDialog(Context context, boolean cancelable, boolean canceledOnTouchOutside) {
        super(context, R.style.Core_Dialog_Style);
        // Three quarters of the screen width at construction time; a display 1080 pixels wide
        // gives 810 pixels.
        width = (int) (context.getResources().getDisplayMetrics().widthPixels * 0.75);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        view = LayoutInflater.from(context).inflate(R.layout.pay_dialog_face_hint, null);
        title = view.findViewById(R.id.common_dialog_title_tv);
        confirm = view.findViewById(R.id.common_dialog_confirm_tv);
        cancel = view.findViewById(R.id.common_dialog_cancel_tv);
        confirm.setOnClickListener(v -> {
            // Dismisses first and then runs the listener, so the hint is already closing when the
            // listener acts.
            dismiss();
            if (onClickListener != null) {
                onClickListener.onClick(v);
            }
        });
        cancel.setOnClickListener(v -> dismiss());
    }

    public static FaceHintDialog create(Context context, String title, String confirm, String cancel,
                                        boolean cancelable, boolean canceledOnTouchOutside) {
        FaceHintDialog dialog = new FaceHintDialog(context, cancelable, canceledOnTouchOutside);
        if (TextUtils.isEmpty(title)) {
            dialog.title.setVisibility(View.GONE);
        } else {
            dialog.title.setText(title);
        }
        dialog.setButton(dialog.confirm, confirm);
        dialog.setButton(dialog.cancel, cancel);
        // The divider between the buttons is hidden as soon as either button text is empty,
        // leaving a lone button with no divider beside it.
        if (TextUtils.isEmpty(confirm) || TextUtils.isEmpty(cancel)) {
            dialog.view.findViewById(R.id.common_dialog_vertical_line).setVisibility(View.GONE);
        }
        return dialog;
    }

    private void setButton(TextView button, String text) {
        if (TextUtils.isEmpty(text)) {
            button.setVisibility(View.GONE);
        } else {
            button.setText(text);
        }
    }

    public void setOnClickListener(View.OnClickListener onClickListener) {
        this.onClickListener = onClickListener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Weight 0 in LinearLayout.LayoutParams; the width worked out in the constructor is
        // applied here rather than at inflation.
        setContentView(view, new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT, 0));
    }
}
