/*
 * Creates coloured toasts in code: every public overload resolves a string resource if given one,
 * defaults the duration to Toast.LENGTH_SHORT and ends in custom with its kind's colour. custom
 * builds a padded TextView on a rounded GradientDrawable, applies the shared Config as it stands
 * at build time and returns an unshown Toast. With queueing off, lastToast holds the newest toast
 * so the next one cancels it.
 */
package com.bradafen.base.toast;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;

/**
 * Builds styled toasts: normal, info, success, warning and error, each a line of white text on a
 * rounded panel of its own colour. Config applies to every toast built afterwards. The caller
 * shows the toast.
 */
public final class XToast {

    /**
     * Background colours as ARGB ints, one per kind; Config's alpha scales them when drawn.
     */
    private static final int NORMAL_COLOR = 0xFF353A3E;
    private static final int INFO_COLOR = 0xFF3F51B5;
    private static final int SUCCESS_COLOR = 0xFF388E3C;
    private static final int WARNING_COLOR = 0xFFFFA900;
    private static final int ERROR_COLOR = 0xFFD50000;

    /**
     * Newest toast built while queueing was off; toasts built with queueing on leave it unchanged.
     */
    private static Toast lastToast;

    private XToast() {
    }

    public static Toast normal(@NonNull Context context, @NonNull CharSequence message) {
        return normal(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * Resource-id overloads resolve the text with context.getString and delegate to the
     * CharSequence form, so each kind's styling lives in one place.
     */
    public static Toast normal(@NonNull Context context, @StringRes int message) {
        return normal(context, context.getString(message), Toast.LENGTH_SHORT);
    }

    /**
     * The duration goes to Toast.setDuration unchanged; Toast expects LENGTH_SHORT or LENGTH_LONG.
     */
    public static Toast normal(@NonNull Context context, @NonNull CharSequence message, int duration) {
        return custom(context, message, NORMAL_COLOR, duration);
    }

    public static Toast normal(@NonNull Context context, @StringRes int message, int duration) {
        return normal(context, context.getString(message), duration);
    }

    public static Toast info(@NonNull Context context, @NonNull CharSequence message) {
        return info(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast info(@NonNull Context context, @StringRes int message) {
        return info(context, context.getString(message), Toast.LENGTH_SHORT);
    }

    public static Toast info(@NonNull Context context, @NonNull CharSequence message, int duration) {
        return custom(context, message, INFO_COLOR, duration);
    }

    public static Toast info(@NonNull Context context, @StringRes int message, int duration) {
        return info(context, context.getString(message), duration);
    }

    public static Toast success(@NonNull Context context, @NonNull CharSequence message) {
        return success(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast success(@NonNull Context context, @StringRes int message) {
        return success(context, context.getString(message), Toast.LENGTH_SHORT);
    }

    public static Toast success(@NonNull Context context, @NonNull CharSequence message, int duration) {
        return custom(context, message, SUCCESS_COLOR, duration);
    }

    public static Toast success(@NonNull Context context, @StringRes int message, int duration) {
        return success(context, context.getString(message), duration);
    }

    public static Toast warning(@NonNull Context context, @NonNull CharSequence message) {
        return warning(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast warning(@NonNull Context context, @StringRes int message) {
        return warning(context, context.getString(message), Toast.LENGTH_SHORT);
    }

    public static Toast warning(@NonNull Context context, @NonNull CharSequence message, int duration) {
        return custom(context, message, WARNING_COLOR, duration);
    }

    public static Toast warning(@NonNull Context context, @StringRes int message, int duration) {
        return warning(context, context.getString(message), duration);
    }

    public static Toast error(@NonNull Context context, @NonNull CharSequence message) {
        return error(context, message, Toast.LENGTH_SHORT);
    }

    public static Toast error(@NonNull Context context, @StringRes int message) {
        return error(context, context.getString(message), Toast.LENGTH_SHORT);
    }

    public static Toast error(@NonNull Context context, @NonNull CharSequence message, int duration) {
        return custom(context, message, ERROR_COLOR, duration);
    }

    public static Toast error(@NonNull Context context, @StringRes int message, int duration) {
        return error(context, context.getString(message), duration);
    }

    private static Toast custom(Context context, CharSequence message, int color, int duration) {
        Config config = Config.get();
        // Sizes are dp scaled by density; at density 3.0 that gives 48 px side padding, 30 px top
        // and bottom, and a 24 px corner radius.
        float density = context.getResources().getDisplayMetrics().density;
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.WHITE);
        // The one-argument setTextSize takes scaled pixels, so the 14 follows the user's font-size
        // setting.
        text.setTextSize(14);
        text.setPadding((int) (16 * density), (int) (10 * density), (int) (16 * density), (int) (10 * density));
        GradientDrawable background = new GradientDrawable();
        background.setColor(color);
        background.setCornerRadius(8 * density);
        // Example: alpha 128 draws the background about half transparent, while the text stays
        // fully opaque because only the drawable changes.
        background.setAlpha(config.alpha);
        text.setBackground(background);

        Toast toast = new Toast(context);
        toast.setView(text);
        toast.setDuration(duration);
        // -1 marks gravity as unset, so the toast keeps the system's default placement; any other
        // value is applied with zero x and y offsets.
        if (config.gravity != -1) {
            toast.setGravity(config.gravity, 0, 0);
        }
        // The cancel happens at build time, so a toast that is built but never shown still cancels
        // the previous one.
        if (!config.allowQueue) {
            // A new toast replaces the one still on screen instead of waiting for it.
            if (lastToast != null) {
                lastToast.cancel();
            }
            lastToast = toast;
        }
        return toast;
    }

    /**
     * Settings for all toasts: background alpha (0-255), gravity, and whether toasts queue up
     * (false: a new toast cancels the previous one).
     */
    public static final class Config {

        /**
         * One shared instance; setters change it for all later toasts, while toasts already built
         * keep their look.
         */
        private static final Config INSTANCE = new Config();

        /**
         * Passed to GradientDrawable.setAlpha, which runs from 0 (invisible) to 255 (opaque); 255
         * leaves the colour as it is.
         */
        private int alpha = 255;
        private int gravity = -1;
        private boolean allowQueue = true;

        private Config() {
        }

        public static Config get() {
            return INSTANCE;
        }

        /**
         * Setters return the same Config so calls chain, e.g.
         * Config.get().setAlpha(200).allowQueue(false).
         */
        public Config setAlpha(int alpha) {
            this.alpha = alpha;
            return this;
        }

        public Config setGravity(int gravity) {
            this.gravity = gravity;
            return this;
        }

        public Config allowQueue(boolean allowQueue) {
            this.allowQueue = allowQueue;
            return this;
        }
    }
}
