// Stand-in for RxHttp (not on Maven Central): only what the app calls.
package rxhttp.wrapper.param;

import com.google.gson.JsonParser;

import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import rxhttp.wrapper.utils.GsonUtil;

/** Body is a JSON object built from the added parameters. */
public class JsonParam extends AbstractBodyParam<JsonParam> {
    public static final MediaType MEDIA_TYPE_JSON = MediaType.get("application/json; charset=utf-8");

    private final Map<String, Object> bodyParam = new LinkedHashMap<>();

    public JsonParam(String url, Method method) {
        super(url, method);
    }

    public JsonParam add(String key, Object value) {
        bodyParam.put(key, value);
        return this;
    }

    /** Adds every member of a JSON object text, values kept as JSON. */
    public JsonParam addAll(String jsonObject) {
        bodyParam.putAll(JsonParser.parseString(jsonObject).getAsJsonObject().asMap());
        return this;
    }

    public Map<String, Object> getBodyParam() {
        return bodyParam;
    }

    public Map<String, Object> getParams() {
        return bodyParam;
    }

    @Override
    public RequestBody getRequestBody() {
        return RequestBody.create(GsonUtil.toJson(bodyParam), MEDIA_TYPE_JSON);
    }
}
