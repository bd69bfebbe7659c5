// Stand-in for RxHttp (not on Maven Central): only what the app calls.
package rxhttp;

import okhttp3.OkHttpClient;
import rxhttp.wrapper.utils.LogUtil;

/** Holds the OkHttpClient every request goes through. */
public final class RxHttpPlugins {
    private static final RxHttpPlugins INSTANCE = new RxHttpPlugins();
    private static OkHttpClient okClient;

    private RxHttpPlugins() {
    }

    public static RxHttpPlugins init(OkHttpClient okHttpClient) {
        okClient = okHttpClient;
        return INSTANCE;
    }

    public RxHttpPlugins setDebug(boolean debug) {
        LogUtil.setDebug(debug);
        return this;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (okClient == null) okClient = new OkHttpClient();
        return okClient;
    }
}
