// Stand-in for the Umeng vendor push channels (not on Maven Central): only what the app calls; registers nothing.
package org.android.agoo.huawei;

import android.content.Context;

public class HuaWeiRegister {
    public static void register(Context context) {
    }
}
