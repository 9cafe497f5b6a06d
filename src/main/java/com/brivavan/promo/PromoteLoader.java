package com.brivavan.promo;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Paint;
import android.util.DisplayMetrics;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Vector;

/**
 * Loads the promoted games with {@link PromoteLoaderTask}. The task clears and refills promoteItems;
 * swap() publishes them, and the views read only the published list.
 */
public class PromoteLoader {
	public static final Vector<PromoteItem> promoteItems = new Vector<PromoteItem>();
	public static volatile Vector<PromoteItem> published = new Vector<PromoteItem>();
	public static volatile boolean initFinished;
	public static final Paint paint = new Paint();
	/** A newer build of this game, to offer before any other game. */
	public static volatile PromoteItem update;
	private static Context context;

	/** Loads the promotions, on a thread of their own when background is set. */
	public static void init(Context c, String pkg, boolean background) {
		context = c.getApplicationContext();
		DisplayMetrics metrics = c.getResources().getDisplayMetrics();
		NDEVice.SCREEN_WIDTH = metrics.widthPixels;
		NDEVice.SCREEN_HEIGHT = metrics.heightPixels;
		initFinished = false;
		PromoteLoaderTask task = new PromoteLoaderTask(context, pkg);
		if (background) {
			new Thread(task).start();
		} else {
			task.run();
		}
	}

	/** Writes the drawable's bytes to path when there is no such file. */
	public static void copy(PromoteItem item, int resId, String path) {
		File file = new File(path);
		if (file.exists()) {
			return;
		}
		try {
			file.getParentFile().mkdirs();
			InputStream in = context.getResources().openRawResource(resId);
			FileOutputStream out = new FileOutputStream(file);
			byte[] buffer = new byte[1024];
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			out.close();
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public static void swap() {
		published = new Vector<PromoteItem>(promoteItems);
	}

	/** Keeps this game's own entry out of the published games; a newer build of it becomes the update. */
	public static void checkUpdate(String pkg) {
		Vector<PromoteItem> others = new Vector<PromoteItem>();
		for (PromoteItem item : published) {
			if (!item.getPackage().equals(pkg)) {
				others.add(item);
			} else if (item.versionCode > installedVersion(context, pkg)) {
				update = item;
			}
		}
		published = others;
	}

	public static boolean isInstalled(Context c, PromoteItem item) {
		return installedVersion(c, item.getPackage()) >= 0;
	}

	/** The installed build of a package, or -1. */
	private static int installedVersion(Context c, String pkg) {
		try {
			return c.getPackageManager().getPackageInfo(pkg, 0).versionCode;
		} catch (PackageManager.NameNotFoundException e) {
			return -1;
		}
	}
}
