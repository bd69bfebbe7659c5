/*
 * Shows styled toasts through XToast using the application context. A static block sets the shared
 * XToast config once, when the class first loads: alpha 200, centered gravity and
 * allowQueue(false). Each public method picks a style (info, success, warning, error or normal)
 * and builds a Toast from a CharSequence, a string resource id or an exception message, with an
 * optional duration. It then hands the Toast to showToast, which shows it at once on the main
 * thread or posts it to the main looper from any other thread.
 */
package com.bradafen.base.utils;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.widget.Toast;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

import com.bradafen.base.base.BaseApplication;
import com.bradafen.base.toast.XToast;

/**
 * Toast提示工具
 */
public class ToastUtil {

    /**
     * Bound to the main looper, so anything posted here runs on the UI thread whichever thread
     * calls showToast.
     */
    private static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());
    /**
     * Passed to XToast's setAlpha in the static block below.
     */
    private static final int DEFAULT_ALPHA = 200;

    private ToastUtil()
    {
        // Throwing here means even a reflective constructor call yields no instance, so the class
        // stays static-only.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }
    
    static
    {
        // Runs once when the class loads, so this config is applied before the first toast is
        // built by any method here.
        XToast.Config.get()
                .setAlpha(DEFAULT_ALPHA)
                .setGravity(Gravity.CENTER)
                .allowQueue(false);
    }
    
    @MainThread
    public static void info(@NonNull final CharSequence message)
    {
        // The application context is used, so callers need no activity reference to show a toast.
        Toast toast = XToast.info(BaseApplication.context, message);
        showToast(toast);
    }
    
    @MainThread
    public static void success(@NonNull final CharSequence message)
    {
        Toast toast = XToast.success(BaseApplication.context, message);
        showToast(toast);
    }
    
    @MainThread
    public static void warning(@NonNull final CharSequence message)
    {
        Toast toast = XToast.warning(BaseApplication.context, message);
        showToast(toast);
    }
    
    @MainThread
    public static void error(@NonNull final CharSequence message)
    {
        Toast toast = XToast.error(BaseApplication.context, message);
        showToast(toast);
    }

    @MainThread
    public static void show(@NonNull final String message) {
        // Same as toast(CharSequence), but typed to String so it can pair with the positional
        // overload below.
        Toast toast = XToast.normal(BaseApplication.context, message);
        showToast(toast);
    }

    @MainThread
    public static void show(@NonNull final String message, String position) {
        Toast toast = XToast.normal(BaseApplication.context, message);
        showToast(toast, position);
    }
    
    // 根据位置参数调整显示位置后再显示
    private static void showToast(@NonNull final Toast toast, String position) {
        // Only "top" and "bottom" change placement. For example, "top" gives Gravity.TOP with a y
        // offset of 100 and "bottom" gives Gravity.BOTTOM with 200. Any other value, including
        // null since equals is called on the literal, keeps the configured center gravity.
        if ("top".equals(position)) {
            toast.setGravity(Gravity.TOP, 0, 100);
        }else if ("bottom".equals(position)) {
            toast.setGravity(Gravity.BOTTOM, 0, 200);
        }
        // Comparing loopers detects the main thread; a background thread without a looper returns
        // null here, which differs from the main looper, so it takes the post branch.
        if (Looper.getMainLooper() == Looper.myLooper())
        {
            toast.show();
        }
        else
        {
            // Posting defers show to the main queue; the final local toast is captured by the
            // lambda.
            MAIN_HANDLER.post(() -> toast.show());
        }
    }
    
    @MainThread
    public static void toast(@NonNull final CharSequence message)
    {
        Toast toast = XToast.normal(BaseApplication.context, message);
        showToast(toast);
    }
    
    @MainThread
    public static void error(@NonNull Exception exception)
    {
        // A null message becomes the empty string, so an exception with no message, such as a bare
        // NullPointerException, still shows an error toast with empty text.
        String message = exception.getMessage() != null ? exception.getMessage()
                : "";
        Toast toast = XToast.error(BaseApplication.context, message);
        showToast(toast);
    }

    @MainThread
    public static void info(@StringRes int message)
    {
        // Resource id overloads pass the id straight to XToast; this class never resolves the
        // string itself.
        Toast toast = XToast.info(BaseApplication.context, message);
        showToast(toast);
    }
    
    @MainThread
    public static void success(@StringRes int message)
    {
        Toast toast = XToast.success(BaseApplication.context, message);
        showToast(toast);
    }

    @MainThread
    public static void warning(@StringRes int message)
    {
        Toast toast = XToast.warning(BaseApplication.context, message);
        showToast(toast);
    }
    
    @MainThread
    public static void error(@StringRes int message)
    {
        Toast toast = XToast.error(BaseApplication.context, message);
        showToast(toast);
    }
    
    @MainThread
    public static void toast(@StringRes int message)
    {
        Toast toast = XToast.normal(BaseApplication.context, message);
        showToast(toast);
    }
    
    @MainThread
    public static void info(@NonNull final CharSequence message, int duration)
    {
        // The duration is forwarded as given and is not checked here.
        Toast toast = XToast.info(BaseApplication.context, message,
                duration);
        showToast(toast);
    }
    
    @MainThread
    public static void success(@NonNull final CharSequence message, int duration)
    {
        Toast toast = XToast.success(BaseApplication.context, message,
                duration);
        showToast(toast);
    }
    
    @MainThread
    public static void warning(@NonNull final CharSequence message, int duration)
    {
        Toast toast = XToast.warning(BaseApplication.context, message,
                duration);
        showToast(toast);
    }
    
    @MainThread
    public static void error(@NonNull final CharSequence message, int duration)
    {
        Toast toast = XToast.error(BaseApplication.context, message,
                duration);
        showToast(toast);
    }
    
    @MainThread
    public static void toast(@NonNull final CharSequence message, int duration)
    {
        Toast toast = XToast.normal(BaseApplication.context, message,
                duration);
        showToast(toast);
    }
    
    @MainThread
    public static void info(@StringRes int message, int duration)
    {
        Toast toast = XToast.info(BaseApplication.context, message,
                duration);
        showToast(toast);
    }
    
    @MainThread
    public static void success(@StringRes int message, int duration)
    {
        Toast toast = XToast.success(BaseApplication.context, message,
                duration);
        showToast(toast);
    }
    
    @MainThread
    public static void warning(@StringRes int message, int duration)
    {
        Toast toast = XToast.warning(BaseApplication.context, message,
                duration);
        showToast(toast);
    }
    
    @MainThread
    public static void error(@StringRes int message, int duration)
    {
        Toast toast = XToast.error(BaseApplication.context, message,
                duration);
        showToast(toast);
    }
    
    @MainThread
    public static void toast(@StringRes int message, int duration)
    {
        Toast toast = XToast.normal(BaseApplication.context, message,
                duration);
        showToast(toast);
    }
    
    // 非主线程时切换到主线程显示
    private static void showToast(@NonNull final Toast toast)
    {
        // Same dispatch as the positional variant, but without any gravity change.
        if (Looper.getMainLooper() == Looper.myLooper())
        {
            toast.show();
        }
        else
        {
            MAIN_HANDLER.post(() -> toast.show());
        }
    }
    
}
