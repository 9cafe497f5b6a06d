package com.brivavan.promo;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import com.brivavan.vendor.R;

/**
 * Offers one promoted game at a time in a dialog; games offered once are remembered across starts.
 */
public class PromoteNotification {
	private static SharedPreferences offered;

	public static void init(Context context) {
		offered = context.getSharedPreferences("promote_offered", Context.MODE_PRIVATE);
	}

	/**
	 * Shows the update of this game, else the first published game that is neither installed nor offered
	 * before; returns its name, or "" when there is none.
	 */
	public static String showDialog(final Activity activity) {
		PromoteItem item = PromoteLoader.update;
		PromoteLoader.update = null;
		if (item == null) {
			for (PromoteItem game : PromoteLoader.published) {
				if (!offered.getBoolean(game.url, false) && !PromoteLoader.isInstalled(activity, game)) {
					item = game;
					break;
				}
			}
			if (item == null) {
				return "";
			}
			offered.edit().putBoolean(item.url, true).commit();
		}
		final Uri uri = Uri.parse(item.url);
		AlertDialog.Builder builder = new AlertDialog.Builder(activity).setTitle(item.name)
				.setMessage(item.description)
				.setPositiveButton(R.string.str_yes, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						activity.startActivity(new Intent(Intent.ACTION_VIEW, uri));
					}
				}).setNegativeButton(R.string.str_no, null);
		if (item.iconBitmap != null) {
			builder.setIcon(new BitmapDrawable(activity.getResources(), item.iconBitmap));
		}
		builder.show();
		return item.name;
	}
}
