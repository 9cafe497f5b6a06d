/*
 * Checks that string tables load by device locale. Each test sets Robolectric's locale qualifier,
 * starts the game, and compares the chosen type, two strings and the free font's vertical offset
 * with the expected table. A locale without a table falls back to English.
 */
package com.brivavan.littlesoldiers.lan;

import static org.junit.Assert.assertEquals;

import com.brivavan.engine.Global;

import host.GameHost;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
public class LanguageTest {
	@After
	public void clean() {
		GameHost.cleanFiles();
	}

	/**
	 * Lan.TYPE is expected as 0 for English, 1 simplified Chinese, 2 traditional Chinese, 3 Korean
	 * and 4 Japanese.
	 */
	private static void assertLoaded(int type, String[] buyPointsPrice, String yes, int fontOffsetY)
			throws Exception {
		GameHost.run(true);
		assertEquals(type, Lan.TYPE);
		assertEquals(buyPointsPrice[0], Lan.buyPointsPrice[0]);
		assertEquals(yes, Lan.yes);
		assertEquals(fontOffsetY, Global.fontFree.offsetY);
	}

	@Test
	@Config(qualifiers = "ja")
	public void japanese() throws Exception {
		assertLoaded(4, JP.buyPointsPrice, JP.yes, -10);
	}

	@Test
	@Config(qualifiers = "zh-rCN")
	public void simplifiedChinese() throws Exception {
		assertLoaded(1, CN_ZH.buyPointsPrice, CN_ZH.yes, -14);
	}

	@Test
	@Config(qualifiers = "zh-rTW")
	public void traditionalChinese() throws Exception {
		assertLoaded(2, CN_TW.buyPointsPrice, CN_TW.yes, -10);
	}

	@Test
	@Config(qualifiers = "ko")
	public void korean() throws Exception {
		assertLoaded(3, KR.buyPointsPrice, KR.yes, -3);
	}

	@Test
	@Config(qualifiers = "en")
	public void english() throws Exception {
		assertLoaded(0, EN.buyPointsPrice, EN.yes, -14);
	}

	@Test
	@Config(qualifiers = "de")
	public void unsupportedFallsBackToEnglish() throws Exception {
		assertLoaded(0, EN.buyPointsPrice, EN.yes, -14);
	}

	@Test
	public void everyTableMatchesJapaneseLengths() throws Exception {
		for (Class<?> table : new Class<?>[] { EN.class, CN_ZH.class, CN_TW.class, KR.class }) {
			for (Field field : JP.class.getFields()) {
				// Only public String[] fields are compared; if a table lacks one, getField throws
				// NoSuchFieldException and the test fails.
				if (field.getType() == String[].class) {
					assertEquals(table.getSimpleName() + "." + field.getName(), ((String[]) field.get(null)).length,
							((String[]) table.getField(field.getName()).get(null)).length);
				}
			}
		}
	}
}
