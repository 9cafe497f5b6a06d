/*
 * Robolectric tests of the game activity's Android side: the start layout with its banner, the
 * exit, shop, daily and confirm dialogs, market links, analytics events and the rate reward. Each
 * test starts the game through GameHost, drives dialogs through the click helper, and reads what
 * the activity started or showed from Robolectric's shadows. The game's sdcard files are removed
 * after every test.
 */
package com.brivavan.littlesoldiers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Process;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.brivavan.common.PromoteActivity;
import com.brivavan.vendor.R;
import com.brivavan.vendor.Vendor;
import com.google.ads.AdView;

import host.GameHost;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class LSActivityTest {
	@After
	public void clean() {
		GameHost.cleanFiles();
	}

	/**
	 * Runs the main looper so a dialog the activity posted gets shown, then takes the newest alert
	 * dialog. A nonzero button constant such as BUTTON_POSITIVE is clicked and the looper is run
	 * again so the click's effects land. Passing 0 clicks nothing and returns the dialog for
	 * inspection.
	 */
	static AlertDialog click(int button) {
		GameHost.idle();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		if (button != 0) {
			dialog.getButton(button).performClick();
			GameHost.idle();
		}
		return dialog;
	}

	@Test
	public void startShowsGameViewBannerFullScreen() throws Exception {
		LSActivity activity = GameHost.run(true);
		FrameLayout game = (FrameLayout) activity.findViewById(R.id.gameView);
		// The banner is the second child of the game view and is visible, since no purchase has
		// removed ads yet.
		assertEquals(2, game.getChildCount());
		assertTrue(game.getChildAt(1) instanceof AdView);
		assertEquals(View.VISIBLE, game.getChildAt(1).getVisibility());
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
	}

	@Test
	public void exitDialogNoStaysYesExits() throws Exception {
		LSActivity activity = GameHost.run(true);
		activity.exitGame();
		// No closes the dialog and keeps the process alive; Yes kills this process, which
		// Robolectric records rather than ending the test JVM.
		assertFalse(click(DialogInterface.BUTTON_NEGATIVE).isShowing());
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));
		activity.exitGame();
		click(DialogInterface.BUTTON_POSITIVE);
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void marketLinksAndToastWithoutMarket() throws Exception {
		LSActivity activity = GameHost.run(true);
		// showDetails starts an activity whose data is exactly the given market URI.
		activity.showDetails("market://details?id=com.brivavan.zuma1");
		assertEquals("market://details?id=com.brivavan.zuma1",
				shadowOf(activity).getNextStartedActivity().getDataString());
		activity.showVendor();
		Intent vendor = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, vendor.getAction());
		assertEquals(Vendor.vendor, vendor.getDataString());

		// With checkActivities on, starting an intent that no installed activity handles throws
		// ActivityNotFoundException, and the activity answers with a toast instead.
		shadowOf(activity.getApplication()).checkActivities(true);
		activity.showVendor();
		GameHost.idle();
		assertEquals("Need Android Market.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void eventsReachAnalytics() throws Exception {
		LSActivity activity = GameHost.run(true);
		// Each event is logged under the tag read below, as its name and values joined by a space:
		// level_win with 12 becomes "level_win 12", and shop alone stays "shop".
		activity.notifyEvents("level_win", "12");
		activity.notifyEvents("shop");
		List<String> events = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("MobclickAgent")) {
			events.add(item.msg);
		}
		assertTrue(events.containsAll(Arrays.asList("level_win 12", "shop")));
	}

	@Test
	public void rateOpensMarketAndGivesPointsBackInGame() throws Exception {
		ActivityController<LSActivity> controller = GameHost.start(true);
		GameHost.settle();
		LSActivity activity = controller.get();
		activity.showRate();
		// Yes on the rate dialog opens this game's own market page.
		click(DialogInterface.BUTTON_POSITIVE);
		assertEquals("market://details?id=com.brivavan.littlesoldiers",
				shadowOf(activity).getNextStartedActivity().getDataString());
		// The first resume after rating credits 500 points; a second pause and resume leaves the
		// total at 500, so the reward is paid once.
		controller.pause().resume();
		GameHost.idle();
		assertEquals(500, LSDefenseMain.instance.game.cover.getPts());
		controller.pause().resume();
		assertEquals(500, LSDefenseMain.instance.game.cover.getPts());
	}

	@Test
	public void shopInfoDialogButtons() throws Exception {
		LSActivity activity = GameHost.run(true);
		activity.showEnterShopDialog("Not enough points");
		// The cover is in state 0 before; Yes moves it to state 11, No only closes the dialog
		// without starting anything, and the neutral button opens the promotion activity.
		assertEquals(0, LSDefenseMain.instance.game.cover.state);
		click(DialogInterface.BUTTON_POSITIVE);
		assertEquals(11, LSDefenseMain.instance.game.cover.state);
		activity.showEnterShopDialog("Not enough points");
		assertFalse(click(DialogInterface.BUTTON_NEGATIVE).isShowing());
		assertNull(shadowOf(activity).getNextStartedActivity());
		activity.showEnterShopDialog("Not enough points");
		click(DialogInterface.BUTTON_NEUTRAL);
		assertEquals(PromoteActivity.class.getName(),
				shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void dailyDialogYesOpensRewardView() throws Exception {
		LSActivity activity = GameHost.run(true);
		activity.showDailyDialog();
		click(DialogInterface.BUTTON_POSITIVE);
		Intent intent = shadowOf(activity).getNextStartedActivity();
		assertEquals(PromoteActivity.class.getName(), intent.getComponent().getClassName());
		// The daily dialog's Yes passes this game's key to the promotion activity as app_key.
		assertEquals("littlesoldiers", intent.getStringExtra("app_key"));
	}

	@Test
	public void confirmDialogHasOneOrTwoButtons() throws Exception {
		LSActivity activity = GameHost.run(true);
		// With one button text the negative button is GONE; with a fourth text it is shown with
		// that label.
		activity.showConfirmDialog("Title", "Sure?", "OK");
		AlertDialog dialog = click(0);
		assertEquals("Title", shadowOf(dialog).getTitle());
		assertEquals(View.GONE, dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
		activity.showConfirmDialog("Title", "Sure?", "OK", "Cancel");
		assertEquals("Cancel", click(0).getButton(DialogInterface.BUTTON_NEGATIVE).getText());
	}
}
