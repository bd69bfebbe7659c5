// Stand-in for RxHttp (not on Maven Central): only what the app calls.
package rxhttp.wrapper.param;

public enum Method {
    /**
     * RxHttp also has HEAD, PUT, PATCH and DELETE.
     */
    GET, POST
}
