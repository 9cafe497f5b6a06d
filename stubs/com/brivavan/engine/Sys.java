// Stand-in for the maker's engine (not rebuilt): the sprite and sound roots and the language switch.
package com.brivavan.engine;

public class Sys {
	public static String spriteRoot = "sprite/";
	public static String soundRoot = "sound/";
	public static int lan;
	private static int[] supported = {};

	public static void setSupportedLanguage(int... lans) {
		supported = lans;
	}

	public static boolean isSupported(int lan) {
		for (int l : supported) {
			if (l == lan) {
				return true;
			}
		}
		return false;
	}

	public static int getDefaultLanguage() {
		return supported[0];
	}

	public static void setLanguage(int lan) {
		Sys.lan = lan;
	}
}
