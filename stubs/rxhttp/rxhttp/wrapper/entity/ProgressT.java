// Stand-in for RxHttp (not on Maven Central): only what the app calls.
package rxhttp.wrapper.entity;

/** A progress item, or (isCompleted) the final item carrying the result. */
public class ProgressT<T> extends Progress {
    private final T result;
    private final boolean completed;

    public ProgressT(int progress, long currentSize, long totalSize) {
        super(progress, currentSize, totalSize);
        this.result = null;
        this.completed = false;
    }

    public ProgressT(T result) {
        super(100, -1, -1);
        this.result = result;
        this.completed = true;
    }

    public T getResult() {
        return result;
    }

    public boolean isCompleted() {
        return completed;
    }
}
