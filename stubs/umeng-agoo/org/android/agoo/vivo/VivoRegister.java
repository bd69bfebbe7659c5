// Stand-in for the Umeng vendor push channels (not on Maven Central): only what the app calls; registers nothing.
package org.android.agoo.vivo;

import android.content.Context;

public class VivoRegister {
    public static void register(Context context) {
    }
}
