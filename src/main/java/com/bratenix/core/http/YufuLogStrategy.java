/*
 * Implements Logger's LogStrategy: it throws on a null message and otherwise writes nothing, so
 * logs routed here are never output.
 */
package com.bratenix.core.http;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.internal.$Gson$Preconditions;
import com.orhanobut.logger.LogStrategy;

/**
 * Log策略，只校验消息非空，不输出日志
 */
public class YufuLogStrategy implements LogStrategy {

    static final String DEFAULT_TAG = "customRxHttp";

    @Override
    public void log(int priority, @Nullable String tag, @NonNull String message) {
        $Gson$Preconditions.checkNotNull(message);
    }
}
