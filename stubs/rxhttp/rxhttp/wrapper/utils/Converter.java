// Stand-in for RxHttp (not on Maven Central): only what the app calls.
package rxhttp.wrapper.utils;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.Response;
import okhttp3.ResponseBody;
import rxhttp.wrapper.exception.HttpStatusCodeException;

public final class Converter {
    private Converter() {
    }

    /** Reads the body as rawType&lt;types&gt; (or rawType itself when it takes no type arguments). */
    public static <R> R convertTo(Response response, Type rawType, Type... types) throws IOException {
        Type type = rawType;
        if (rawType instanceof Class && ((Class<?>) rawType).getTypeParameters().length == types.length && types.length > 0) {
            type = TypeToken.getParameterized(rawType, types).getType();
        }
        return convert(response, type);
    }

    /** Throws HttpStatusCodeException for a non-2xx status. */
    @SuppressWarnings("unchecked")
    public static <R> R convert(Response response, Type type) throws IOException {
        if (!response.isSuccessful()) throw new HttpStatusCodeException(response);
        ResponseBody body = response.body();
        String text = body == null ? "" : body.string();
        LogUtil.log(response.request().url() + " -> " + text);
        if (type == String.class) return (R) text;
        return GsonUtil.fromJson(text, type);
    }
}
