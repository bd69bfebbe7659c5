// Stand-in for the code rxhttp-compiler (not on Maven Central) generates from the app's @Param/@Parser classes: only what the app calls.
package rxhttp.wrapper.param;

import java.io.File;
import java.util.List;
import java.util.Map;

/**
 * Builds a form POST. Each method writes into the shared FormParam and returns this builder so
 * calls can be chained.
 */
public class RxHttpFormParam extends RxHttpAbstractBodyParam<FormParam, RxHttpFormParam> {
    public RxHttpFormParam(FormParam param) {
        super(param);
    }

    /**
     * Adds one form field.
     */
    public RxHttpFormParam add(String key, Object value) {
        param.add(key, value);
        return this;
    }

    /**
     * Adds every entry of the map, in the map's own iteration order.
     */
    public RxHttpFormParam addAll(Map<String, ?> map) {
        param.addAll(map);
        return this;
    }

    /**
     * Attaches one file under the key.
     */
    public RxHttpFormParam addFile(String key, File file) {
        param.addFile(key, file);
        return this;
    }

    /**
     * Attaches every file in the list under the same key.
     */
    public RxHttpFormParam addFiles(String key, List<? extends File> fileList) {
        param.addFiles(key, fileList);
        return this;
    }
}
