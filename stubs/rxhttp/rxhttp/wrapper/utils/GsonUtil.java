// Stand-in for RxHttp (not on Maven Central): only what the app calls.
package rxhttp.wrapper.utils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.lang.reflect.Type;

public final class GsonUtil {
    private static Gson gson;

    private GsonUtil() {
    }

    public static synchronized Gson buildGson() {
        if (gson == null) gson = new GsonBuilder().disableHtmlEscaping().create();
        return gson;
    }

    public static <T> T fromJson(String json, Type type) {
        return buildGson().fromJson(json, type);
    }

    public static String toJson(Object object) {
        return buildGson().toJson(object);
    }
}
