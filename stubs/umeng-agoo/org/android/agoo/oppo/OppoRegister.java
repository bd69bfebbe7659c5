// Stand-in for the Umeng vendor push channels (not on Maven Central): only what the app calls; registers nothing.
package org.android.agoo.oppo;

import android.content.Context;

public class OppoRegister {
    public static void register(Context context, String appKey, String appSecret) {
    }
}
