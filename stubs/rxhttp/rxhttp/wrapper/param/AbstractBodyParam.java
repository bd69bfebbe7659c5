// Stand-in for RxHttp (not on Maven Central): only what the app calls.
package rxhttp.wrapper.param;

import java.io.IOException;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okio.Buffer;
import okio.BufferedSink;
import okio.ForwardingSink;
import okio.Okio;
import rxhttp.wrapper.callback.ProgressCallback;

/** A request with a body; reports upload progress when a callback is set. */
@SuppressWarnings("unchecked")
public abstract class AbstractBodyParam<P extends AbstractBodyParam<P>> extends AbstractParam<P> {
    private ProgressCallback callback;

    public AbstractBodyParam(String url, Method method) {
        super(url, method);
    }

    public P setProgressCallback(ProgressCallback callback) {
        this.callback = callback;
        return (P) this;
    }

    @Override
    public Request buildRequest() {
        Request request = super.buildRequest();
        if (callback == null || request.body() == null) return request;
        return request.newBuilder().method(request.method(), new ProgressBody(request.body(), callback)).build();
    }

    private static final class ProgressBody extends RequestBody {
        private final RequestBody body;
        private final ProgressCallback callback;

        ProgressBody(RequestBody body, ProgressCallback callback) {
            this.body = body;
            this.callback = callback;
        }

        @Override
        public MediaType contentType() {
            return body.contentType();
        }

        @Override
        public long contentLength() throws IOException {
            return body.contentLength();
        }

        @Override
        public void writeTo(BufferedSink sink) throws IOException {
            // This stub reports progress on every writeTo, even into an Okio Buffer; RxHttp's
            // progress body writes a Buffer sink straight through uncounted, so logging
            // interceptors don't fire the callback.
            final long total = contentLength();
            BufferedSink counting = Okio.buffer(new ForwardingSink(sink) {
                long written;
                int lastProgress = -1;

                @Override
                public void write(Buffer source, long byteCount) throws IOException {
                    super.write(source, byteCount);
                    written += byteCount;
                    int progress = total > 0 ? (int) (written * 100 / total) : 0;
                    if (progress != lastProgress) {
                        lastProgress = progress;
                        callback.onProgress(progress, written, total);
                    }
                }
            });
            body.writeTo(counting);
            counting.flush();
        }
    }
}
