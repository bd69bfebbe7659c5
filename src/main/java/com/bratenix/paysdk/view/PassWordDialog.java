/*
 * Shows a password-entry dialog whose input field is a PassGuardEdit with a secure keyboard, and
 * hands the caller the field's ciphertext rather than plain text. The static create methods build
 * the dialog, whose constructor inflates the layout and binds views, and then set the title and
 * buttons; the resource-id variant resolves strings first. The button texts decide which of
 * confirm and cancel are shown and whether the divider lines and button row stay. Confirm reads
 * SM2/SM4 or standard ciphertext depending on a global config flag, passes it to the registered
 * PasswordOnClickListener and dismisses; cancel and forget-password clear the field and notify the
 * same listener.
 */
package com.bratenix.paysdk.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import cn.passguard.PassGuardEdit;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.bratenix.core.utils.PassGuardKeyUtils;
import com.bratenix.paysdk.PaySdkConfig;
import com.bratenix.paysdk.R;

import java.lang.reflect.Method;

/**
 * 输入密码对话框
 */
public class PassWordDialog extends AlertDialog {
    private static final String TAG = "PassWordDialog";
    /**
     * Security level passed both to the key helper's constructor and to setPassGuardKeyBoard once
     * the key arrives, so the two calls stay consistent.
     */
    private static final int Passguard_level = 6;
    private final Context context;
    private final View view;
    /**
     * Content width in pixels, fixed once at construction and applied in onCreate.
     */
    private final int width;
    private View horizontalLine;
    private LinearLayout bottomLl;
    private View verticalLine;
    private TextView title;
    private TextView confirm;
    private TextView cancel;
    private TextView forget_password_tv;
    private PassGuardEdit passGuardEdit;
    /**
     * Key helper whose callback configures the keyboard on passGuardEdit; exposed through
     * getPassGuardEridUtils.
     */
    private PassGuardKeyUtils passGuardEridUtils;
    /**
     * Receiver of confirm, cancel and forget-password events; it may be null, and every handler
     * checks for that before calling it.
     */
    private PasswordOnClickListener passwordOnClickListener;

    /**
     * Views are inflated and bound here rather than in onCreate, so the create methods can set the
     * title and buttons before the dialog is shown; the layout is attached to the window only
     * later, in onCreate.
     */
    protected PassWordDialog(Context context, boolean cancelable,
                             boolean cancelTouchOut) {
        super(context, R.style.Core_Dialog_Style);
        this.context = context;
        // Seventy percent of the screen width, truncated: 1080 px gives (int) 756.0 = 756, and a
        // failed size lookup gives 0.
        this.width = (int) (getScreenWidth(context) * 0.7);
        this.setCancelable(cancelable); // true:按返回键可以关闭对话框
        this.setCanceledOnTouchOutside(cancelTouchOut);
        view = LayoutInflater.from(context).inflate(
                R.layout.pay_dialog_password, null);
        initView();
    }

    /**
     * Resolves resource ids to strings before configuring; an id of zero or less leaves that text
     * null, which hides the matching element.
     */
    public static PassWordDialog create(Context context, int titleResId,
                                        int confirmResId, int cancelResId, boolean cancelable,
                                        boolean cancelTouchOut) {
        PassWordDialog dialog = new PassWordDialog(context, cancelable,
                cancelTouchOut);
        String title = null;
        String confirmText = null;
        String cancelText = null;
        if (titleResId > 0) {
            try {
                title = context.getResources().getString(titleResId);
            } catch (Resources.NotFoundException exception) {
                // A missing title resource leaves title null, so setDialogTitle hides the title
                // view.
                new StringBuilder().append("Resource not found. resId=").append(titleResId);
            }
        }
        dialog.setDialogTitle(title);
        if (confirmResId > 0) {
            try {
                confirmText = context.getResources().getString(confirmResId);
            } catch (Resources.NotFoundException exception) {
                // If the confirm string is missing, the method returns before the cancel id is
                // read, so both texts are null and the whole button row is hidden.
                dialog.setDialogButton(confirmText, cancelText);
                return dialog;
            }
        }
        // A non-positive or missing cancel id leaves cancelText null, which gives a confirm-only
        // dialog when confirmText resolved.
        if (cancelResId > 0) {
            try {
                cancelText = context.getResources().getString(cancelResId);
            } catch (Resources.NotFoundException exception) {
            }
        }
        dialog.setDialogButton(confirmText, cancelText);
        return dialog;
    }

    /**
     * Same setup with literal strings; null or empty values hide the title or buttons exactly as
     * in the resource version.
     */
    public static PassWordDialog create(Context context, String title,
                                        String confirmText, String cancelText, boolean cancelable,
                                        boolean cancelTouchOut) {
        PassWordDialog dialog = new PassWordDialog(context, cancelable,
                cancelTouchOut);
        dialog.setDialogTitle(title);
        dialog.setDialogButton(confirmText, cancelText);
        return dialog;
    }

