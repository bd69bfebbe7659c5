// Stand-in for RxHttp (not on Maven Central): only what the app calls.
package rxhttp.wrapper.callback;

public interface ProgressCallback {
    void onProgress(int progress, long currentSize, long totalSize);
}
