// Stand-in for the maker's engine (not rebuilt): the resource root, the three fonts and the sound switch.
package com.brivavan.engine;

public class Global {
	public static String rootSuffix = "";
	public static boolean enableSound = true;
	public static final Font fontFree = new Font();
	public static final Font fontBoldFree = new Font();
	public static final Font fontItalicFree = new Font();

	public static void setRootSuffix(String suffix) {
		rootSuffix = suffix;
	}
}
