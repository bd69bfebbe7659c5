/*
 * A Logger adapter whose only filter is the flag given at construction: every priority and tag
 * passes when it is true, and none passes when it is false.
 */
package com.bratenix.core.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.orhanobut.logger.FormatStrategy;
import com.orhanobut.logger.LogAdapter;

/**
 * Hands log lines to the format strategy, only while printing is switched on.
 */
public class YufuAndroidLogAdapter implements LogAdapter {

    private final FormatStrategy formatStrategy;
    private final boolean isPrintLog;

    public YufuAndroidLogAdapter(FormatStrategy formatStrategy, boolean isPrintLog) {
        this.formatStrategy = formatStrategy;
        this.isPrintLog = isPrintLog;
    }

    @Override
    public boolean isLoggable(int priority, @Nullable String tag) {
        return isPrintLog;
    }

    @Override
    public void log(int priority, @Nullable String tag, @NonNull String message) {
        // Logger calls this only after isLoggable has agreed, so no check is repeated here.
        formatStrategy.log(priority, tag, message);
    }
}
