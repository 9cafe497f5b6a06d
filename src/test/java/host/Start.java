// The start: Robolectric is the host. Starts LSActivity as a device would, does the host's part through
// GameHost, and prints what the player has. Run alone: mvn -B test -Dtest=Start
package host;

import android.view.View;
import android.view.ViewGroup;

import com.brivavan.littlesoldiers.LSActivity;
import com.brivavan.littlesoldiers.LSDefenseMain;
import com.brivavan.littlesoldiers.lan.Lan;
import com.brivavan.promo.PromoteLoader;
import com.brivavan.vendor.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/**
 * Starts the game through GameHost, asks the activity for its promotion dialog and lets GameHost
 * idle, then prints what a player would have. It prints each child of the game view with its
 * visibility, the language strings, points and money, the count of promoted games, the latest
 * dialog's title and the toast count. GameHost.cleanFiles comes last.
 */
@RunWith(RobolectricTestRunner.class)
public class Start {
	@Test
	public void play() throws Exception {
		LSActivity activity = GameHost.run(true);
		activity.showPromoteDialog();
		// Every read below comes after this call, which comes after showPromoteDialog.
		GameHost.idle();
		ViewGroup game = (ViewGroup) activity.findViewById(R.id.gameView);
		System.out.println("== Little Soldiers is running ==");
		for (int i = 0; i < game.getChildCount(); i++) {
			View view = game.getChildAt(i);
			System.out.println("view: " + view.getClass().getName()
					+ (view.getVisibility() == View.VISIBLE ? " (shown)" : " (hidden)"));
		}
		System.out.println("language: " + Lan.TYPE + " " + Lan.modeSelect + " / " + Lan.start);
		System.out.println("points: " + LSDefenseMain.instance.game.cover.getPts() + ", money: "
				+ LSDefenseMain.instance.game.mm.money);
		System.out.println("promoted games: " + PromoteLoader.published.size());
		// With no dialog shown this prints "none"; otherwise it prints the latest dialog's title,
		// read through its Robolectric shadow.
		System.out.println("dialog: " + (ShadowDialog.getLatestDialog() == null ? "none"
				: org.robolectric.Shadows.shadowOf(ShadowDialog.getLatestDialog()).getTitle()));
		System.out.println("toasts: " + ShadowToast.shownToastCount());
		// No finally surrounds the body, so an exception from any line above skips this call.
		GameHost.cleanFiles();
	}
}
