// Stand-in for xUtils 2 (not on Maven Central): only what the app calls.
package com.lidroid.xutils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.LruCache;
import android.view.View;
import android.widget.ImageView;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Loads images from http(s) addresses or files into views, off the main thread, with a memory cache.
 * An ImageView gets the bitmap as its image, any other view as its background.
 */
public class BitmapUtils {
	private static final Handler MAIN = new Handler(Looper.getMainLooper());
	private static final OkHttpClient CLIENT = new OkHttpClient();
	private static LruCache<String, Bitmap> memoryCache;

	private final Context context;
	private ExecutorService executor = Executors.newFixedThreadPool(5);
	private Drawable loadingDrawable;
	private Drawable loadFailedDrawable;

	public BitmapUtils(Context context) {
		this(context, null, 0.25f);
	}

	/** diskCachePath is not used: images are kept in memory only. */
	public BitmapUtils(Context context, String diskCachePath, float memoryCachePercent) {
		this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
		synchronized (BitmapUtils.class) {
			if (memoryCache == null) {
				// There is no range check on memoryCachePercent here, unlike xUtils, which rejects
				// values outside 0.05 to 0.8; the size is floored at 1 MiB and, because the cache
				// is static, only the first instance sets it.
				int size = (int) (Runtime.getRuntime().maxMemory() * memoryCachePercent);
				memoryCache = new LruCache<String, Bitmap>(Math.max(size, 1024 * 1024)) {
					@Override
					protected int sizeOf(String key, Bitmap value) {
						return value.getByteCount();
					}
				};
			}
		}
	}

	public BitmapUtils configDefaultLoadingImage(int resId) {
		loadingDrawable = context.getResources().getDrawable(resId);
		return this;
	}

	public BitmapUtils configDefaultLoadFailedImage(int resId) {
		loadFailedDrawable = context.getResources().getDrawable(resId);
		return this;
	}

	public BitmapUtils configThreadPoolSize(int threadPoolSize) {
		executor.shutdown();
		executor = Executors.newFixedThreadPool(threadPoolSize);
		return this;
	}

	public <T extends View> void display(final T container, final String uri) {
		Bitmap cached = TextUtils.isEmpty(uri) ? null : memoryCache.get(uri);
		if (cached != null) {
			show(container, new BitmapDrawable(context.getResources(), cached));
			container.setTag(TAG_KEY, uri);
			return;
		}
		show(container, loadingDrawable);
		container.setTag(TAG_KEY, uri);
		if (TextUtils.isEmpty(uri)) {
			show(container, loadFailedDrawable);
			return;
		}
		executor.execute(new Runnable() {
			@Override
			public void run() {
				final Bitmap bitmap = load(uri);
				if (bitmap != null) {
					memoryCache.put(uri, bitmap);
				}
				MAIN.post(new Runnable() {
					@Override
					public void run() {
						// The view may have been recycled for another address meanwhile.
						if (!uri.equals(container.getTag(TAG_KEY))) {
							return;
						}
						show(container, bitmap != null ? new BitmapDrawable(context.getResources(), bitmap)
								: loadFailedDrawable);
					}
				});
			}
		});
	}

	private static final int TAG_KEY = 0x7e000001;

	private static Bitmap load(String uri) {
		try {
			if (uri.startsWith("http://") || uri.startsWith("https://")) {
				Response response = CLIENT.newCall(new Request.Builder().url(uri).build()).execute();
				try {
					if (!response.isSuccessful()) {
						return null;
					}
					InputStream in = response.body().byteStream();
					// Decoded at full size, whereas xUtils scales the image down to a maximum
					// display size.
					return BitmapFactory.decodeStream(in);
				} finally {
					response.close();
				}
			}
			return BitmapFactory.decodeFile(uri);
		} catch (Exception e) {
			return null;
		}
	}

	private static void show(View container, Drawable drawable) {
		if (container instanceof ImageView) {
			((ImageView) container).setImageDrawable(drawable);
		} else {
			container.setBackground(drawable);
		}
	}
}
