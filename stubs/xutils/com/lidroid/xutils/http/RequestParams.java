// Stand-in for xUtils 2 (not on Maven Central): only what the app calls.
package com.lidroid.xutils.http;

import java.io.File;
import java.util.LinkedHashMap;
import java.util.Map;

/** Form parts of a request: each file is sent as one multipart part under its name. */
public class RequestParams {
	private final Map<String, File> fileParams = new LinkedHashMap<String, File>();

	public void addBodyParameter(String key, File file) {
		fileParams.put(key, file);
	}

	public Map<String, File> getFileParams() {
		return fileParams;
	}
}
