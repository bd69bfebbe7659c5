// Stand-in for xUtils 2 (not on Maven Central): only what the app calls.
package com.lidroid.xutils;

import android.os.Handler;
import android.os.Looper;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest.HttpMethod;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.FileOutputStream;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

/** Asynchronous HTTP through OkHttp; answers reach the callback on the main thread. */
public class HttpUtils {
	private static final Handler MAIN = new Handler(Looper.getMainLooper());
	private int timeout = 15000;

	public HttpUtils configTimeout(int timeout) {
		this.timeout = timeout;
		return this;
	}

	private OkHttpClient client() {
		return new OkHttpClient.Builder().connectTimeout(timeout, TimeUnit.MILLISECONDS)
				.readTimeout(timeout, TimeUnit.MILLISECONDS).writeTimeout(timeout, TimeUnit.MILLISECONDS).build();
	}

	/** Sends the request; the body is handed to the callback as a String. */
	public <T> void send(HttpMethod method, String url, RequestParams params, final RequestCallBack<T> callBack) {
		Request.Builder builder = new Request.Builder().url(url);
		if (method == HttpMethod.POST) {
			MultipartBody.Builder body = new MultipartBody.Builder().setType(MultipartBody.FORM);
			boolean any = false;
			if (params != null) {
				for (Map.Entry<String, File> part : params.getFileParams().entrySet()) {
					File file = part.getValue();
					body.addFormDataPart(part.getKey(), file.getName(),
							RequestBody.create(file, MediaType.parse("application/octet-stream")));
					any = true;
				}
			}
			builder.post(any ? body.build() : RequestBody.create(new byte[0], null));
		}
		callBack.onStart();
		// Each request gets a new OkHttpClient with the current timeout and is sent once, with no
		// response cache, whereas xUtils retries failed requests and caches GET answers for a
		// short time.
		client().newCall(builder.build()).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				fail(callBack, new HttpException(0, e.getMessage(), e));
			}

			@Override
			@SuppressWarnings("unchecked")
			public void onResponse(Call call, Response response) throws IOException {
				try {
					if (!response.isSuccessful()) {
						fail(callBack, new HttpException(response.code(), response.message(), null));
						return;
					}
					String text = response.body().string();
					deliver(callBack, new ResponseInfo<T>((T) text, response.code()));
				} finally {
					response.close();
				}
			}
		});
	}

	/** Downloads url into the file target. */
	public void download(String url, final String target, final RequestCallBack<File> callBack) {
		callBack.onStart();
		client().newCall(new Request.Builder().url(url).build()).enqueue(new Callback() {
			@Override
			public void onFailure(Call call, IOException e) {
				fail(callBack, new HttpException(0, e.getMessage(), e));
			}

			@Override
			public void onResponse(Call call, Response response) {
				try {
					if (!response.isSuccessful()) {
						fail(callBack, new HttpException(response.code(), response.message(), null));
						return;
					}
					File file = new File(target);
					InputStream in = response.body().byteStream();
					OutputStream out = new FileOutputStream(file);
					try {
						byte[] buffer = new byte[8192];
						int n;
						while ((n = in.read(buffer)) > 0) {
							out.write(buffer, 0, n);
						}
					} finally {
						out.close();
					}
					deliver(callBack, new ResponseInfo<File>(file, response.code()));
				} catch (IOException e) {
					fail(callBack, new HttpException(response.code(), e.getMessage(), e));
				} finally {
					response.close();
				}
			}
		});
	}

	private static <T> void deliver(final RequestCallBack<T> callBack, final ResponseInfo<T> info) {
		MAIN.post(new Runnable() {
			@Override
			public void run() {
				callBack.onSuccess(info);
			}
		});
	}

	private static void fail(final RequestCallBack<?> callBack, final HttpException error) {
		MAIN.post(new Runnable() {
			@Override
			public void run() {
				callBack.onFailure(error, error.getMessage());
			}
		});
	}
}
