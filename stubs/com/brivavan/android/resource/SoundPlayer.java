// Stand-in for the maker's engine sound player (not rebuilt): logs each sound it is asked to play.
package com.brivavan.android.resource;

import android.util.Log;

public class SoundPlayer {
	public static void play(String name) {
		Log.d("SoundPlayer", name);
	}
}
