// The host's part for the start and the tests: Robolectric runs LSActivity; this binds the Play Store
// stand-in, points the promotion hosts at the server stand-in, and does the GL thread's part.
package host;

import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;

import com.android.vending.billing.PlayStore;
import com.brivavan.common.PromoteActivity;
import com.brivavan.littlesoldiers.LSActivity;
import com.brivavan.littlesoldiers.LSDefenseMain;
import com.brivavan.payment.Consts;
import com.brivavan.promo.PromoteLoader;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.IOException;

public class GameHost {
	public static PromoteServer server;

	/** Starts the game as a device would, with the Play Store there when store is set. */
	public static LSActivity start(boolean store) throws Exception {
		if (server == null) {
			server = new PromoteServer();
			server.useAsProxy();
		}
		server.items = null;
		PlayStore.pay = false;
		PromoteActivity.beans.clear();
		PromoteLoader.update = null;
		if (store) {
			shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindServiceForIntent(
					new Intent(Consts.MARKET_BILLING_SERVICE_ACTION).setPackage(Consts.MARKET_PACKAGE),
					new ComponentName(Consts.MARKET_PACKAGE, "PlayStore"), new PlayStore());
		}
		LSActivity activity = Robolectric.buildActivity(LSActivity.class).setup().get();
		BlankRenderer.install(800, 480);
		LSDefenseMain.instance.create();
		for (int i = 0; i < 3; i++) {
			LSDefenseMain.instance.render();
		}
		idle();
		waitForPromotions();
		return activity;
	}

	public static void idle() {
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Waits for the promotion loader's threads to end. */
	public static void waitForPromotions() throws InterruptedException {
		for (Thread thread : Thread.getAllStackTraces().keySet()) {
			for (StackTraceElement element : thread.getStackTrace()) {
				if (element.getClassName().startsWith("com.brivavan.promo.PromoteLoaderTask")) {
					thread.join(10000);
					break;
				}
			}
		}
	}

	/** Removes the files that the game wrote on the sdcard. */
	public static void cleanFiles() throws IOException {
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
