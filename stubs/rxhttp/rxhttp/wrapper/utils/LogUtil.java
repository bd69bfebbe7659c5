// Stand-in for RxHttp (not on Maven Central): only what the app calls.
package rxhttp.wrapper.utils;

import android.util.Log;

/** Logs under the tag "RxHttp" when debug is on. */
public final class LogUtil {
    private static boolean debug;

    private LogUtil() {
    }

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void log(String message) {
        if (debug) Log.d("RxHttp", String.valueOf(message));
    }
}
