package com.brivavan.common;

/**
 * The game that the free-points view credits.
 */
public interface RewardHandler {
	void addRewardPoints(int points);
}
