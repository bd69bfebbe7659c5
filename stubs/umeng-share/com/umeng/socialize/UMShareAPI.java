// Stand-in for Umeng share (not on Maven Central): only what the app calls; shares nothing.
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;

public class UMShareAPI {
    private static final UMShareAPI INSTANCE = new UMShareAPI();

    public static UMShareAPI get(Context context) {
        return INSTANCE;
    }

    /**
     * Does nothing; the real API hands the result back to the running share's listener.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
