/*
 * Builds the shared promotion list held in PromoteLoader and refreshes it from a server. It first
 * fills PromoteLoader.promoteItems from a binary cache file in the promo directory, or from a
 * fixed set of items whose bitmaps come from app resources and are copied out to that directory.
 * If the cache is missing or more than a day old, it posts a list request to a randomly chosen
 * host, replaces the list with the reply, and writes the reply back as the new cache. It also
 * starts a background thread for each icon or thumbnail file that is absent; that thread fetches
 * the image and later sets the bitmap on the shared item.
 */
package com.brivavan.promo;

import android.content.Context;
import android.graphics.BitmapFactory;

import com.brivavan.tool.Tool;
import com.brivavan.vendor.R;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Vector;

/**
 * All work happens in run(); the only state kept is the two constructor arguments, while the list
 * and flags it updates are static members of PromoteLoader.
 */
class PromoteLoaderTask implements Runnable {

	/**
	 * Used only to read drawable resources when no cache file exists.
	 */
	private final Context context;
	/**
	 * Passed to PromoteLoader.checkUpdate once loading and refreshing are done.
	 */
	private final String thisPkg;

	PromoteLoaderTask(Context c, String pkg) {
		context = c;
		thisPkg = pkg;
	}

	public void run() {
		PromoteLoader.promoteItems.clear();

		// This one file supplies both the saved item list and, through its modification time, the
		// age checked below to decide whether to contact the server.
		File cache = new File("/sdcard/Android/data/org.brivavan.promo/cache");
		if (cache.exists()) {
			PromoteLoader.promoteItems.removeAllElements();
			System.out
					.println("========================use cache=======================");
			try (DataInputStream cacheDin = new DataInputStream(
					new FileInputStream(cache))) {
				// Layout is an int count followed by one readPreview record per item; it must
				// match what the writer after a successful fetch produces. If a read fails
				// partway, the items read so far stay in the list and init is still marked
				// finished.
				int sum = cacheDin.readInt();
				for (int i = 0; i < sum; i++) {
					PromoteItem item = new PromoteItem();
					item.readPreview(cacheDin);
					// Images are found by the file names stored in each record; a missing file
					// leaves that bitmap unset rather than failing the item.
					if (new File("/sdcard/Android/data/org.brivavan.promo/" + item.iconName).exists()) {
						item.iconBitmap = BitmapFactory.decodeFile("/sdcard/Android/data/org.brivavan.promo/"
								+ item.iconName);
					}
					if (new File("/sdcard/Android/data/org.brivavan.promo/" + item.thumbName).exists()) {
						item.thumbBitmap = BitmapFactory.decodeFile("/sdcard/Android/data/org.brivavan.promo/"
								+ item.thumbName);
					}
					PromoteLoader.promoteItems.add(item);
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Set as soon as the cached items are in place, so readers need not wait for the
			// network step below.
			PromoteLoader.initFinished = true;
			System.out.println("promot system init finish!");
		} else {
			System.out
					.println("========================use default=======================");
			// Incremented before each constructor call, so the thirteen built-in items receive 1
			// through 13 in the order they are added.
			int index = 0;
			PromoteItem initItem = new PromoteItem(
					"Marble Blast - Zodiac Online",
					"ZUMA is online NOW! Play with your friends on Google+!",
					"ZUMA is online NOW! Play with your friends on Google+!",
					"market://details?id=com.brivavan.zuma1", "ic_zuma1.png",
					"promo_zuma1.jpg", "FREE", 500, 0, 2, 12, ++index, 0);
			// Decoding from resources makes the item displayable at once; the copy calls write the
			// same images to disk under the names the item records, so a later cache reload can
			// find them by name.
			initItem.iconBitmap = BitmapFactory.decodeResource(context
					.getResources(), R.drawable.ic_zuma1);
			initItem.thumbBitmap = BitmapFactory.decodeResource(context
					.getResources(), R.drawable.promo_zuma1);
			PromoteLoader.copy(initItem, R.drawable.ic_zuma1,
					"/sdcard/Android/data/org.brivavan.promo/ic_zuma1.png");
			PromoteLoader.copy(initItem, R.drawable.promo_zuma1,
					"/sdcard/Android/data/org.brivavan.promo/promo_zuma1.jpg");
			PromoteLoader.promoteItems.add(initItem);

			initItem = new PromoteItem("Zerg Must Die!",
					"Soldiers of Terran! Prepare for the battle!  All Zerg must die!",
					"Soldiers of Terran! Prepare for the battle!  All Zerg must die!",
					"market://details?id=com.brivavan.zergmustdie",
					"ic_zmd.png", "promo_zmd.jpg", "FREE", 500, 0, 0, 11, ++index,
					0);
			initItem.iconBitmap = BitmapFactory.decodeResource(context
					.getResources(), R.drawable.ic_zmd);
			initItem.thumbBitmap = BitmapFactory.decodeResource(context
					.getResources(), R.drawable.promo_zmd);
			PromoteLoader.copy(initItem, R.drawable.ic_zmd,
					"/sdcard/Android/data/org.brivavan.promo/ic_zmd.png");
			PromoteLoader.copy(initItem, R.drawable.promo_zmd,
					"/sdcard/Android/data/org.brivavan.promo/promo_zmd.jpg");
			PromoteLoader.promoteItems.add(initItem);

			initItem = new PromoteItem("Zuma Game - Temple of Anubis",
					"A must-have to all ZUMA fans!",
					"A must-have to all ZUMA fans!",
					"market://details?id=com.brivavan.zuma0", "ic_zuma0.png",
					"promo_zuma0.jpg", "FREE", 500, 0, 0, 10, ++index, 0);
			initItem.iconBitmap = BitmapFactory.decodeResource(context
					.getResources(), R.drawable.ic_zuma0);
			initItem.thumbBitmap = BitmapFactory.decodeResource(context
					.getResources(), R.drawable.promo_zuma0);
			PromoteLoader.copy(initItem, R.drawable.ic_zuma0,
					"/sdcard/Android/data/org.brivavan.promo/ic_zuma0.png");
			PromoteLoader.copy(initItem, R.drawable.promo_zuma0,
					"/sdcard/Android/data/org.brivavan.promo/promo_zuma0.jpg");
			PromoteLoader.promoteItems.add(initItem);

			initItem = new PromoteItem(
					"Epic Defense - The Wind Spells",
					"The world of elements is waiting for your return! HERO!",
					"The world of elements is waiting for your return! HERO!",
					"market://details?id=com.dreamstudio.epicdefense2",
					"ic_epic2.png", "promo_epic2.png", "FREE", 400, 0, 0, 5, ++index,
					0);
			initItem.iconBitmap = BitmapFactory.decodeResource(context
					.getResources(), R.drawable.ic_epic2);
			initItem.thumbBitmap = BitmapFactory.decodeResource(context
					.getResources(), R.drawable.promo_epic2);
			PromoteLoader.copy(initItem, R.drawable.ic_epic2,
					"/sdcard/Android/data/org.brivavan.promo/ic_epic2.png");
			PromoteLoader.copy(initItem, R.drawable.promo_epic2,
					"/sdcard/Android/data/org.brivavan.promo/promo_epic2.png");
			PromoteLoader.promoteItems.add(initItem);

			initItem = new PromoteItem(
					"Soldiers of Glory: Modern War",
					"This is definitely the terminator of tower defense games!",
					"This is definitely the terminator of tower defense games!",
					"market://details?id=com.brivavan.sogmw",
					"ic_mw.png", "promo_mw.png", "FREE", 400, 0, 0, 6, ++index, 0);
			initItem.iconBitmap = BitmapFactory.decodeResource(context
					.getResources(), R.drawable.ic_mw);
			initItem.thumbBitmap = BitmapFactory.decodeResource(context
					.getResources(), R.drawable.promo_mw);
			PromoteLoader.copy(initItem, R.drawable.ic_mw,
					"/sdcard/Android/data/org.brivavan.promo/ic_mw.png");
			PromoteLoader.copy(initItem, R.drawable.promo_mw,
					"/sdcard/Android/data/org.brivavan.promo/promo_mw.png");
			PromoteLoader.promoteItems.add(initItem);

			initItem = new PromoteItem(
					"Soldiers of Glory: World War 2",
					"Command your troops! Get Medal of Honor! Accomplish the glorious mission!",
					"Command your troops! Get Medal of Honor! Accomplish the glorious mission!",
					"market://details?id=com.brivavan.soldierofglory",
					"ic_soldier.png", "promo_sog.png", "$3.99", 1000, 0, 0, 0,
					++index, 0);
			initItem.iconBitmap = BitmapFactory.decodeResource(context
					.getResources(), R.drawable.ic_soldier);
			initItem.thumbBitmap = BitmapFactory.decodeResource(context
					.getResources(), R.drawable.promo_sog);
			PromoteLoader.copy(initItem, R.drawable.ic_soldier,
					"/sdcard/Android/data/org.brivavan.promo/ic_soldier.png");
			PromoteLoader.copy(initItem, R.drawable.promo_sog,
					"/sdcard/Android/data/org.brivavan.promo/promo_sog.png");
			PromoteLoader.promoteItems.add(initItem);

			initItem = new PromoteItem(
					"Soldiers of Glory: WW II Free",
					"Command your troops! Get Medal of Honor! Accomplish the glorious mission!",
					"Command your troops! Get Medal of Honor! Accomplish the glorious mission!",
					"market://details?id=com.brivavan.soldierofgloryfree",
					"ic_soldier_free.png", "promo_sog.png", "FREE", 300, 0, 0, 1, ++index, 0);
			initItem.iconBitmap = BitmapFactory.decodeResource(context
					.getResources(), R.drawable.ic_soldier_free);
			initItem.thumbBitmap = BitmapFactory.decodeResource(context
					.getResources(), R.drawable.promo_sog);
			PromoteLoader.copy(initItem, R.drawable.ic_soldier_free,
					"/sdcard/Android/data/org.brivavan.promo/ic_soldier_free.png");
			PromoteLoader.copy(initItem, R.drawable.promo_sog,
					"/sdcard/Android/data/org.brivavan.promo/promo_sog.png");
			PromoteLoader.promoteItems.add(initItem);

			initItem = new PromoteItem(
					"Epic Defense - The Elements",
					"This is a Tower Defense game you\u2019ve never played before!",
					"This is a Tower Defense game you\u2019ve never played before.",
					"market://details?id=com.dreamstudio.epicdefense",
					"ic_epic.png", "promo_epic.png", "FREE", 400, 0, 0, 3, ++index, 0);
			initItem.iconBitmap = BitmapFactory.decodeResource(context
					.getResources(), R.drawable.ic_epic);
			initItem.thumbBitmap = BitmapFactory.decodeResource(context
					.getResources(), R.drawable.promo_epic);
			PromoteLoader.copy(initItem, R.drawable.ic_epic,
					"/sdcard/Android/data/org.brivavan.promo/ic_epic.png");
			PromoteLoader.copy(initItem, R.drawable.promo_epic,
					"/sdcard/Android/data/org.brivavan.promo/promo_epic.png");
			PromoteLoader.promoteItems.add(initItem);

			initItem = new PromoteItem(
					"Galaxy Wars Tower Defense",
					"A Space Sci-Fi Tower Defense with Stunning Graphics and Super Big Maps!",
					"A Space Sci-Fi Tower Defense with Stunning Graphics and Super Big Maps!",
					"market://details?id=com.brivavan.galaxywars",
					"ic_galaxywars.png", "promo_gw.png", "FREE", 400, 0, 0, 2, ++index, 0);
			initItem.iconBitmap = BitmapFactory.decodeResource(context
					.getResources(), R.drawable.ic_galaxywars);
			initItem.thumbBitmap = BitmapFactory.decodeResource(context
					.getResources(), R.drawable.promo_gw);
			PromoteLoader.copy(initItem, R.drawable.ic_galaxywars,
					"/sdcard/Android/data/org.brivavan.promo/ic_galaxywars.png");
			PromoteLoader.copy(initItem, R.drawable.promo_gw,
					"/sdcard/Android/data/org.brivavan.promo/promo_gw.png");
			PromoteLoader.promoteItems.add(initItem);

			initItem = new PromoteItem(
					"Little Commander: World War II TD",
					"This is a tower defense game in very cute style, you will like it!",
					"This is a tower defense game in very cute style, you will like it!",
					"market://details?id=com.brivavan.littlesoldiers",
					"ic_ls.png", "promo_ls.png", "FREE", 400, 0, 0, 4, ++index, 0);
			initItem.iconBitmap = BitmapFactory.decodeResource(context
					.getResources(), R.drawable.ic_ls);
			initItem.thumbBitmap = BitmapFactory.decodeResource(context
					.getResources(), R.drawable.promo_ls);
			PromoteLoader.copy(initItem, R.drawable.ic_ls,
					"/sdcard/Android/data/org.brivavan.promo/ic_ls.png");
			PromoteLoader.copy(initItem, R.drawable.promo_ls,
					"/sdcard/Android/data/org.brivavan.promo/promo_ls.png");
			PromoteLoader.promoteItems.add(initItem);

			initItem = new PromoteItem(
					"Soldiers of Glory: World War 2 Halloween Version",
					"World War 2 Defense Game Halloween version! Kill Nazi Zombies! Defend your homeland!",
					"World War 2 Defense Game Halloween version! Kill Nazi Zombies! Defend your homeland!",
					"market://details?id=com.brivavan.sogzb",
					"ic_sogzb.png", "promo_sogzb.png", "$3.99", 1000, 0, 0, 7, ++index,
					0);
			initItem.iconBitmap = BitmapFactory.decodeResource(context
					.getResources(), R.drawable.ic_sogzb);
			initItem.thumbBitmap = BitmapFactory.decodeResource(context
					.getResources(), R.drawable.promo_sogzb);
			PromoteLoader.copy(initItem, R.drawable.ic_sogzb,
					"/sdcard/Android/data/org.brivavan.promo/ic_sogzb.png");
			PromoteLoader.copy(initItem, R.drawable.promo_sogzb,
					"/sdcard/Android/data/org.brivavan.promo/promo_sogzb.png");
			PromoteLoader.promoteItems.add(initItem);

			initItem = new PromoteItem(
					"Soldiers of Glory: World War 2 Halloween Free",
					"World War 2 Defense Game Halloween version! Kill Nazi Zombies! Defend your homeland!",
					"World War 2 Defense Game Halloween version! Kill Nazi Zombies! Defend your homeland!",
					"market://details?id=com.brivavan.sogzbfree",
					"ic_sogzb.png", "promo_sogzb.png", "FREE", 300, 0, 0, 8, ++index, 0);
			initItem.iconBitmap = BitmapFactory.decodeResource(context
					.getResources(), R.drawable.ic_sogzbfree);
			initItem.thumbBitmap = BitmapFactory.decodeResource(context
					.getResources(), R.drawable.promo_sogzb);
			PromoteLoader.copy(initItem, R.drawable.ic_sogzb,
					"/sdcard/Android/data/org.brivavan.promo/ic_sogzb.png");
			PromoteLoader.copy(initItem, R.drawable.promo_sogzb,
					"/sdcard/Android/data/org.brivavan.promo/promo_sogzb.png");
			PromoteLoader.promoteItems.add(initItem);

			initItem = new PromoteItem("Bubble Bear Deluxe",
					"This is another classic bubble match-three game with lovely theme.",
					"This is another classic bubble match-three game with lovely theme.",
					"market://details?id=com.dreamstudio.bubblebear",
					"ic_bubble.png", "promo_bubble.png", "FREE", 300, 0, 0, 9, ++index, 0);
			initItem.iconBitmap = BitmapFactory.decodeResource(context
					.getResources(), R.drawable.ic_bubble);
			initItem.thumbBitmap = BitmapFactory.decodeResource(context
					.getResources(), R.drawable.promo_bubble);
			PromoteLoader.copy(initItem, R.drawable.ic_bubble,
					"/sdcard/Android/data/org.brivavan.promo/ic_bubble.png");
			PromoteLoader.copy(initItem, R.drawable.promo_bubble,
					"/sdcard/Android/data/org.brivavan.promo/promo_bubble.png");
			PromoteLoader.promoteItems.add(initItem);

			// This branch never creates the cache file, so the age check below always falls
			// through to a server fetch after the built-in list is shown.
			PromoteLoader.initFinished = true;
		}

		// Called once here with the cached or built-in list in place, and again at the end whether
		// or not the fetch succeeded.
		PromoteLoader.swap();

		// The window is 24*60*60*1000 = 86,400,000 ms; for example, a cache written five hours ago
		// is 18,000,000 ms old, so the server is skipped.
		if (cache.exists()
				&& System.currentTimeMillis() - cache.lastModified() < 24 * 60 * 60 * 1000) {
			System.out.println("modify time="
					+ (System.currentTimeMillis() - cache.lastModified()));
			PromoteLoader.initFinished = true;
			System.out.println("promot system init finish!");
		} else {
			try {
				// Creating the directory first gives the moved files, downloaded images and the
				// new cache file a parent to live in.
				File dir = new File("/sdcard/Android/data/org.brivavan.promo/");
				if (!dir.exists()) {
					dir.mkdirs();
				}

				//move old files
				File oldDir = new File("/sdcard/brivavan/promote/");
				// Each file keeps its name, so images already present there are found by the
				// exists() checks below instead of being downloaded again; renameTo results are
				// not checked.
				if(oldDir.exists()){
					File[] list = oldDir.listFiles();
					for(int i=0;i<list.length;i++){
						list[i].renameTo(new File("/sdcard/Android/data/org.brivavan.promo/"+list[i].getName()));
					}
				}
				
				String[] hosts = {
						"http://promote.example/promote/greet",
						"http://promote.example/promote/greet",
						"http://promote.example/promote/greet",
						"http://promote.example/promote/greet",
						"http://promote01.example/promote/greet",
						"http://promote02.example/promote/greet",
						"http://promote03.example/promote/greet",
						"http://promote04.example/promote/greet",
						"http://promote05.example/promote/greet",
						"http://promote06.example/promote/greet",
						 "http://promote10.example/promote/greet",
						 "http://promote11.example/promote/greet",
						 "http://promote12.example/promote/greet",
						 "http://promote13.example/promote/greet",
						 "http://promote14.example/promote/greet",
						 "http://promote15.example/promote/greet",
						 "http://promote16.example/promote/greet",
						 "http://promote17.example/promote/greet",
						 "http://promote18.example/promote/greet",
						 "http://promote19.example/promote/greet",
					};
				// pick one of the mirrors at random
				String host = hosts[Tool.getRandom(hosts.length)];
				// Any exception from here through the cache write lands in the outer catch; if it
				// occurs before the shared list is replaced, the earlier list remains.
				URL url = new URL(host);
				System.out.println("visit "+host);
				HttpURLConnection conn = (HttpURLConnection) url
						.openConnection();
				// The list request body is a single byte 2; the image requests made by the
				// download threads send byte 1 followed by the item's full record.
				conn.setRequestMethod("POST");
				conn.setDoInput(true);
				conn.setDoOutput(true);
				DataOutputStream dou = new DataOutputStream(conn
						.getOutputStream());
				dou.writeByte(2);
				dou.flush();
				dou.close();
				DataInputStream din = new DataInputStream(conn.getInputStream());
				// Status 0 means a list follows and 1 means the server refused; any other value
				// matches neither case and leaves the list unchanged.
				switch (din.readInt()) {
				case 0:
					System.out
							.println("============================================已经连接到服务器=======");

					// The item count is sent as a single byte.
					int sum = din.readByte();
					System.out.println("sum= " + sum);
					// Collected separately so the shared list keeps its earlier items until every
					// record has been parsed, then it is swapped in all at once.
					Vector<PromoteItem> items = new Vector<PromoteItem>();
					for (int i = 0; i < sum; i++) {
						PromoteItem item = new PromoteItem();
						item.readPreview(din);
						item.print();
						items.add(item);

						File iconFile = new File("/sdcard/Android/data/org.brivavan.promo/"
								+ item.iconName);

						// The canonical-path check runs before exists(), so a name that resolves
						// outside the promo directory is neither read nor written; the item is
						// still kept, just without that bitmap.
						if (!isInPromoDir(iconFile)) {
							System.out.println("skip " + item.iconName);
						} else if (!iconFile.exists()) {
							// Downloading on a separate thread lets the listing loop continue; the
							// bitmap therefore arrives after the list and cache have already been
							// stored.
							new Thread(new Runnable() {

								// These fields are filled by init rather than captured from the
								// loop, and init returns this, so creating, configuring and
								// starting the thread fit in a single chained expression.
								String host;
								PromoteItem item;
								File file;

								public void run() {
									try {
										URL url = new URL(host);
										HttpURLConnection conn = (HttpURLConnection) url
												.openConnection();
										conn.setRequestMethod("POST");
										conn.setRequestProperty("Content-Type",
												"application/octet-stream");
										conn.setDoInput(true);
										conn.setDoOutput(true);

										DataOutputStream dou = new DataOutputStream(
												conn.getOutputStream());
										dou.writeByte(1);
										// The icon and thumbnail threads for one item each set
										// type and then serialize the same object; holding the
										// item's lock keeps the other thread from changing type
										// between the assignment and writeFull.
										synchronized (item) {
											item.type = 0;
											item.writeFull(dou);
										}
										dou.flush();
										dou.close();

										DataInputStream din = new DataInputStream(
												conn.getInputStream());
										// On status 0 the reply is an int byte length followed by
										// the image bytes; on status 1 no file is opened, so
										// exists() stays false and the next refresh asks again.
										switch (din.readInt()) {
										case 0:
											try (DataOutputStream iconOut = new DataOutputStream(
													new FileOutputStream(file))) {
												// Copies in 1024-byte chunks. Example: a 2500-byte
												// image reads 1024, 1024 and 452 bytes while
												// imageSize goes 2500, 1476, 452, -572, and the
												// progress passed in is 0, 40 and 81.
												byte[] data = new byte[1024];
												int count = 0;
												int imageSize = din.readInt();
												while (imageSize > 0) {
													Tool.drawLoadingMsg(count
															* 100 / (count + imageSize),
															PromoteLoader.paint,
															NDEVice.SCREEN_WIDTH,
															NDEVice.SCREEN_HEIGHT);
													// readFully blocks until the whole chunk arrives, so
													// each write receives exactly the bytes asked for.
													din.readFully(data, 0,
															Tool.min(imageSize,
																	1024));
													iconOut.write(data, 0, Tool.min(
															imageSize, 1024));
													// Subtracting a full 1024 even after a short final
													// chunk drives the remainder to zero or below, which
													// ends the loop.
													imageSize -= 1024;
													count += 1024;
												}
												System.out.println("完成读取"
														+ item.iconName);
											}
											// Decoded only after the try block has closed the file
											// stream, so the complete image is on disk first.
											item.iconBitmap = BitmapFactory
													.decodeFile("/sdcard/Android/data/org.brivavan.promo/"
															+ item.iconName);
											break;
										case 1:
											System.out.println("============================================读取"
													+ item.iconName + "失败");
											break;
										}
										conn.disconnect();
									} catch (IOException e) {
										// Removes a partly written image so a later exists() check
										// does not treat a truncated file as already cached.
										file.delete();
										System.out.println("============================================无法连接到服务器");
										e.printStackTrace();
									}
								}

								Runnable init(String host, PromoteItem item,
										File file) {
									this.host = host;
									this.item = item;
									this.file = file;
									return this;
								}
							}.init(host, item, iconFile)).start();
						} else {
							item.iconBitmap = BitmapFactory
									.decodeFile("/sdcard/Android/data/org.brivavan.promo/" + item.iconName);
						}

						File thumbFile = new File("/sdcard/Android/data/org.brivavan.promo/"
								+ item.thumbName);
						if (!isInPromoDir(thumbFile)) {
							System.out.println("skip " + item.thumbName);
						} else if (!thumbFile.exists()) {
							// Same exchange as the icon thread, with type 1 selecting the
							// thumbnail and the result stored in thumbBitmap.
							new Thread(new Runnable() {

								String host;
								PromoteItem item;
								File file;

								public void run() {
									try {
										URL url = new URL(host);
										HttpURLConnection conn = (HttpURLConnection) url
												.openConnection();
										conn.setRequestMethod("POST");
										conn.setRequestProperty("Content-Type",
												"application/octet-stream");
										conn.setDoInput(true);
										conn.setDoOutput(true);

										DataOutputStream dou = new DataOutputStream(
												conn.getOutputStream());
										dou.writeByte(1);
										synchronized (item) {
											item.type = 1;
											item.writeFull(dou);
										}
										dou.flush();
										dou.close();

										DataInputStream din = new DataInputStream(
												conn.getInputStream());
										switch (din.readInt()) {
										case 0:
											byte[] data = new byte[1024];
											try (DataOutputStream thumbOut = new DataOutputStream(
													new FileOutputStream(file))) {
												int size = din.readInt();
												int count = 0;
												// Same chunking and progress arithmetic as the icon
												// loop: the remainder drops by 1024 per pass while
												// count rises by 1024.
												while (size > 0) {
													Tool.drawLoadingMsg(count
															* 100 / (count + size),
															PromoteLoader.paint,
															NDEVice.SCREEN_WIDTH,
															NDEVice.SCREEN_HEIGHT);
													din.readFully(data, 0,
															Tool.min(size, 1024));
													thumbOut.write(data, 0, Tool
															.min(size, 1024));
													size -= 1024;
													count += 1024;
												}
												System.out.println("完成读取"
														+ item.thumbName);
											}
											item.thumbBitmap = BitmapFactory
													.decodeFile("/sdcard/Android/data/org.brivavan.promo/"
															+ item.thumbName);
											break;
										case 1:
											System.out.println("============================================读取"
													+ item.thumbName + "失败");
											break;
										}
										conn.disconnect();
									} catch (IOException e) {
										file.delete();
										System.out.println("============================================无法连接到服务器");
										e.printStackTrace();
									}
								}

								Runnable init(String host, PromoteItem item,
										File file) {
									this.host = host;
									this.item = item;
									this.file = file;
									return this;
								}
							}.init(host, item, thumbFile)).start();
						} else {
							item.thumbBitmap = BitmapFactory
									.decodeFile("/sdcard/Android/data/org.brivavan.promo/" + item.thumbName);
						}
						// Only affects which message is logged; the item is added either way.
						if (item.type != 0) {
							System.out
									.println("============================================抓取列表完成1个,符合推广条件"
											+ item.type + "=======");
						} else {
							System.out
									.println("============================================抓取列表完成1个=======");
						}
					}
					// Clear and addAll act on the shared list directly, so for a moment between
					// the two calls it is empty.
					PromoteLoader.promoteItems.clear();
					PromoteLoader.promoteItems.addAll(items);

					// Opening the output stream truncates the file; the int count and writePreview
					// records follow the same layout read at startup, and the fresh modification
					// time restarts the one-day window.
					cache = new File("/sdcard/Android/data/org.brivavan.promo/cache");
					if (!cache.exists()) {
						cache.createNewFile();
					}
					DataOutputStream cacheDou = new DataOutputStream(
							new FileOutputStream(cache));
					cacheDou.writeInt(items.size());
					for (int i = 0; i < items.size(); i++) {
						items.get(i).writePreview(cacheDou);
					}
					cacheDou.close();

					break;
				case 1:
					System.out.println("list fail");
					break;
				}
				conn.disconnect();
			} catch (Exception e) {
				System.out
						.println("============================================无法连接到服务器=======");
				e.printStackTrace();
			}
		}
		// Reached on every path, including a failed or skipped fetch, so initFinished ends true
		// and the update check always runs.
		PromoteLoader.swap();
		PromoteLoader.initFinished = true;
		PromoteLoader.checkUpdate(thisPkg);
		System.out.println("promot system init finish!");
	}

	/**
	 * Guards every server-supplied image name before it is used as a path for reading or writing.
	 */
	private static boolean isInPromoDir(File file) throws IOException {
		String base = new File("/sdcard/Android/data/org.brivavan.promo/")
				.getCanonicalPath() + File.separator;
		// The trailing separator on the base means a sibling directory whose name merely begins
		// with the same text is rejected; the directory's own path, which lacks that separator, is
		// rejected as well.
		return file.getCanonicalPath().startsWith(base);
	}

}
