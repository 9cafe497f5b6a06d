package com.brivavan.common;

/**
 * One game's daily reward: the day on which it was last taken.
 */
public class GameBean {
	public int value;
}
