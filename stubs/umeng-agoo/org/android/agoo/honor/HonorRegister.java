// Stand-in for the Umeng vendor push channels (not on Maven Central): only what the app calls; registers nothing.
package org.android.agoo.honor;

import android.content.Context;

public class HonorRegister {
    public static void register(Context context) {
    }
}
