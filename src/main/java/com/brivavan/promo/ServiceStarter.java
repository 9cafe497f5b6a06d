/*
 * Starts PromoteService with the package as the "pkg" extra, only when enabled is true.
 */
package com.brivavan.promo;

import android.content.Context;
import android.content.Intent;

/**
 * Starts the promotion service.
 */
public class ServiceStarter {
	public static void start(Context context, String pkg, boolean enabled) {
		if (enabled) {
			context.startService(new Intent(context, PromoteService.class).putExtra("pkg", pkg));
		}
	}
}
