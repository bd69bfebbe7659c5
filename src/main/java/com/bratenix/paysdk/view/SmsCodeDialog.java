/*
 * Shows a dialog for entering a six-character SMS code, sized to three quarters of the screen
 * width. The create factories build the dialog, whose view is inflated and wired in the
 * constructor, and then set its title and buttons. Callers register a SmsOnClickListener before
 * the user acts, because the close and send handlers call it directly. Typing six characters
 * enables confirm and reports the code at once, confirm reports it again after a length check, and
 * cancel or close report cancellation and dismiss. The content view is attached only in onCreate.
 */
package com.bratenix.paysdk.view;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.bratenix.core.view.CodeCountTextView;
import com.bratenix.paysdk.R;

import java.lang.reflect.Method;

/**
 * 短信校验等界面
 */
public class SmsCodeDialog extends Dialog {
    private static final String TAG = "SmsDialog";
    /**
     * Kept for showing toasts and resolving string resources after construction.
     */
    private final Context context;
    private TextView title;
    private TextView cancel;
    private TextView confirm;
    private View verticalLine;
    private View horizontalLine;
    private LinearLayout bottomLl;
    private EditText pay_sms_et;
    private CodeCountTextView pay_sms_send;
    private ImageView ivClose;
    private SmsOnClickListener smsOnClickListener;
    /**
     * Inflated with no parent in the constructor, so the setters can reach its children before
     * onCreate attaches it.
     */
    private final View view;
    /**
     * Content width in pixels, fixed at construction: 75% of the screen width, so 1080 px gives
     * 810, and 0 when the screen size cannot be read.
     */
    private final int width;

    protected SmsCodeDialog(Context context, boolean cancelable,
                            boolean canceledOnTouchOutside) {
        super(context, R.style.Core_Dialog_Style);
        this.context=context;
        this.width = (int) (getScreenWidth(context) * 0.75);
        setCancelable(cancelable);
        setCanceledOnTouchOutside(canceledOnTouchOutside);
        view = LayoutInflater.from(context).inflate(R.layout.pay_sms_dialog, null);
        initView();
    }

    /**
     * ## 创建 Dialog 对象
     * ### 参数说明
     * title：标题
     * confirm：确认按钮
     * cancel：取消按钮
     * cancelable：是否能退出
     * canceledOnTouchOutside：是否点击外部退出
     * @param context
     * @param title
     * @param confirm
     * @param cancel
     * @param cancelable
     * @param canceledOnTouchOutside
     */
    public static SmsCodeDialog create(Context context, int title, int confirm, int cancel,
                                       boolean cancelable, boolean canceledOnTouchOutside) {

        SmsCodeDialog dialog = new SmsCodeDialog(context, cancelable, canceledOnTouchOutside);

        String titleStr = null;
        // A title id of 0 or below, or one missing from resources, leaves titleStr null, which
        // hides the title.
        if (title > 0) {
            try {
                titleStr = context.getResources().getString(title);
            } catch (Resources.NotFoundException e) {
                new StringBuilder("Resource not found. resId=").append(title);
            }
        }
        dialog.setDialogTitle(titleStr);
        String confirmStr = null;
        String cancleStr = null;
        // Both button lookups share one try: if confirm resolves and cancel throws, confirmStr
        // keeps its text and cancleStr stays null, and the catch still applies whatever resolved,
        // so a dialog is returned either way.
        try {
            if (confirm > 0) {
                confirmStr = context.getResources().getString(confirm);
            }
            if (cancel > 0) {
                cancleStr = context.getResources().getString(cancel);
            }
        } catch (Resources.NotFoundException e) {
            dialog.setDialogButton(confirmStr, cancleStr);
            return dialog;
        }
        dialog.setDialogButton(confirmStr, cancleStr);

        return dialog;
    }

    public static SmsCodeDialog create(Context context, String title, String confirm, String cancel,
                                       boolean cancelable, boolean canceledOnTouchOutside) {

        SmsCodeDialog dialog = new SmsCodeDialog(context, cancelable, canceledOnTouchOutside);
        dialog.setDialogTitle(title);
        dialog.setDialogButton(confirm, cancel);

        return dialog;
    }


    /**
     * 获取屏幕高度
     *
     * @param context
     * @return
     */
    private int getScreenHeight(Context context) {
        return getScreenSize(context)[1];
    }

