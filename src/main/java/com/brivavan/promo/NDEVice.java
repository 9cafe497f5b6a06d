package com.brivavan.promo;

/**
 * The device's screen size, set when the promotions start.
 */
public class NDEVice {
	public static int SCREEN_WIDTH;
	public static int SCREEN_HEIGHT;
}
