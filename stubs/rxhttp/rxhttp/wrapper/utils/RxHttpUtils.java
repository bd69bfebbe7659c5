// Stand-in for RxHttp (not on Maven Central): only what the app calls.
package rxhttp.wrapper.utils;

/** Switches RxHttp's request logging. */
public final class RxHttpUtils {
    private RxHttpUtils() {
    }

    public static void setDebug(boolean debug) {
        LogUtil.setDebug(debug);
    }
}
