// Stand-in for RxHttp (not on Maven Central): only what the app calls.
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

/** The HTTP status was not 2xx. */
public final class HttpStatusCodeException extends IOException {
    private final int statusCode;

    public HttpStatusCodeException(Response response) {
        super(response.message());
        this.statusCode = response.code();
    }

    public int getStatusCode() {
        return statusCode;
    }
}
