// Stand-in for RxHttp (not on Maven Central): only what the app calls.
package rxhttp.wrapper.param;

import okhttp3.RequestBody;
import rxhttp.wrapper.utils.GsonUtil;

/** Body is one object sent as JSON. */
public class BodyParam extends AbstractBodyParam<BodyParam> {
    private Object body;

    public BodyParam(String url, Method method) {
        super(url, method);
    }

    public BodyParam setBody(Object body) {
        this.body = body;
        return this;
    }

    @Override
    public RequestBody getRequestBody() {
        // Always Gson here; RxHttp converts the body with the request's or global converter.
        return RequestBody.create(GsonUtil.toJson(body), JsonParam.MEDIA_TYPE_JSON);
    }
}
