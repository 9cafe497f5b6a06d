/*
 * Tests cross-promotion: the built-in list of games and its pictures, replacing that list from the
 * promotion server with a cache, the promote dialog, the daily reward inside the promotion
 * activity, and the notifying service. GameHost.start clears server.items and the promotion state,
 * so each game begins with the built-in 12 entries. Items set on the server are what the next
 * PromoteLoader.init fetches.
 */
package com.brivavan.promo;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.widget.ListView;

import com.brivavan.common.PromoteActivity;
import com.brivavan.littlesoldiers.LSActivity;
import com.brivavan.littlesoldiers.LSDefenseMain;

import host.GameHost;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSystemClock;

@RunWith(RobolectricTestRunner.class)
public class PromotionTest {
	/**
	 * Sdcard folder where the loader writes pictures and its cache file.
	 */
	private static final String DIR = "/sdcard/Android/data/org.brivavan.promo/";

	@After
	public void clean() {
		GameHost.cleanFiles();
	}

	/**
	 * Promotion entry with a market link, the given icon and a thumb_-prefixed thumbnail; only the
	 * package, icon and versionCode vary between tests, and 99 on this game's own package is what
	 * puts it first in the dialog below.
	 */
	private static PromoteItem game(String pkg, String icon, int versionCode) {
		return new PromoteItem(pkg, "About " + pkg, "About " + pkg, "market://details?id=" + pkg, icon,
				"thumb_" + icon, "FREE", 300, versionCode, 0, 20, 1, 0);
	}

	/**
	 * Names of the loaded list, in order, for comparison with expected arrays.
	 */
	private static String[] names() {
		String[] names = new String[PromoteLoader.published.size()];
		for (int i = 0; i < names.length; i++) {
			names[i] = PromoteLoader.published.get(i).name;
		}
		return names;
	}

	/**
	 * Registers a package with Robolectric's package manager so the game sees that app as
	 * installed.
	 */
	private static void installed(String pkg) {
		PackageInfo info = new PackageInfo();
		info.packageName = pkg;
		shadowOf(LSActivity.getInstance().getPackageManager()).installPackage(info);
	}

	@Test
	public void noCacheAndServerAnswering1KeepBuiltInListAndPictures() throws Exception {
		GameHost.run(true);
		// With no server list, the 12 built-in games stay, their icon and promo pictures are
		// written out, and no cache file appears, yet the server was asked.
		assertEquals(12, PromoteLoader.published.size());
		assertEquals("Marble Blast - Zodiac Online", PromoteLoader.published.get(0).name);
		assertTrue(new File(DIR + "ic_zuma1.png").exists());
		assertTrue(new File(DIR + "promo_bubble.png").exists());
		assertFalse(new File(DIR + "cache").exists());
		assertTrue(GameHost.server.requests.get() > 0);
	}

	@Test
	public void serverListReplacesDownloadsCachesAndOffersUpdateFirst() throws Exception {
		LSActivity activity = GameHost.run(true);
		// The icon is 1500 bytes counting up and the thumb is a 300-byte slice of it, so a
		// byte-for-byte compare shows each file was written whole.
		byte[] icon = new byte[1500];
		for (int i = 0; i < icon.length; i++) {
			icon[i] = (byte) i;
		}
		byte[] thumb = Arrays.copyOfRange(icon, 1, 301);
		GameHost.server.pictures.put("a.png", icon);
		GameHost.server.pictures.put("thumb_a.png", thumb);
		GameHost.server.pictures.put("d.png", icon);
		// d.png is on the server's dropped list, so its file must not appear, though its entry is
		// still listed.
		GameHost.server.dropped.add("d.png");
		GameHost.server.items = Arrays.asList(game("com.example.a", "a.png", 0),
				game("com.example.b", "../../evil.png", 0), game("com.example.d", "d.png", 0),
				game(activity.getPackageName(), "ls.png", 99));
		PromoteLoader.init(activity, activity.getPackageName(), false);
		GameHost.waitForPromotions();
		// Only three names remain because this game's own package is left out of the list; the
		// icon whose path climbs out of DIR is not written above it.
		assertArrayEquals(new String[] { "com.example.a", "com.example.b", "com.example.d" }, names());
		assertArrayEquals(icon, Files.readAllBytes(new File(DIR + "a.png").toPath()));
		assertArrayEquals(thumb, Files.readAllBytes(new File(DIR + "thumb_a.png").toPath()));
		assertFalse(new File(DIR + "d.png").exists());
		assertFalse(new File("/sdcard/Android/evil.png").exists());
		assertTrue(new File(DIR + "cache").exists());

		// The own-package entry with versionCode 99 is what the promote dialog offers first,
		// titled with the package name.
		activity.showPromoteDialog();
		GameHost.idle();
		assertEquals(activity.getPackageName(), shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());

		// Once a cache exists, a second init keeps the cached list and sends no request, even
		// though the server now holds a different list.
		int requests = GameHost.server.requests.get();
		GameHost.server.items = Arrays.asList(game("com.example.c", "c.png", 0));
		PromoteLoader.init(activity, activity.getPackageName(), false);
		assertArrayEquals(new String[] { "com.example.a", "com.example.b", "com.example.d" }, names());
		assertEquals(requests, GameHost.server.requests.get());
	}

