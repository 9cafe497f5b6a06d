package com.brivavan.littlesoldiers.lan;

import java.lang.reflect.Field;

/**
 * The game's text in the language loaded last: a table's init() (EN, CN_ZH, CN_TW, JP, KR) fills every
 * field and sets TYPE.
 */
public class Lan {
	public static int TYPE;
	public static String score, life, type, damage, effect, speed, range, dot, ROUND, ROUND1, hp, sum,
			fly, getMorePoint, version, briefing, buyUpgradePts, pts, thsLevel, nextLevel, maxLevel, help,
			back, bottomLan, loadingMode, loadingDiff, lose, win, confirm, build, waves, defeat, scores,
			skipTut, upgradePts, stars, exp, start, upgradeunits, ok, modeSelect, no, yes, wantocontinue,
			option, points, points2, sdcardnoravailable, ifyoulike, starsnow, need20stars, need60stars,
			need100stars, need150stars, purchaseRemoveAd;
	public static String[] dd, levelName, tip, medalName, medalType, achieveName, achieveDescript,
			shopItemName, helpNames, helpInfos, buyPoints, buyPointsPrice, levelDescript, mode,
			levelInfoTypes, tut, scoreStr, mainMenuStrs, optionStrs, gameMenu, shopItemName0;

	/** Points each field at the table's entry of the same name, as JP.init() does one by one. */
	static void load(Class<?> table) {
		try {
			for (Field field : table.getFields()) {
				Lan.class.getField(field.getName()).set(null, field.get(null));
			}
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
	}
}
