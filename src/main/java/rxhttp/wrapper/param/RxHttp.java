// Stand-in for the code rxhttp-compiler (not on Maven Central) generates from the app's @Param/@Parser classes: only what the app calls.
package rxhttp.wrapper.param;

import android.content.Context;

import com.bratenix.core.http.parser.PostAesEncryptParam;
import com.bratenix.core.http.parser.PostEncryptJsonParam;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Response;
import rxhttp.RxHttpPlugins;
import rxhttp.wrapper.parse.Parser;
import rxhttp.wrapper.utils.LogUtil;

/** Entry point: RxHttp.get/postForm/postJson/postBody(url) and the app's own params. */
@SuppressWarnings("unchecked")
public class RxHttp<P extends Param<P>, R extends RxHttp<P, R>> extends BaseRxHttp {
    /**
     * Every chained call writes into this one param. Requests are built from it only when newCall
     * runs.
     */
    protected final P param;

    protected RxHttp(P param) {
        this.param = param;
    }

    /**
     * Passes the flag to LogUtil.
     */
    public static void setDebug(boolean debug) {
        LogUtil.setDebug(debug);
    }

    /**
     * Each factory creates a fresh param, so separate chains share no state.
     */
    public static RxHttpNoBodyParam get(String url) {
        return new RxHttpNoBodyParam(new NoBodyParam(url, Method.GET));
    }

    public static RxHttpFormParam postForm(String url) {
        return new RxHttpFormParam(new FormParam(url, Method.POST));
    }

    public static RxHttpJsonParam postJson(String url) {
        return new RxHttpJsonParam(new JsonParam(url, Method.POST));
    }

    public static RxHttpBodyParam postBody(String url) {
        return new RxHttpBodyParam(new BodyParam(url, Method.POST));
    }

    /** From @Param(methodName = "postAesEncrypt"). */
    public static RxHttpPostAesEncryptParam postAesEncrypt(String url, Context context) {
        // The context is handed to the param itself at creation.
        return new RxHttpPostAesEncryptParam(new PostAesEncryptParam(url, context));
    }

    /** From @Param(methodName = "postEncryptJson"). */
    public static RxHttpPostEncryptJsonParam postEncryptJson(String url) {
        return new RxHttpPostEncryptJsonParam(new PostEncryptJsonParam(url));
    }

    public P getParam() {
        return param;
    }

    public R addQuery(String key, Object value) {
        param.addQuery(key, value);
        // The cast holds because each subclass names itself as R, for example RxHttpFormParam in
        // RxHttpAbstractBodyParam<FormParam, RxHttpFormParam>, so chained calls keep the subclass
        // type.
        return (R) this;
    }

    public R addPath(String name, Object value) {
        param.addPath(name, value);
        return (R) this;
    }

    public R addAllHeader(Map<String, String> headers) {
        param.addAllHeader(headers);
        return (R) this;
    }

    public R setAssemblyEnabled(boolean enabled) {
        param.setAssemblyEnabled(enabled);
        return (R) this;
    }

    /** Sends the request on the calling thread. */
    public <T> T execute(Parser<T> parser) throws IOException {
        // Blocks the calling thread and closes the response after parsing. On Android the main
        // thread may not do network work, so call this from a background thread.
        try (Response response = newCall().execute()) {
            return parser.onParse(response);
        }
    }

    @Override
    public Call newCall() {
        // Builds a new request from the param's current state and runs it through the client held
        // by RxHttpPlugins. Changes made before this call are therefore included.
        return RxHttpPlugins.getOkHttpClient().newCall(param.buildRequest());
    }
}
