/*
 * Started service that waits on a background thread until PromoteLoader.initFinished is set,
 * checking every 200 ms. It then posts one notification for the first published game not installed
 * and stops itself. START_NOT_STICKY keeps the system from restarting it after it is killed.
 */
package com.brivavan.promo;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.Uri;
import android.os.IBinder;

import com.brivavan.vendor.R;

/**
 * Once the promotions have loaded, posts one status-bar notification for a published game that is not
 * installed; it opens the game's market page.
 */
public class PromoteService extends Service {
	/**
	 * A fixed id, so a later notification replaces the earlier one instead of adding another.
	 */
	private static final int NOTIFICATION_ID = 1;

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		new Thread(new Runnable() {
			public void run() {
				try {
					// initFinished is volatile, so this loop sees the loader's write. An interrupt
					// ends the thread without notifying or stopping the service.
					while (!PromoteLoader.initFinished) {
						Thread.sleep(200);
					}
				} catch (InterruptedException e) {
					return;
				}
				notifyGame();
				stopSelf();
			}
		}).start();
		return START_NOT_STICKY;
	}

	private void notifyGame() {
		for (PromoteItem item : PromoteLoader.published) {
			if (!PromoteLoader.isInstalled(this, item)) {
				PendingIntent open = PendingIntent.getActivity(this, 0,
						new Intent(Intent.ACTION_VIEW, Uri.parse(item.url)), 0);
				Notification notification = new Notification.Builder(this).setSmallIcon(R.drawable.ic_ls)
						.setContentTitle(item.name).setContentText(item.shortDescription)
						.setContentIntent(open).setAutoCancel(true).build();
				((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).notify(NOTIFICATION_ID,
						notification);
				// Stops after the first match, so at most one game is notified per start.
				return;
			}
		}
	}
}
