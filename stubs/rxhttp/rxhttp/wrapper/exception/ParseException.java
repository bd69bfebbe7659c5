// Stand-in for RxHttp (not on Maven Central): only what the app calls.
package rxhttp.wrapper.exception;

import java.io.IOException;

import okhttp3.Response;

/** The server answered, but with an error code in the body. */
public class ParseException extends IOException {
    private final String errorCode;

    public ParseException(String code, String message, Response response) {
        // Response ignored here; RxHttp keeps its request method, url and headers.
        super(message);
        this.errorCode = code;
    }

    public String getErrorCode() {
        return errorCode;
    }
}
