package com.brivavan.littlesoldiers;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Preferences;

/**
 * The game's cover: its pages, the upgrade points and the shop levels, with the records that keep them.
 */
public class LSDefenseCover {
	public static LSDefenseCover instance;

	/** Shop items, in the order of Lan.shopItemName0. */
	public static final int POWER_MACHINEGUN = 0;
	public static final int RANGE_MACHINEGUN = 1;
	public static final int EFFECT_SMOKE = 2;
	public static final int RANGE_SMOKE = 3;
	public static final int POWER_MISSILE = 4;
	public static final int RANGE_MISSILE = 5;

	/** The bonus of each shop item per bought level; empty slots have none. */
	public final int[][] shopItemData = { { 2, 4, 6, 8, 10 }, { 10, 20, 30, 40, 50 },
			{ 5, 10, 15, 20, 25 }, { 10, 20, 30, 40, 50 }, { 10, 20, 30, 40, 50 },
			{ 10, 20, 30, 40, 50 }, { 2, 4, 6, 8, 10 }, { 5, 10, 15, 20, 25 },
			{ 10, 20, 30, 40, 50 }, { 10, 20, 30, 40, 50 }, { 10, 20, 30, 40, 50 },
			{ 10, 20, 30, 40, 50 }, { 20, 40, 60, 80, 100 }, { 1, 2, 3, 4, 5 }, { 1, 2, 3, 4, 5 }, {},
			{ 100, 200, 300, 400, 500 }, {}, { 5, 10, 15, 20, 25 }, {}, { 5, 10, 15, 20, 25 }, {},
			{ 5, 10, 15, 20, 25 }, {} };
	public final int[] shopItemsLevel = new int[shopItemData.length];
	public final Point point = new Point();
	public int state;

	public LSDefenseCover() {
		instance = this;
		Preferences shop = Gdx.app.getPreferences("shop");
		point.value = shop.getInteger("points", 0);
		for (int i = 0; i < shopItemsLevel.length; i++) {
			shopItemsLevel[i] = shop.getInteger("level" + i, 0);
		}
		Statics.adRemoved = Gdx.app.getPreferences("user").getBoolean("adRemoved", false);
	}

	public int getPts() {
		return point.value;
	}

	/** Shows a page of the cover; 11 is the shop's page for buying points. */
	public void setState(int state) {
		this.state = state;
	}

	public void saveShopRMS() {
		Preferences shop = Gdx.app.getPreferences("shop");
		shop.putInteger("points", point.value);
		for (int i = 0; i < shopItemsLevel.length; i++) {
			shop.putInteger("level" + i, shopItemsLevel[i]);
		}
		shop.flush();
	}

	public void saveUserRMS() {
		Preferences user = Gdx.app.getPreferences("user");
		user.putBoolean("adRemoved", Statics.adRemoved);
		user.flush();
	}

	/** The upgrade points. */
	public static class Point {
		private int value;

		public void addValue(int add) {
			value += add;
		}
	}
}
