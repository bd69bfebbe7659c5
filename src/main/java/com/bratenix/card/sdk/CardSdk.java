/*
 * Entry object that holds the host Activity through a WeakReference and hands out CardCreator
 * builders; getActivity() returns null once that Activity has been collected.
 */
package com.bratenix.card.sdk;

import android.app.Activity;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public class CardSdk {

    private final WeakReference<Activity> mContext;

    private CardSdk(Activity activity) {
        mContext = new WeakReference<>(activity);
    }

    public static CardSdk with(Activity activity) {
        return new CardSdk(activity);
    }

    @Nullable
    Activity getActivity() {
        return mContext.get();
    }

    public CardCreator init() {
        return new CardCreator(this);
    }
}
