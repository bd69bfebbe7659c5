/*
 * Looks up resource ids by name through the application context, so init must run before any
 * lookup or context is null.
 */
package cn.bradafen.mall.utils.addImg;

import android.content.Context;

/**
 * 按名字查资源 id, 用前先 init
 */
public class Res {
	private static Context context;

	public static void init(Context ctx) {
		context = ctx.getApplicationContext();
	}

	public static int getLayoutID(String name) {
		return context.getResources().getIdentifier(name, "layout", context.getPackageName());
	}

	public static int getWidgetID(String name) {
		return context.getResources().getIdentifier(name, "id", context.getPackageName());
	}

	public static String getString(String name) {
		// getIdentifier returns 0 for an unknown name, and getString then throws
		// Resources.NotFoundException.
		return context.getResources().getString(
				context.getResources().getIdentifier(name, "string", context.getPackageName()));
	}
}