    /**
     * 获取屏幕的高
     */
    private int getScreenHeight(Context context) {
        // Second element of getScreenSize, so 0 when the size cannot be read.
        return getScreenSize(context)[1];
    }

    /**
     * 获取屏幕尺寸.<br/>
     * 参数列表:<br/>
     * 1、屏幕宽度（像素）<br/>
     * 2、屏幕高度（像素）<br/>
     */
    @SuppressLint("WrongConstant")
    private int[] getScreenSize(Context context) {
        // Returns {width, height} in pixels, and {0, 0} when the window service or the reflective
        // call fails, so callers must tolerate zero.
        WindowManager windowManager = null;
        try {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        } catch (Throwable ignored) {
        }
        if (windowManager == null) {
            return new int[]{0, 0};
        }
        Display display = windowManager.getDefaultDisplay();
        // Below HONEYCOMB_MR2 the display metrics are used; from that level on, getRealSize is
        // called by reflection, which reports the full display size including areas such as system
        // bars.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            return new int[]{displayMetrics.widthPixels, displayMetrics.heightPixels};
        } else {
            try {
                Point point = new Point();
                Method method = display.getClass().getMethod("getRealSize", Point.class);
                method.setAccessible(true);
                method.invoke(display, point);
                return new int[]{point.x, point.y};
            } catch (Throwable ignored) {
                return new int[]{0, 0};
            }
        }
    }

    /**
     * 获取屏幕的宽
     */
    private int getScreenWidth(Context context) {
        return getScreenSize(context)[0];
    }

    /**
     * Called once from the constructor, so every view field used by the setters is assigned before
     * create returns.
     */
    private void initView() {
        title = view.findViewById(R.id.common_dialog_title_tv);
        confirm = view.findViewById(R.id.common_dialog_confirm_tv);
        cancel = view.findViewById(R.id.common_dialog_cancel_tv);
        bottomLl = view.findViewById(R.id.common_dialog_bottom_ll);
        verticalLine = view.findViewById(R.id.common_dialog_vertical_line);
        horizontalLine = view.findViewById(R.id.common_dialog_horizontal_line);
        passGuardEdit = view.findViewById(R.id.password_et_dialog);
        forget_password_tv = view.findViewById(R.id.forget_password_tv);

        //初始化密码键盘
        passGuardEridUtils = new PassGuardKeyUtils(context, Passguard_level, new PassGuardKeyUtils.PsgKeyCallback() {
            @Override
            public void successKey(String key) {
                // The keyboard is bound to passGuardEdit only inside successKey, after the helper
                // delivers a key; until then this code configures no keyboard on the field.
                passGuardEridUtils.setPassGuardKeyBoard(passGuardEdit, Passguard_level);
                passGuardEdit.useNumberPad(true);
            }

        });

        // On gaining focus the window gets a negative y offset and setShowPassword(true); on
        // losing focus it gets a positive offset and false. Each change takes effect only because
        // the attributes are written back with setAttributes.
        passGuardEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                Window dialogWindow = getWindow();
                WindowManager.LayoutParams lp = dialogWindow.getAttributes();
                if (hasFocus) {
                    lp.y = -150;
                    dialogWindow.setAttributes(lp);
                    passGuardEdit.setShowPassword(true);
                } else {
                    lp.y = 150;
                    dialogWindow.setAttributes(lp);
                    passGuardEdit.setShowPassword(false);
                }
            }
        });

        // Clears any typed input before notifying the listener, so the field holds no entry when
        // the listener takes over.
        forget_password_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The enter and exit calls bracket each click handler as a pair, so both must stay
                // on every path through it.
                NBSActionInstrumentation.onClickEventEnter(v);
                if (passGuardEdit != null) {
                    passGuardEdit.clear();
                }
                if (passwordOnClickListener != null) {
                    passwordOnClickListener.forgetPassword();
                }
                NBSActionInstrumentation.onClickEventExit();
            }
        });
    }

    public PassGuardKeyUtils getPassGuardEridUtils() {
        return passGuardEridUtils;
    }

    /**
     * Attaches the pre-inflated view with the computed width and wrap-content height; weight 0
     * gives it no share of extra space.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LinearLayout.LayoutParams layoutParams = new LinearLayout
                .LayoutParams(width,
                LinearLayout.LayoutParams.WRAP_CONTENT, 0);
        this.setContentView(view, layoutParams);
    }

    /**
     * Replaces only the cancel label; it neither re-shows a hidden cancel view nor attaches a
     * click handler.
     */
    public void setCancel(int resId) {
        cancel.setText(context.getResources().getString(resId));
    }

    /**
     * 设置对话框按钮
     *
     * @param whichButton 按钮指定
     * @param text        按钮文本
     */
    protected void setDialogButton(int whichButton, CharSequence text) {
        // Null or empty text hides the chosen button; other text sets its label and click handler.
        // Neither branch makes a hidden button visible again, and an unknown whichButton changes
        // nothing.
        if (text == null || "".equals(text)) {
            if (whichButton == Dialog.BUTTON_NEGATIVE) {
                if (cancel == null) {
                    return;
                }
                cancel.setVisibility(View.GONE);
            } else if (whichButton == Dialog.BUTTON_POSITIVE) {
                if (confirm == null) {
                    return;
                }
                confirm.setVisibility(View.GONE);
            } else {
                new StringBuilder().append("Button can not be found. whichButton=").append(whichButton);
            }
        } else {
            if (whichButton == Dialog.BUTTON_NEGATIVE) {
                if (cancel == null) {
                    return;
                }
                cancel.setText(text);
                // Cancel notifies the listener first, then clears the field and dismisses, so the
                // listener runs while the dialog is still showing.
                cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view);
                        if (passwordOnClickListener != null) {
                            passwordOnClickListener.cancle();
                        }
                        if (passGuardEdit != null) {
                            passGuardEdit.clear();
                        }
                        dismiss();
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            } else if (whichButton == Dialog.BUTTON_POSITIVE) {
                if (confirm == null) {
                    return;
                }
                confirm.setText(text);
                confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        NBSActionInstrumentation.onClickEventEnter(view);
                        // The format follows the global canSupportSm4 flag read at click time, so
                        // changing the flag also affects dialogs that are already built.
                        String sm2SM4Ciphertext = "";
                        if (PaySdkConfig.getInstance().canSupportSm4) {
                            //读取SM4密文
                            sm2SM4Ciphertext = passGuardEdit.getSM2SM4Ciphertext();
                        } else {
                            //读取密文
                            sm2SM4Ciphertext = passGuardEdit.getOutput0();
                        }

                        // An empty result means nothing was entered: a toast is shown and the
                        // dialog stays open; otherwise the ciphertext goes to the listener and
                        // then the dialog closes.
                        if (TextUtils.isEmpty(sm2SM4Ciphertext)) {
                            Toast.makeText(context, "请输入密码！", Toast.LENGTH_LONG).show();
                        } else {
                            if (passwordOnClickListener != null) {
                                passwordOnClickListener.onClick(sm2SM4Ciphertext);
                            }
                            dismiss();
                        }
                        NBSActionInstrumentation.onClickEventExit();
                    }
                });
            } else {
                new StringBuilder().append("Button can not be found. whichButton=").append(whichButton);
            }
        }
    }

    /**
     * 设置对话框按钮
     *
     * @param confirmText 确定按钮
     * @param cancelText  取消按钮
     */
    public void setDialogButton(String confirmText, String cancelText) {
        // Layout depends on how many texts are non-empty: with none, the horizontal line and
        // button row are hidden; with one, the vertical divider and the other button are hidden;
        // with two, both are set. For example, ("OK", null) hides cancel and keeps only confirm.
        if ((confirmText == null || "".equals(confirmText))
                && (cancelText == null || "".equals(cancelText))) {
            horizontalLine.setVisibility(View.GONE);
            if (bottomLl != null) {
                bottomLl.setVisibility(View.GONE);
            }
            return;
        } else if ((confirmText == null || "".equals(confirmText))
                || (cancelText == null || "".equals(cancelText))) {
            // With exactly one button text, only the matching button is shown: a confirm text
            // keeps the confirm path that delivers ciphertext, a cancel text keeps the cancel path.
            verticalLine.setVisibility(View.GONE);
            // 只有一个按钮，隐藏另一个按钮
            if (confirmText == null || "".equals(confirmText)) {
                setDialogButton(Dialog.BUTTON_POSITIVE, null);
                setDialogButton(Dialog.BUTTON_NEGATIVE, cancelText);
            } else {
                setDialogButton(Dialog.BUTTON_NEGATIVE, null);
                setDialogButton(Dialog.BUTTON_POSITIVE, confirmText);
            }
            return;
        }
        setDialogButton(Dialog.BUTTON_POSITIVE, confirmText);
        setDialogButton(Dialog.BUTTON_NEGATIVE, cancelText);
    }

    /**
     * 设置标题
     *
     * @param text 标题
     */
    public void setDialogTitle(CharSequence text) {
        // Null or empty hides the title view; a later non-empty call sets the text but leaves its
        // visibility as it is.
        if (text == null || "".equals(text)) {
            if (title != null) {
                title.setVisibility(View.GONE);
            }
            return;
        }
        if (title != null) {
            title.setText(text);
        }
    }

    public void setPasswordOnClickListener(PasswordOnClickListener passwordOnClickListener) {
        this.passwordOnClickListener = passwordOnClickListener;
    }

    /**
     * Clears the field before every show, so a reused dialog never opens with earlier input.
     */
    @Override
    public void show() {
        if (passGuardEdit != null) {
            passGuardEdit.clear();
        }
        super.show();
    }

    /**
     * onClick receives the ciphertext string, never plain text; cancle and forgetPassword carry no
     * data.
     */
    public interface PasswordOnClickListener {
        void onClick(String encryptPwd);

        void cancle();

        /**
         * 忘记密码
         */
        void forgetPassword();
    }
}
