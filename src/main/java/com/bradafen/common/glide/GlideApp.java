/*
 * Offers a GlideApp.with entry that returns Glide's own RequestManager for an activity. The
 * private constructor keeps the class static-only.
 */
package com.bradafen.common.glide;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Glide's generated entry point for this app, written by hand (no annotation processing here):
 * hands on to {@link Glide}.
 */
public final class GlideApp {

    private GlideApp() {
    }

    @NonNull
    public static RequestManager with(@NonNull Activity activity) {
        return Glide.with(activity);
    }
}
