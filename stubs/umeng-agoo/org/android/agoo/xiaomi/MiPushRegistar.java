// Stand-in for the Umeng vendor push channels (not on Maven Central): only what the app calls; registers nothing.
package org.android.agoo.xiaomi;

import android.content.Context;

public class MiPushRegistar {
    public static void register(Context context, String appId, String appKey, boolean checkManifest) {
    }
}
