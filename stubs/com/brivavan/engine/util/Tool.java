// Stand-in for the maker's engine tools (not rebuilt): random numbers.
package com.brivavan.engine.util;

import java.util.Random;

public class Tool {
	private static final Random random = new Random();

	/** A number from 0 to n - 1. */
	public static int getRandom(int n) {
		return n <= 0 ? 0 : random.nextInt(n);
	}

	/** A number from min to max, both included. */
	public static int getRandomIn(int min, int max) {
		return min + getRandom(max - min + 1);
	}
}
