// Stand-in for RxHttp (not on Maven Central): only what the app calls.
package rxhttp.wrapper.param;

import java.io.File;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;
import rxhttp.wrapper.entity.KeyValuePair;

/** Form body; multipart as soon as a file is added. */
public class FormParam extends AbstractBodyParam<FormParam> {
    private final List<KeyValuePair> bodyParam = new ArrayList<>();
    private final List<KeyValuePair> files = new ArrayList<>();

    public FormParam(String url, Method method) {
        super(url, method);
    }

    public FormParam add(String key, Object value) {
        bodyParam.add(new KeyValuePair(key, value));
        return this;
    }

    public FormParam addAll(Map<String, ?> map) {
        for (Map.Entry<String, ?> entry : map.entrySet()) {
            add(entry.getKey(), entry.getValue());
        }
        return this;
    }

    public FormParam addFile(String key, File file) {
        files.add(new KeyValuePair(key, file));
        return this;
    }

    public FormParam addFiles(String key, List<? extends File> fileList) {
        for (File file : fileList) {
            addFile(key, file);
        }
        return this;
    }

    /** The live list of body parameters (subclasses may edit it). */
    public List<KeyValuePair> getBodyParam() {
        return bodyParam;
    }

    public FormParam removeAllBody() {
        bodyParam.clear();
        return this;
    }

    @Override
    public RequestBody getRequestBody() {
        // Multipart only once a file is added; RxHttp's FormParam can also force multipart with
        // setMultiForm.
        if (files.isEmpty()) {
            FormBody.Builder builder = new FormBody.Builder();
            for (KeyValuePair pair : bodyParam) {
                builder.add(pair.getKey(), String.valueOf(pair.getValue()));
            }
            return builder.build();
        }
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        for (KeyValuePair pair : bodyParam) {
            builder.addFormDataPart(pair.getKey(), String.valueOf(pair.getValue()));
        }
        for (KeyValuePair pair : files) {
            File file = (File) pair.getValue();
            String type = URLConnection.guessContentTypeFromName(file.getName());
            MediaType mediaType = MediaType.parse(type == null ? "application/octet-stream" : type);
            builder.addFormDataPart(pair.getKey(), file.getName(), RequestBody.create(file, mediaType));
        }
        return builder.build();
    }
}