	@Test
	public void promoteDialogShowsEachGameOnceSkippingInstalled() throws Exception {
		LSActivity activity = GameHost.run(true);
		installed("com.brivavan.zergmustdie");
		activity.showPromoteDialog();
		GameHost.idle();
		AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals("Marble Blast - Zodiac Online", shadowOf(first).getTitle());
		first.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
		GameHost.idle();
		assertEquals("market://details?id=com.brivavan.zuma1",
				shadowOf(activity).getNextStartedActivity().getDataString());
		// The second call moves on to another title rather than repeating the game shown first.
		activity.showPromoteDialog();
		GameHost.idle();
		assertEquals("Zuma Game - Temple of Anubis", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
	}

	@Test
	// the two classes that read the date then take their time from Robolectric's clock, which the test moves on
	@Config(instrumentedPackages = { "com.brivavan.littlesoldiers.LSActivity", "com.brivavan.common.PromoteActivity" })
	public void dailyRewardTakenOnceADayInRewardView() throws Exception {
		LSActivity activity = GameHost.run(true);
		installed("com.brivavan.zuma1");
		// Two clicks on row 0 leave 500 points in all and use up the daily reward for key 12; row
		// 1 opens the market page of the next game.
		assertTrue(activity.dailyAvailable(12));
		activity.showRewardView();
		Intent intent = shadowOf(activity).getNextStartedActivity();
		PromoteActivity view = Robolectric.buildActivity(PromoteActivity.class, intent).setup().get();
		ListView list = (ListView) ((ViewGroup) view.findViewById(android.R.id.content)).getChildAt(0);
		list.performItemClick(null, 0, 0);
		list.performItemClick(null, 0, 0);
		GameHost.idle();
		assertEquals(300 + 200, LSDefenseMain.instance.game.cover.getPts());
		assertFalse(activity.dailyAvailable(12));

		list.performItemClick(null, 1, 1);
		assertEquals("market://details?id=com.brivavan.zergmustdie", shadowOf(view).getNextStartedActivity().getDataString());

		// Lowering the stored value of bean 12 by one makes the reward available again, so
		// availability follows that value; after another take, moving Robolectric's clock 7 days
		// ahead frees it again.
		PromoteActivity.beans.get(12).value--;
		assertTrue(activity.dailyAvailable(12));
		list.performItemClick(null, 0, 0);
		assertFalse(activity.dailyAvailable(12));
		ShadowSystemClock.advanceBy(Duration.ofDays(7));
		assertTrue(activity.dailyAvailable(12));
	}

	@Test
	public void serviceNotifiesGameNotInstalled() throws Exception {
		LSActivity activity = GameHost.run(true);
		assertTrue(shadowOf(activity.getApplication()).getAllStartedServices().stream()
				.anyMatch(new Intent(activity, PromoteService.class)::filterEquals));
		installed("com.brivavan.zuma1");
		Robolectric.buildService(PromoteService.class).create().startCommand(0, 1);
		NotificationManager manager = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
		// The notice arrives asynchronously, so the test polls the notification manager up to 50
		// times, 100 ms apart; with zuma1 installed the notice names Zerg Must Die!.
		for (int i = 0; i < 50 && shadowOf(manager).size() == 0; i++) {
			Thread.sleep(100);
		}
		assertEquals("Zerg Must Die!", shadowOf(shadowOf(manager).getAllNotifications().get(0)).getContentTitle());
	}
}
