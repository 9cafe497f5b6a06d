package com.brivavan.littlesoldiers;

/**
 * Settings shared across the game; the cover saves and loads them with the user record.
 */
public class Statics {
	public static boolean adRemoved;
}
