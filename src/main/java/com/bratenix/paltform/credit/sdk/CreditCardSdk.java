/*
 * Entry point: with wraps the caller's activity in a weak reference and init hands back a
 * CreditCardCreator. The activity is not kept alive; once collected, getActivity returns null and
 * the flow does not start.
 */
package com.bratenix.paltform.credit.sdk;

import android.app.Activity;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public class CreditCardSdk {
    private final WeakReference<Activity> activityRef;

    private CreditCardSdk(Activity activity) {
        this.activityRef = new WeakReference<>(activity);
    }

    public static CreditCardSdk with(Activity activity) {
        return new CreditCardSdk(activity);
    }

    @Nullable
    Activity getActivity() {
        return activityRef.get();
    }

    public CreditCardCreator init() {
        return new CreditCardCreator(this);
    }
}
