package com.brivavan.util;

import android.graphics.Bitmap;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.utils.ScreenUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * Android helpers for the game's GL thread.
 */
public class AndroidTools {
	/** Saves the frame on screen as a PNG picture at path; call it where the GL context is current. */
	public static File makeCapture(String path) throws IOException {
		int width = Gdx.graphics.getWidth();
		int height = Gdx.graphics.getHeight();
		byte[] rgba = ScreenUtils.getFrameBufferPixels(0, 0, width, height, true);
		int[] colors = new int[width * height];
		for (int i = 0; i < colors.length; i++) {
			colors[i] = (rgba[i * 4 + 3] & 0xff) << 24 | (rgba[i * 4] & 0xff) << 16
					| (rgba[i * 4 + 1] & 0xff) << 8 | (rgba[i * 4 + 2] & 0xff);
		}
		Bitmap bitmap = Bitmap.createBitmap(colors, width, height, Bitmap.Config.ARGB_8888);
		File file = new File(path);
		file.getParentFile().mkdirs();
		FileOutputStream out = new FileOutputStream(file);
		try {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		} finally {
			out.close();
			bitmap.recycle();
		}
		return file;
	}
}
