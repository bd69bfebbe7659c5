/*
 * Holds one static helper that starts the system app-details screen for the calling activity's own
 * package.
 */
package com.bratenix.card.sdk.utils;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class CardPermissionUtils {

    /**
     * Opens this app's page in the system settings, where the user can grant permissions.
     */
    public static void toAppSetting(Activity activity) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package-scheme URI names this app, so the settings screen opens its page.
        intent.setData(Uri.fromParts("package", activity.getPackageName(), null));
        activity.startActivity(intent);
    }
}
