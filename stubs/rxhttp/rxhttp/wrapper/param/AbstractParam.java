// Stand-in for RxHttp (not on Maven Central): only what the app calls.
package rxhttp.wrapper.param;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.Request;
import okhttp3.RequestBody;
import rxhttp.wrapper.entity.KeyValuePair;

/** Url, method, query and headers of one request; subclasses give the body. */
@SuppressWarnings("unchecked")
public abstract class AbstractParam<P extends Param<P>> implements Param<P> {
    private String url;
    private final Method method;
    private final List<KeyValuePair> queryParam = new ArrayList<>();
    private final Headers.Builder headers = new Headers.Builder();
    private boolean assemblyEnabled = true;

    public AbstractParam(String url, Method method) {
        this.url = url;
        this.method = method;
    }

    public String getUrl() {
        return url;
    }

    public Method getMethod() {
        return method;
    }

    public boolean isAssemblyEnabled() {
        return assemblyEnabled;
    }

    /** Null for requests without a body. */
    public RequestBody getRequestBody() {
        return null;
    }

    @Override
    public P addQuery(String key, Object value) {
        queryParam.add(new KeyValuePair(key, value));
        return (P) this;
    }

    @Override
    public P addPath(String name, Object value) {
        url = url.replace("{" + name + "}", String.valueOf(value));
        return (P) this;
    }

    @Override
    public P addAllHeader(Map<String, String> headerMap) {
        for (Map.Entry<String, String> entry : headerMap.entrySet()) {
            headers.add(entry.getKey(), entry.getValue());
        }
        return (P) this;
    }

    @Override
    public P setAssemblyEnabled(boolean enabled) {
        // Stored only, since nothing in this stub reads it; in RxHttp it decides whether the
        // global param-assembly callback runs for this request.
        assemblyEnabled = enabled;
        return (P) this;
    }

    @Override
    public Request buildRequest() {
        HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
        for (KeyValuePair pair : queryParam) {
            Object value = pair.getValue();
            urlBuilder.addQueryParameter(pair.getKey(), value == null ? null : value.toString());
        }
        return new Request.Builder()
                .url(urlBuilder.build())
                .headers(headers.build())
                .method(method.name(), getRequestBody())
                .build();
    }
}
