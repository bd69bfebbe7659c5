/*
 * Builds a one-message dialog from an inflated layout with a title, a text body, an action button
 * wired to the caller's listener and a cancel button that dismisses. The constructor inflates the
 * layout and looks up its views at once, so the setters can be called before show; onCreate then
 * attaches that view at 75% of the screen width. The create factory makes a dialog that back or an
 * outside touch can cancel, and fills in title, message and button text.
 */
package com.bratenix.member.view;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.networkbench.agent.impl.instrumentation.NBSActionInstrumentation;
import com.networkbench.agent.impl.instrumentation.NBSInstrumented;
import com.bratenix.member.R;

import java.lang.reflect.Method;

/**
 * 单条提示弹窗
 *
 */

@NBSInstrumented
public class CommonDialog extends AlertDialog {
    private static final String TAG = "ZengsongDialog";
    private final Context context;
    private final View.OnClickListener onClickListener;
    /** 对话框的布局视图 */
    private final View view;
    /** 对话框标题 */
    private TextView title;
    /** 对话框显示内容 */
    private TextView content;
    /** 左边取消按钮 */
    private TextView dialogBtnCancel;
    /** 其他按钮 */
    private TextView dialogBtn;
    /** 对话框的宽度 */
    private final int width;

    public CommonDialog(Context context, boolean isCancelable, boolean isCancelOutside, View.OnClickListener onClickListener) {
        super(context, R.style.MEMBER_Dialog_Common);

        this.context = context;
        this.onClickListener = onClickListener;
        // On a screen 1080 pixels wide this gives 810; if the screen size cannot be read,
        // getScreenSize yields 0 and the width is 0.
        this.width = (int) (getScreenWidth(context) * 0.75); // 获取屏幕宽度，设置对话框宽为75%
        this.setCancelable(isCancelable);
        this.setCanceledOnTouchOutside(isCancelOutside);

        // 获取布局视图，设置布局
        this.view = LayoutInflater.from(context).inflate(R.layout.member_common_dialog, null);
        initView();
    }

    private int getScreenHeight(Context context) {
        return getScreenSize(context)[1];
    }

    /**
     * Returns width then height in pixels, or {0, 0} when the window service is unavailable or the
     * reflective call fails. Below API 13 it reads DisplayMetrics; from then on it calls
     * Display.getRealSize by reflection, which reports the full display size without subtracting
     * system decorations.
     */
    private int[] getScreenSize(Context context) {
        WindowManager windowManager = null;
        try {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        } catch (Throwable e) {
        }
        if (windowManager == null) {
            return new int[] { 0, 0 };
        }
        Display display = windowManager.getDefaultDisplay();
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB_MR2) {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            display.getMetrics(displayMetrics);
            return new int[] { displayMetrics.widthPixels, displayMetrics.heightPixels };
        }
        try {
            Point point = new Point();
            final Class<?> displayClass = display.getClass();
            Method getRealSize = displayClass.getMethod("getRealSize", Point.class);
            getRealSize.setAccessible(true);
            getRealSize.invoke(display, point);
            return new int[] { point.x, point.y };
        } catch (Throwable e) {
        }
        return new int[] { 0, 0 };
    }

    private int getScreenWidth(Context context) {
        return getScreenSize(context)[0];
    }

    /**
     * Runs from the constructor, so all four views are found before any setter touches them.
     * dialogBtn gets default text and, only if a listener was given, that listener; nothing here
     * dismisses the dialog on its click, which is left to the listener.
     */
    private void initView() {
        title = view.findViewById(R.id.member_common_dialog_title);
        content = view.findViewById(R.id.member_common_dialog_content);

        dialogBtn = view.findViewById(R.id.member_common_dialog_btn);
        dialogBtnCancel = view.findViewById(R.id.member_common_dialog_btn_cancel);
        dialogBtn.setText("取 消");
        if (onClickListener != null) {
            dialogBtn.setOnClickListener(onClickListener);
        }

        // The dismiss is wrapped in the instrumentation agent's enter and exit calls.
        dialogBtnCancel.setOnClickListener(view -> {
            NBSActionInstrumentation.onClickEventEnter(view);
            dismiss();
            NBSActionInstrumentation.onClickEventExit();
        });
    }

    public TextView getContentTextView() {
        return content;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The view is attached here rather than in the constructor, so it reaches the window only
        // when the dialog is first created; the width fixed in the constructor is applied through
        // these layout params.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(width, LinearLayout.LayoutParams.WRAP_CONTENT, 0f);
        setContentView(view, params);
    }

    public void setCancel(String cancel) {
        dialogBtn.setText(cancel);
    }

    /**
     * A null or empty title hides the title view; a later non-empty title sets the text but does
     * not make the view visible again.
     */
    public void setCommonTitle(CharSequence title) {
        if (title != null && !"".equals(title)) {
            if (this.title != null) {
                this.title.setText(title);
            }
        } else {
            if (this.title != null) {
                this.title.setVisibility(View.GONE);
            }
        }
    }

    /*** 设置消息体的显示内容，若message不为空则显示，否则隐藏 */
    public void setDialogMessage(CharSequence message) {
        if (message != null && !"".equals(message)) {
            if (content != null) {
                content.setText(message);
            }
        } else {
            if (content != null) {
                content.setVisibility(View.GONE);
            }
        }
    }

    public void setLeftBtnVisible(boolean visible) {
        if (visible) {
            dialogBtnCancel.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE hides the button but keeps its space in the layout, unlike GONE.
            dialogBtnCancel.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * 创建新的CommonDialog
     *
     * @param context context
     * @param dialogTitle  dialogTitle
     * @param content  content
     * @param cancelBtn  cancelBtn
     * @param clickCancel clickCancel
     * @return CommonDialog
     */
    public static CommonDialog create(Context context, String dialogTitle, String content, String cancelBtn, final View.OnClickListener clickCancel) {
        final CommonDialog commonDialog = new CommonDialog(context, true, true, clickCancel);
        commonDialog.setCommonTitle(dialogTitle);
        commonDialog.setDialogMessage(content);
        commonDialog.setCancel(cancelBtn);
        return commonDialog;
    }
}
