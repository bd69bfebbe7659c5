// Stand-in for RxHttp (not on Maven Central): only what the app calls.
package rxhttp.wrapper;

import okhttp3.Call;

public interface CallFactory {
    Call newCall();
}
