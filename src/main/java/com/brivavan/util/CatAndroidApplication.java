package com.brivavan.util;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;

import com.badlogic.gdx.backends.android.AndroidApplication;

/**
 * The maker's base activity for its libGDX games.
 */
public class CatAndroidApplication extends AndroidApplication {

	/** Asks whether to quit: yes exits the game, no closes the dialog. */
	public void showExitDialog(Activity activity) {
		new AlertDialog.Builder(activity).setMessage("Exit the game?")
				.setPositiveButton(android.R.string.yes, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						exit();
					}
				}).setNegativeButton(android.R.string.no, new DialogInterface.OnClickListener() {
					public void onClick(DialogInterface dialog, int which) {
						dialog.cancel();
					}
				}).show();
	}
}