    /**
     * 获取屏幕宽度、高度
     *
     * @param context
     * @return
     */
    @SuppressLint("WrongConstant")
    private int[] getScreenSize(Context context) {

        // Failing to get the window manager yields {0, 0} instead of an exception.
        WindowManager wm = null;
        try {
            wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        } catch (Throwable igbored) {
        }
        if (wm == null) {
            return new int[]{0, 0};
        }

        Display display = wm.getDefaultDisplay();

        // Before API 13 the display metrics give the size; later versions call getRealSize through
        // reflection, and any reflective failure falls through to {0, 0}.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
            DisplayMetrics dm = new DisplayMetrics();
            display.getMetrics(dm);
            return new int[]{dm.widthPixels, dm.heightPixels};
        }

        try {
            Point point = new Point();
            Method method = display.getClass().getMethod("getRealSize", Point.class);
            method.setAccessible(true);
            method.invoke(display, point);
            return new int[]{point.x, point.y};
        } catch (Throwable igbored) {
        }

        return new int[]{0, 0};
    }

    /**
     * 获取屏幕宽度
     *
     * @param context
     * @return
     */
    private int getScreenWidth(Context context) {
        return getScreenSize(context)[0];
    }

    private void initView() {
        title = view.findViewById(R.id.pay_sms_title);
        confirm = view.findViewById(R.id.common_dialog_confirm_tv);
        cancel = view.findViewById(R.id.common_dialog_cancel_tv);
        bottomLl = view.findViewById(R.id.common_dialog_bottom_ll);
        verticalLine = view.findViewById(R.id.common_dialog_vertical_line);
        horizontalLine = view.findViewById(R.id.common_dialog_horizontal_line);
        pay_sms_et = view.findViewById(R.id.pay_sms_et);
        pay_sms_send = view.findViewById(R.id.pay_sms_send);
        ivClose = view.findViewById(R.id.iv_close);

        pay_sms_et.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Exactly six characters enables confirm and reports the trimmed code at once,
                // without a press on confirm; any other length disables it. Each edit that leaves
                // six characters reports again.
                if (pay_sms_et.length() == 6) {
                    confirm.setEnabled(true);
                    if (smsOnClickListener != null)
                        smsOnClickListener.onClick(pay_sms_et.getText().toString().trim());
                } else {
                    confirm.setEnabled(false);
                }

            }
        });

        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit calls bracket each click handler's body for the
                // instrumentation library.
                NBSActionInstrumentation.onClickEventEnter(v);
                // Reports cancellation before dismissing, so a listener must be set by the time
                // the close icon is tapped.
                smsOnClickListener.cancle();
                dismiss();
                NBSActionInstrumentation.onClickEventExit();
            }
        });

        pay_sms_send.setCountDownCall(() -> {
        });

        pay_sms_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSActionInstrumentation.onClickEventEnter(v);
                // Asks the listener to send a code, always passing an empty string.
                smsOnClickListener.sendSmsCode("");
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    public void clearSmsCode() {
        // Clearing the field also runs afterTextChanged, which disables confirm because the length
        // becomes 0.
        if (pay_sms_et != null)
            pay_sms_et.setText("");
    }

    public CodeCountTextView getPay_sms_send() {
        return pay_sms_send;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The width fixed at construction is applied here, with the height wrapping the content.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT, 0);
        setContentView(view, params);
    }

    public void setCancel(int cancel) {
        // Only the text changes; visibility and the click handler stay as setDialogButton left
        // them, and an unknown resource id makes getString throw.
        this.cancel.setText(context.getResources().getString(cancel));
    }

    protected void setDialogButton(int whichButton, CharSequence text) {
        // Null or empty text hides the chosen button; otherwise the button gets the text and its
        // click handler. Values other than BUTTON_POSITIVE (-1) and BUTTON_NEGATIVE (-2) change
        // nothing.
        if (text == null || "".equals(text)) {
            // 文本为空时隐藏按钮
            if (whichButton == DialogInterface.BUTTON_POSITIVE) {
                if (confirm == null) {
                    return;
                }
                confirm.setVisibility(View.GONE);
            } else if (whichButton == DialogInterface.BUTTON_NEGATIVE) {
                if (cancel == null) {
                    return;
                }
                cancel.setVisibility(View.GONE);
            } else {
                new StringBuilder("Button can not be found. whichButton=").append(whichButton);
            }
        } else {
            if (whichButton == DialogInterface.BUTTON_POSITIVE) {
                if (confirm == null) {
                    return;
                }
                confirm.setText(text);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view);
                        // Confirm validates before reporting: empty input shows one toast, a
                        // trimmed length other than 6 shows another, and only exactly 6 reaches
                        // the listener, so "12345" prompts for six digits.
                        String sms = pay_sms_et.getText().toString().trim();
                        if (TextUtils.isEmpty(sms)) {
                            Toast.makeText(context, "请输入验证码！", Toast.LENGTH_LONG).show();
                            // Exit runs before the early return so that each enter is matched by
                            // an exit.
                            NBSActionInstrumentation.onClickEventExit();
                            return;
                        }
                        if (sms.length() == 6) {
                            if (smsOnClickListener != null) {
                                smsOnClickListener.onClick(sms);
                            }
                        } else {
                            Toast.makeText(context, "请输入6位验证码！", Toast.LENGTH_LONG).show();
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            } else if (whichButton == DialogInterface.BUTTON_NEGATIVE) {
                if (cancel == null) {
                    return;
                }
                cancel.setText(text);
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view);
                        // Reports cancellation only when a listener is set, then dismisses either
                        // way.
                        if (smsOnClickListener != null) {
                            smsOnClickListener.cancle();
                        }
                        dismiss();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            } else {
                new StringBuilder("Button can not be found. whichButton=").append(whichButton);
            }
        }
    }



    /**
     * 设置 Dialog 的按钮
     * -----
     * -1：确认
     * -2：取消
     *
     */
    public void setDialogButton(String confirmBtn, String cancelBtn) {
        // With both labels empty, the divider and the whole button row are hidden.
        if ((confirmBtn == null || "".equals(confirmBtn))
                && (cancelBtn == null || "".equals(cancelBtn))) {
            horizontalLine.setVisibility(View.GONE);
            if (bottomLl != null) {
                bottomLl.setVisibility(View.GONE);
            }
        } else if ((confirmBtn != null && !"".equals(confirmBtn))
                && (cancelBtn != null && !"".equals(cancelBtn))) {
            // With both labels given, confirm and cancel each get their own.
            setDialogButton(DialogInterface.BUTTON_POSITIVE, confirmBtn);
            setDialogButton(DialogInterface.BUTTON_NEGATIVE, cancelBtn);
        } else {
            // With exactly one label, the vertical divider and the cancel button are hidden and
            // the label goes on the confirm button. That button validates and reports the code
            // even when only a cancel label was given, so (null, "Close") yields a single button
            // reading Close that acts as confirm.
            verticalLine.setVisibility(View.GONE);
            setDialogButton(DialogInterface.BUTTON_NEGATIVE, null);
            if (confirmBtn != null && !"".equals(confirmBtn)) {
                setDialogButton(DialogInterface.BUTTON_POSITIVE, confirmBtn);
            } else {
                setDialogButton(DialogInterface.BUTTON_POSITIVE, cancelBtn);
            }
        }
    }

    public void setDialogTitle(CharSequence title) {
        // Null or empty hides the title. A later non-empty call only sets the text, so a title
        // hidden this way stays hidden.
        if (title == null || "".equals(title)) {
            if (this.title != null) {
                this.title.setVisibility(View.GONE);
            }
        } else {
            if (this.title != null) {
                this.title.setText(title);
            }
        }
    }

    public void setPay_sms_send(CodeCountTextView pay_sms_send) {
        // Replaces only this reference: the listeners wired in initView stay on the view from the
        // layout, and getPay_sms_send returns the new object afterward.
        this.pay_sms_send = pay_sms_send;
    }

    public void setSmsOnClickListener(SmsOnClickListener smsOnClickListener) {
        this.smsOnClickListener = smsOnClickListener;
    }

    @Override
    public void show() {
        super.show();
    }

    /**
     * onClick receives the trimmed code after a six-character entry or a valid confirm, cancle
     * runs just before dismissal on close or cancel, and sendSmsCode is called from the send view
     * with an empty string.
     */
    public interface SmsOnClickListener {
        void onClick(String sms);

        void cancle();

        void sendSmsCode(String sms);
    }
}
