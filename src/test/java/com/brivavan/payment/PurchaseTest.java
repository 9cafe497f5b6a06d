/*
 * Tests buying upgrade points in three ways: through the store billing service that
 * GameHost.start(true) binds, through the payment SDK, and from coins read out of a shared plugin
 * file on resume. The static pay switches decide whether the next payment succeeds, and start
 * resets both to false. The tests check points in the running cover and in saved preferences, the
 * ad flag, and the toast.
 */
package com.brivavan.payment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.alipay.android.appDemo4.AlipaySdk;
import android.view.View;
import android.view.ViewGroup;

import com.alipay.android.appDemo4.Products;
import com.android.vending.billing.PlayStore;
import com.badlogic.gdx.Gdx;
import com.brivavan.littlesoldiers.LSActivity;
import com.brivavan.littlesoldiers.LSDefenseMain;
import com.brivavan.littlesoldiers.Statics;
import com.brivavan.vendor.R;

import host.GameHost;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PurchaseTest {
	@After
	public void clean() {
		GameHost.cleanFiles();
	}

	private static int points() {
		return LSDefenseMain.instance.game.cover.getPts();
	}

	@Test
	public void googlePlayPaidCreditsSavesAndRemovesAds() throws Exception {
		LSActivity activity = GameHost.start(true).get();
		PlayStore.pay = true;
		// Pack 2 bought in the store gives 18000 points, saves them and the ad flag, and a game
		// started again hides the banner (child 1 INVISIBLE).
		activity.buy(2);
		GameHost.settle();
		assertEquals(18000, points());
		assertEquals(18000, Gdx.app.getPreferences("shop").getInteger("points"));
		assertTrue(Statics.adRemoved);
		assertTrue(Gdx.app.getPreferences("user").getBoolean("adRemoved"));
		assertEquals("You bought 18000 upgrade points. Ads are removed.", ShadowToast.getTextOfLatestToast());

		ViewGroup game = (ViewGroup) GameHost.run(true).findViewById(R.id.gameView);
		assertEquals(View.INVISIBLE, game.getChildAt(1).getVisibility());
	}

	@Test
	public void googlePlayUnpaidToastsCancelled() throws Exception {
		LSActivity activity = GameHost.start(true).get();
		// With pay left false the store returns no payment: points stay at 0, ads stay, and a
		// cancel toast shows.
		activity.buy(2);
		GameHost.settle();
		assertEquals(0, points());
		assertFalse(Statics.adRemoved);
		assertEquals("Purchase cancelled.", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void noStoreFallsBackToCoinsPlugin() throws Exception {
		// With no store service bound, buying fills Products with six names and prices and toasts
		// the first pair, joined by a space.
		LSActivity activity = GameHost.start(false).get();
		Products.name = null;
		activity.buy(2);
		GameHost.idle();
		assertEquals(6, Products.name.length);
		assertEquals(Products.name[0] + " " + Products.price[0], ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void pluginPaysPaidPackOnly() throws Exception {
		LSActivity activity = GameHost.run(true);
		// Pack 3 credits nothing while the SDK's pay switch is off and 35000 points once it is on;
		// pack 6 then shows the error toast and leaves the points at 35000.
		activity.buy(3);
		GameHost.idle();
		assertEquals(0, points());
		AlipaySdk.pay = true;
		activity.buy(3);
		GameHost.idle();
		assertEquals(35000, points());
		activity.buy(6);
		GameHost.idle();
		assertEquals("充值出现错误，订单被错误篡改，请通知游戏开发商", ShadowToast.getTextOfLatestToast());
		assertEquals(35000, points());
	}

	@Test
	public void pluginInstallerGetsCopyInAppFiles() throws Exception {
		LSActivity activity = GameHost.start(true).get();
		// The installer is handed a copy of the plugin APK inside the app's own files folder,
		// named Z_Cat_Plugin.apk.
		activity.installApk();
		assertEquals(new File(activity.getFilesDir(), "Z_Cat_Plugin.apk").getPath(),
				shadowOf(activity).getNextStartedActivity().getData().getPath());
	}

	@Test
	public void pluginCoinsCreditedOnResumeAndZeroed() throws Exception {
		ActivityController<LSActivity> controller = GameHost.start(true);
		GameHost.settle();
		// The plugin file holds a count, then that many pairs of a UTF key and an int coin amount;
		// on resume the second entry's 700 is credited and written back as 0, while the first
		// entry keeps its 50.
		File file = new File("/sdcard/brivavan/plugin");
		file.getParentFile().mkdirs();
		DataOutputStream out = new DataOutputStream(new FileOutputStream(file));
		out.writeInt(2);
		out.writeUTF("other_game");
		out.writeInt(50);
		out.writeUTF("YOUR_WAPS_APP_ID");
		out.writeInt(700);
		out.close();
		controller.pause().resume();
		assertEquals(700, points());
		DataInputStream in = new DataInputStream(new FileInputStream(file));
		assertEquals(2, in.readInt());
		assertEquals("other_game", in.readUTF());
		assertEquals(50, in.readInt());
		assertEquals("YOUR_WAPS_APP_ID", in.readUTF());
		assertEquals(0, in.readInt());
		in.close();
	}
}
