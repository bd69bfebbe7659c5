// Stand-in for the code rxhttp-compiler (not on Maven Central) generates from the app's @Param/@Parser classes: only what the app calls.
package rxhttp.wrapper.param;

import com.bratenix.core.http.model.BaseRspBean;
import com.bratenix.core.http.model.WalletRspBean;
import com.bratenix.core.http.parser.PostAesDecryptParser;
import com.bratenix.core.http.parser.PostDecryptJsonParser;
import com.bratenix.core.http.parser.WalletResponseParser;
import com.google.gson.reflect.TypeToken;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.schedulers.Schedulers;
import okhttp3.Response;
import rxhttp.wrapper.CallFactory;
import rxhttp.wrapper.parse.Parser;
import rxhttp.wrapper.parse.SimpleParser;

/** The asXxx methods: each sends the request on the IO scheduler and parses the answer. */
public abstract class BaseRxHttp implements CallFactory {

    /**
     * fromCallable sends nothing until subscription, and each new subscription sends the request
     * again. subscribeOn moves the blocking execute and the parsing to the IO pool. Failures from
     * either go to onError, and so does a null parse result, because RxJava 3 treats a null
     * callable result as an error.
     */
    public <T> Observable<T> asParser(Parser<T> parser) {
        return Observable.fromCallable(() -> {
            // The response is closed once onParse returns, so a parser must read the body inside
            // onParse.
            try (Response response = newCall().execute()) {
                return parser.onParse(response);
            }
        }).subscribeOn(Schedulers.io());
    }

    public Observable<String> asString() {
        // Reads the whole body as one string.
        return asParser(new SimpleParser<String>(String.class));
    }

    /** From @Parser(name = "ResponseAesDecrypt"). */
    public Observable<BaseRspBean> asResponseAesDecrypt() {
        return asParser(new PostAesDecryptParser());
    }

    /** From @Parser(name = "ResponseDecrypt"). */
    public Observable<BaseRspBean> asResponseDecrypt() {
        return asParser(new PostDecryptJsonParser());
    }

    /** From @Parser(name = "ParseResponse", wrappers = WalletRspBean.class). */
    @SuppressWarnings("unchecked")
    public <T> Observable<WalletRspBean<T>> asParseResponse(Class<T> type) {
        // TypeToken.getParameterized builds the full type WalletRspBean<type>, so the parser sees
        // the element type rather than the erased class. For String.class this gives
        // WalletRspBean<String>.
        return asParser((Parser<WalletRspBean<T>>) new WalletResponseParser<WalletRspBean<T>>(
                TypeToken.getParameterized(WalletRspBean.class, type).getType()));
    }
}
