/*
 * Builds one ACTION_SEND intent with a subject, a text and an optional single recipient. It types
 * the intent as a PNG picture or as plain text, then starts it through a system chooser with the
 * given title, so the user picks which app sends it.
 */
package com.brivavan.util;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import java.io.File;

/**
 * Sends a text, or a picture with a text, through the apps that share.
 */
public class Share {
	public static void sharePic(Context context, File pic, String title, String subject, String text,
			String email) {
		Intent intent = message(subject, text, email).setType("image/png");
		intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(pic));
		context.startActivity(Intent.createChooser(intent, title));
	}

	public static void shareText(Context context, String title, String subject, String text, String email) {
		context.startActivity(Intent.createChooser(message(subject, text, email).setType("text/plain"), title));
	}

	private static Intent message(String subject, String text, String email) {
		Intent intent = new Intent(Intent.ACTION_SEND);
		intent.putExtra(Intent.EXTRA_SUBJECT, subject);
		intent.putExtra(Intent.EXTRA_TEXT, text);
		// A null or empty address adds no EXTRA_EMAIL, so the receiving app leaves the recipient
		// to the user.
		if (email != null && email.length() > 0) {
			intent.putExtra(Intent.EXTRA_EMAIL, new String[] { email });
		}
		return intent;
	}
}
