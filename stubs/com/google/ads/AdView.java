// Stand-in for AdMob's banner (ad service, not rebuilt): a plain banner of the given size that loads nothing.
package com.google.ads;

import android.app.Activity;
import android.graphics.Color;
import android.widget.TextView;

public class AdView extends TextView {
	public AdView(Activity activity, AdSize size, String publisherId) {
		super(activity);
		setText("Ad");
		setTextColor(Color.BLACK);
		setBackgroundColor(Color.YELLOW);
		setWidth(size.width);
		setHeight(size.height);
	}

	public void loadAd(AdRequest request) {
	}

	public void destroy() {
	}
}
