// The host's part for the start and the tests: Robolectric runs LSActivity; this binds the Play Store
// stand-in, points the promotion hosts at the server stand-in, and does the GL thread's part.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.alipay.android.appDemo4.AlipaySdk;
import com.android.vending.billing.PlayStore;
import com.brivavan.common.PromoteActivity;
import com.brivavan.littlesoldiers.LSActivity;
import com.brivavan.littlesoldiers.LSDefenseMain;
import com.brivavan.payment.Consts;
import com.brivavan.promo.PromoteLoader;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.IOException;
import java.util.Arrays;
import java.util.Map;

public class GameHost {
	public static PromoteServer server;
	static {
		try {
			server = new PromoteServer();
		} catch (IOException e) {
			throw new IllegalStateException(e);
		}
		server.useAsProxy();
	}

	/**
	 * Starts the game as a device would, with the Play Store there when store is set, up to the game's
	 * create(); what create() posted to the UI thread has not run yet.
	 */
	public static ActivityController<LSActivity> start(boolean store) {
		server.items = null;
		LSActivity.useTapJoy = true;
		PlayStore.pay = false;
		AlipaySdk.pay = false;
		PromoteActivity.beans.clear();
		PromoteLoader.update = null;
		if (store) {
			shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
					new Intent(Consts.MARKET_BILLING_SERVICE_ACTION).setPackage(Consts.MARKET_PACKAGE),
					new ComponentName(Consts.MARKET_PACKAGE, "PlayStore"), new PlayStore());
		}
		ActivityController<LSActivity> controller = Robolectric.buildActivity(LSActivity.class).setup();
		BlankRenderer.install(800, 480);
		LSDefenseMain.instance.create();
		for (int i = 0; i < 3; i++) {
			LSDefenseMain.instance.render();
		}
		return controller;
	}

	/** Starts the game and lets the UI thread and the promotion loader finish. */
	public static LSActivity run(boolean store) throws Exception {
		LSActivity activity = start(store).get();
		settle();
		return activity;
	}

	public static void settle() throws InterruptedException {
		idle();
		waitForPromotions();
		idle();
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits for the promotion loader's threads to end, and for unnamed threads still starting up. */
	public static void waitForPromotions() throws InterruptedException {
		for (int round = 0; round < 3; round++) {
			for (Map.Entry<Thread, StackTraceElement[]> entry : Thread.getAllStackTraces().entrySet()) {
				boolean starting = entry.getValue().length == 0 && entry.getKey().getName().startsWith("Thread-");
				if (starting || Arrays.toString(entry.getValue()).contains("com.brivavan.promo.PromoteLoaderTask")) {
					entry.getKey().join(10000);
				}
			}
		}
	}

	/** Removes the files that the game wrote on the sdcard. */
	public static void cleanFiles() {
		for (String path : new String[] { "/sdcard/Android/data/org.brivavan.promo", "/sdcard/brivavan" }) {
			delete(new File(path));
		}
	}

	private static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		file.delete();
	}
}
