/*
 * Resolves resource ids by name and type within the app's own package, so callers need no
 * generated R constants.
 */
package com.sylavel.util;

import android.content.Context;

/**
 * 按名称取应用包内的资源id.
 */
public final class ResourceUtil {
	public static int getId(Context context, String name) {
		return getIdentifier(context, name, "id");
	}

	public static int getLayoutId(Context context, String name) {
		return getIdentifier(context, name, "layout");
	}

	public static int getStyleId(Context context, String name) {
		return getIdentifier(context, name, "style");
	}

	/**
	 * Resources.getIdentifier returns 0 when nothing matches.
	 */
	private static int getIdentifier(Context context, String name, String type) {
		return context.getResources().getIdentifier(name, type, context.getPackageName());
	}
}
