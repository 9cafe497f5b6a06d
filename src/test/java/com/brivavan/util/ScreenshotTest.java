/*
 * Tests the screenshot and share flow. The activity saves a PNG of the 800 by 480 screen that
 * GameHost sets up under /sdcard, then shows a dialog with the path and a text box. Its share
 * button sends the picture with the typed text through a chooser, while the game's own share sends
 * plain text. The capture file and the game files are removed after each test.
 */
package com.brivavan.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.widget.EditText;
import android.widget.TextView;

import com.brivavan.littlesoldiers.LSActivity;
import com.brivavan.vendor.R;

import host.GameHost;

import java.io.File;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ScreenshotTest {
	private final File capture = new File("/sdcard/x.png");

	@After
	public void clean() {
		capture.delete();
		GameHost.cleanFiles();
	}

	@Test
	public void screenshotIsSavedShownSharedAndClosed() throws Exception {
		LSActivity activity = GameHost.run(true);
		activity.makeScreenShot("x.png");
		GameHost.idle();
		Bitmap saved = BitmapFactory.decodeFile(capture.getPath());
		assertEquals(800, saved.getWidth());
		assertEquals(480, saved.getHeight());

		Dialog dialog = ShadowDialog.getLatestDialog();
		// The dialog's label shows the full path the picture was written to.
		assertEquals("/sdcard/x.png", ((TextView) dialog.findViewById(R.id.textView1)).getText().toString());
		((EditText) dialog.findViewById(R.id.editText1)).setText("Look at this");
		// The share button wraps an ACTION_SEND carrying the file URI and the typed text in a
		// chooser; the text may continue past the user's words.
		dialog.findViewById(R.id.imageButton1).performClick();
		Intent chooser = shadowOf(activity).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals(Uri.fromFile(capture), send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith("Look at this"));

		// The second button closes the dialog.
		dialog.findViewById(R.id.imageButton2).performClick();
		assertFalse(dialog.isShowing());
	}

	@Test
	public void shareGameSendsText() throws Exception {
		LSActivity activity = GameHost.run(true);
		activity.shareGame();
		Intent send = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("text/plain", send.getType());
		// The game's share sends plain text that starts with the str_share string resource.
		assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).startsWith(activity.getString(R.string.str_share)));
	}
}
