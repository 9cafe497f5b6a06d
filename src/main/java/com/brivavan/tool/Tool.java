package com.brivavan.tool;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;

import java.util.Random;

/**
 * Small helpers of the promotion loader.
 */
public class Tool {
	private static final Random random = new Random();
	/** The screen that the loading message is drawn on. */
	public static Bitmap loadingScreen;

	/** A number from 0 to n - 1. */
	public static int getRandom(int n) {
		return random.nextInt(n);
	}

	public static int min(int a, int b) {
		return Math.min(a, b);
	}

	/** Draws a download's progress as a bar along the bottom of the loading screen. */
	public static synchronized void drawLoadingMsg(int percent, Paint paint, int width, int height) {
		if (loadingScreen == null) {
			loadingScreen = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
		}
		new Canvas(loadingScreen).drawRect(0, height - 8, width * percent / 100f, height, paint);
	}
}
