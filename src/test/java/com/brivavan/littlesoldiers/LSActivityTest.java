package com.brivavan.littlesoldiers;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.brivavan.vendor.R;
import com.google.ads.AdView;

import host.GameHost;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LSActivityTest {
	@After
	public void clean() throws Exception {
		GameHost.cleanFiles();
	}

	@Test
	public void startShowsGameViewBannerFullScreen() throws Exception {
		LSActivity activity = GameHost.start(true);
		FrameLayout game = (FrameLayout) activity.findViewById(R.id.gameView);
		assertEquals(2, game.getChildCount());
		assertTrue(game.getChildAt(1) instanceof AdView);
		assertEquals(View.VISIBLE, game.getChildAt(1).getVisibility());
		assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(3, com.brivavan.engine.Sys.lan == 0 ? 3 : 0);
	}
}
