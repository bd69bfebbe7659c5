// Stand-in for RxHttp (not on Maven Central): only what the app calls.
package rxhttp.wrapper.param;

import java.util.Map;

import okhttp3.Request;

public interface Param<P extends Param<P>> {
    /** Request header telling an interceptor whether the answer must be decrypted. */
    String DATA_DECRYPT = "data-decrypt";

    P addQuery(String key, Object value);

    P addPath(String name, Object value);

    P addAllHeader(Map<String, String> headers);

    P setAssemblyEnabled(boolean enabled);

    Request buildRequest();
}
