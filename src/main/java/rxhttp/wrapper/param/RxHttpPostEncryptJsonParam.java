// Stand-in for the code rxhttp-compiler (not on Maven Central) generates from the app's @Param/@Parser classes: only what the app calls.
package rxhttp.wrapper.param;

import com.bratenix.core.http.parser.PostEncryptJsonParam;

/**
 * Gives PostEncryptJsonParam the JSON chaining methods. The constructor requires it to be a
 * JsonParam.
 */
public class RxHttpPostEncryptJsonParam extends RxHttpJsonParam {
    public RxHttpPostEncryptJsonParam(PostEncryptJsonParam param) {
        super(param);
    }
}
