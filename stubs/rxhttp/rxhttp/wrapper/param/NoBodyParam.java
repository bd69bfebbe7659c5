// Stand-in for RxHttp (not on Maven Central): only what the app calls.
package rxhttp.wrapper.param;

public class NoBodyParam extends AbstractParam<NoBodyParam> {
    public NoBodyParam(String url, Method method) {
        super(url, method);
    }

    /** Parameters of a request without body go into the query. */
    public NoBodyParam add(String key, Object value) {
        return addQuery(key, value);
    }
}
