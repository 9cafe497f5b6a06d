/*
 * Hosts the game's OpenGL view in a full-screen activity and acts as the bridge the game core
 * calls for dialogs, toasts, ads, sharing, point purchases, rewards and language setup. Most calls
 * can arrive off the UI thread, so they post a message code to the handler field, which builds the
 * widgets on the main thread; a few use runOnUiThread instead. Purchases take one of two paths
 * chosen by useTapJoy: in-app billing, whose result reaches DungeonsPurchaseObserver and is
 * credited from the SKU kept in mSku, or a bundled coin plugin that gets a product bundle and
 * later leaves earned coins in a shared file read back in onResume. Every credit ends in the
 * cover's point store followed by saveShopRMS. laterInit must have run before onResume will read
 * that coin file.
 */
package com.brivavan.littlesoldiers;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.opengl.GLSurfaceView;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.badlogic.gdx.Application;
import com.brivavan.common.GameBean;
import com.brivavan.common.PromoteActivity;
import com.brivavan.common.RewardHandler;
import com.brivavan.common.Storage;
import com.brivavan.engine.Global;
import com.brivavan.engine.Sys;
import com.brivavan.littlesoldiers.lan.CN_TW;
import com.brivavan.littlesoldiers.lan.CN_ZH;
import com.brivavan.littlesoldiers.lan.EN;
import com.brivavan.littlesoldiers.lan.JP;
import com.brivavan.littlesoldiers.lan.KR;
import com.brivavan.payment.BillingService;
import com.brivavan.payment.Consts;
import com.brivavan.payment.PurchaseDatabase;
import com.brivavan.payment.PurchaseObserver;
import com.brivavan.payment.ResponseHandler;
import com.brivavan.plugins.coins.BrivaVanAlipayActivity;
import com.brivavan.promo.PromoteLoader;
import com.brivavan.promo.PromoteNotification;
import com.brivavan.promo.ServiceStarter;
import com.brivavan.util.AndroidTools;
import com.brivavan.util.CatAndroidApplication;
import com.brivavan.util.Share;
import com.brivavan.vendor.R;
import com.brivavan.vendor.Vendor;
import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.mobclick.android.MobclickAgent;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.util.Date;
import java.util.Locale;
import java.util.Vector;

/**
 * The game core reaches this activity through the RewardHandler, Application and ILSDefenseHandler
 * interfaces; the one live instance is also held in the static field below.
 */
public class LSActivity extends CatAndroidApplication implements RewardHandler,
		Application, ILSDefenseHandler {

	/**
	 * Assigned in onCreate, so getInstance returns null before that; the purchase wait dialog and
	 * plugin code use it as their Context.
	 */
	private static LSActivity instance;
	private static final String TAG = "Little Soldiers";
	private LSDefenseMain main;
	/**
	 * Daily-slot cache read by dailyAvailable: refilled from PromoteActivity.beans whenever that
	 * list has entries, otherwise loaded from storage once while empty.
	 */
	public Storage storage = new Storage();
	public Vector<GameBean> beans = new Vector<GameBean>();
	/**
	 * Message codes for the handler below; each selects one case of its switch.
	 */
	public final int SHOW_AD = 1;
	public final int HIDE_AD = 2;
	private final int SHOW_UPGRADE = 3;
	private final int SHOW_TOAST = 4;
	private final int SHOW_SHOP_INFO = 6;
	private final int SHOW_CAP = 7;
	private final int SHOW_EXIT = 9;
	private final int SHOW_COMFIRM_DIALOG = 10;
	private final int SHOW_DAILY_DIALOG = 11;
	private final int LATER_INIT = 13;
	private final int SHOW_RATE_DIALOG = 14;
	private final int SHOW_PURCHASE_DIALOG = 15;
	private final int HIDE_PURCHASE_DIALOG = 16;
	/**
	 * Picks the purchase path in buy: true means in-app billing, false sends every purchase to the
	 * coin plugin. _laterInit sets it to false, and being static it lasts for the whole process.
	 */
	public static boolean useTapJoy = true;
	
	/**
	 * Set when the player accepts the rate dialog; the next onResume pays 500 points once and
	 * clears it.
	 */
	private boolean feedbackPlan;
	private AdView adView;
	private FrameLayout game;
	private LinearLayout tapjoyAd;
	private LinearLayout wapsAd;
	private View gameView;
	/**
	 * Set only when initializeForView returns a GLSurfaceView; pause and resume are forwarded to
	 * it only in that case.
	 */
	private GLSurfaceView gameSurfaceView;
	private boolean inited;
	/**
	 * Built with the activity on the main thread, so handleMessage runs there; public methods post
	 * codes to it so threads such as the render thread never touch views directly.
	 */
	protected Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case SHOW_AD:
				adView.setVisibility(View.VISIBLE);
				break;
			case HIDE_AD:
				adView.setVisibility(View.INVISIBLE);
				break;
			case SHOW_CAP: {
				// obj is the captured File; a null file shows nothing. The dialog previews the
				// picture, shows its path and takes text from the player before sharing.
				final File file = (File) msg.obj;
				if (file != null) {
					final Dialog dialog = new Dialog(LSActivity.this);
					dialog.setTitle(R.string.share_title);
					RelativeLayout layout = (RelativeLayout) View.inflate(
							LSActivity.this, R.layout.cap_share, null);
					dialog.setContentView(layout);
					final TextView txt = (TextView) layout
							.findViewById(R.id.textView1);
					txt.setText(file.getPath());
					final ImageView img = (ImageView) layout
							.findViewById(R.id.imageView1);
					final Bitmap bitmap = BitmapFactory.decodeFile(file
							.getPath());
					img.setImageBitmap(bitmap);
					final EditText editText = (EditText) layout
							.findViewById(R.id.editText1);

					ImageButton btn = (ImageButton) layout
							.findViewById(R.id.imageButton1);
					btn.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// The player's text gets the device model appended before it is passed
							// to Share.sharePic.
							Share.sharePic(
									LSActivity.this,
									file,
									getString(R.string.share_title),
									getString(R.string.share_email_title),
									editText.getText().toString() + " \n Send By " + Build.MODEL,
									getString(R.string.email));
						}
					});

					ImageButton btn2 = (ImageButton) layout
							.findViewById(R.id.imageButton2);
					btn2.setOnClickListener(new View.OnClickListener() {

						@Override
						public void onClick(View v) {
							// Recycling frees the preview's pixel memory once the dialog is gone;
							// the bitmap must not be drawn after this.
							dialog.dismiss();
							bitmap.recycle();
						}
					});

					dialog.show();
				}
			}
				break;
			case SHOW_TOAST:
				// arg1 carries the Toast duration chosen by the sender: LENGTH_LONG from
				// showToast, LENGTH_SHORT from the store fallbacks.
				Toast.makeText(LSActivity.this, msg.obj.toString(), msg.arg1)
						.show();
				break;
			case SHOW_SHOP_INFO: {
				// Shop notice with three buttons: buy points moves the cover to state 11, the
				// second only closes, the third opens the reward screen.
				String info = (String) msg.obj;
				AlertDialog dlg = new AlertDialog.Builder(LSActivity.this)
						.create();
				dlg.setTitle(LSActivity.this.getString(R.string.str_tips));
				dlg.setMessage(info);
				DialogInterface.OnClickListener lis = new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						arg0.cancel();
						main.game.cover.setState(11);
					}
				};
				dlg.setButton(LSActivity.this.getString(R.string.str_buypoints),
						lis);
				DialogInterface.OnClickListener lis2 = new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						arg0.cancel();
					}
				};
				dlg.setButton2(LSActivity.this.getString(R.string.str_knowthat),
						lis2);
				DialogInterface.OnClickListener lis3 = new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						showRewardView();
						arg0.cancel();
					}
				};
				dlg.setButton3(LSActivity.this.getString(R.string.str_freePoints),
						lis3);
				dlg.show();
			}
				break;
			case SHOW_COMFIRM_DIALOG: {
				// obj is the varargs array from showConfirmDialog: title, message, first button
				// label and an optional second label; fewer than three entries throws here. Both
				// buttons only close the dialog.
				String[] infos = (String[]) msg.obj;
				AlertDialog dlg = new AlertDialog.Builder(LSActivity.this)
						.create();
				dlg.setTitle(infos[0]);
				dlg.setMessage(infos[1]);
				DialogInterface.OnClickListener lis = new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						arg0.cancel();
					}
				};
				dlg.setButton(infos[2], lis);

				// A fourth string adds a second button; strings past the fourth are ignored.
				if (infos.length >= 4) {
					DialogInterface.OnClickListener lis2 = new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface arg0, int arg1) {
							arg0.cancel();
						}
					};
					dlg.setButton2(infos[3], lis2);
				}
				dlg.show();
			}
				break;
			case SHOW_DAILY_DIALOG: {
				// Accepting opens the reward screen; either button closes the dialog, as
				// AlertDialog buttons do by default.
				AlertDialog dlg = new AlertDialog.Builder(LSActivity.this)
						.create();
				dlg.setTitle(LSActivity.this.getString(R.string.str_gift));
				dlg.setMessage(LSActivity.this.getString(R.string.str_rate));

				DialogInterface.OnClickListener lis = new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						showRewardView();
					}
				};
				dlg.setButton(LSActivity.this.getString(R.string.str_yes), lis);
				DialogInterface.OnClickListener lis2 = new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						arg0.cancel();
					}
				};
				dlg.setButton2(LSActivity.this.getString(R.string.str_no), lis2);
				dlg.show();
			}
				break;
			case SHOW_EXIT:
				showExitDialog(LSActivity.this);
				break;
			case LATER_INIT:
				_laterInit();
				break;
			case SHOW_RATE_DIALOG: {
				// Accepting opens the store page and sets feedbackPlan, so the 500-point reward is
				// paid in onResume when the player comes back.
				AlertDialog dlg = new AlertDialog.Builder(LSActivity.this)
						.create();
				dlg.setTitle(LSActivity.this.getString(R.string.str_feedback));
				dlg.setMessage(LSActivity.this.getString(R.string.str_rate));
				DialogInterface.OnClickListener lis = new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						showDetails("market://details?id=com.brivavan.littlesoldiers");
						feedbackPlan = true;
						arg0.cancel();
					}
				};
				dlg.setButton(LSActivity.this.getString(R.string.str_yes), lis);
				DialogInterface.OnClickListener lis2 = new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						arg0.cancel();
					}
				};
				dlg.setButton2(LSActivity.this.getString(R.string.str_no), lis2);
				dlg.show();
			}
				break;
			case SHOW_PURCHASE_DIALOG:
				// The progress dialog is created on first use and then reused; hide keeps it for
				// the next purchase instead of dismissing it.
				if (purchaseDialog == null) {
					purchaseDialog = new ProgressDialog(LSActivity.getInstance());
					purchaseDialog.setMessage(getString(R.string.str_pleasewait));
				}
				purchaseDialog.show();
				break;
			case HIDE_PURCHASE_DIALOG:
				if (purchaseDialog != null) {
					purchaseDialog.hide();
				}
				break;
			}
		}
	};

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, so the window is set up first;
		// keep-screen-on stops the display sleeping during play.
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.getWindow().clearFlags(
				WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN);
		this.getWindow().setFlags(
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		RelativeLayout layout = (RelativeLayout) LayoutInflater.from(this)
				.inflate(R.layout.game, null);
		setContentView(layout);
		// The game view goes into the gameView frame; the ad banner is added to the same frame
		// later so it draws on top.
		game = (FrameLayout) findViewById(R.id.gameView);
		tapjoyAd = (LinearLayout) findViewById(R.id.tapjoyAd);
		wapsAd = (LinearLayout) findViewById(R.id.wapsAd);
		main = new LSDefenseMain(this);
		gameView = initializeForView(main, false);
		game.addView(gameView);

		if (gameView instanceof GLSurfaceView) {
			gameSurfaceView = (GLSurfaceView) gameView;
		}

		// instance is assigned only after LSDefenseMain has been built.
		instance = this;
		mHandler = new Handler();
		// The observer is registered here and again in onStart. A false checkBillingSupported sets
		// cantPurchase, so buy falls back to enterTapJoyOffers.
		mDungeonsPurchaseObserver = new DungeonsPurchaseObserver(mHandler);
		mBillingService = new BillingService();
		mBillingService.setContext(this);

		mPurchaseDatabase = new PurchaseDatabase(this);

		ResponseHandler.register(mDungeonsPurchaseObserver);

		if (!mBillingService.checkBillingSupported()) {
			cantPurchase = true;
			System.out
					.println("=========================NOT SUPPORT!!! mBillingService.checkBillingSupported()");
		}

		// Banner pinned to the top of the game frame; SHOW_AD and HIDE_AD later switch only its
		// visibility and never reload it.
		adView = new AdView(this, AdSize.BANNER, "YOUR_ADMOB_PUBLISHER_ID");
		RelativeLayout.LayoutParams param = new RelativeLayout.LayoutParams(
				RelativeLayout.LayoutParams.WRAP_CONTENT,
				RelativeLayout.LayoutParams.WRAP_CONTENT);
		param.addRule(RelativeLayout.ALIGN_PARENT_TOP);

		game.addView(adView, param);
		AdRequest adRequest = new AdRequest();
		adView.loadAd(adRequest);
	}

	private boolean isLaterInited;
	private Handler mHandler;

	@Override
	public void laterInit() {
		// Defers the promo setup to the main thread through LATER_INIT.
		handler.sendEmptyMessage(LATER_INIT);
	}

	public void _laterInit() {
		// Moves buy onto the plugin path and starts the promo services, then sets isLaterInited,
		// which allows onResume to read the plugin coin file.
		useTapJoy = false;
		ServiceStarter.start(this, getPackageName(), true);
		PromoteLoader.init(this, getPackageName(), true);
		PromoteNotification.init(this);

		isLaterInited = true;
	}

	@Override
	public void showPromoteDialog() {
		// Runs on the UI thread; a MobclickAgent event is sent only when showDialog returns a
		// non-empty string.
		runOnUiThread(new Runnable() {
			public void run() {
				String str = PromoteNotification.showDialog(getInstance());
				if (!"".equals(str)) {
					notifyEvents("promote_dialog", str);
				}
			}
		});
	}

	private PurchaseDatabase mPurchaseDatabase;
	private BillingService mBillingService;
	private DungeonsPurchaseObserver mDungeonsPurchaseObserver;
	/**
	 * Each product in the catalog is either MANAGED or UNMANAGED.
	 */
	private enum Managed {
		MANAGED, UNMANAGED
	}

	/**
	 * A {@link PurchaseObserver} that receives billing callbacks and credits
	 * the purchased points.
	 */
	private class DungeonsPurchaseObserver extends PurchaseObserver {
		public DungeonsPurchaseObserver(Handler handler) {
			super(LSActivity.this, handler);
		}

		@Override
		public void onBillingSupported(boolean supported) {
			if (!supported) {
				cantPurchase = true;
				System.out
						.println("showDialog(DIALOG_BILLING_NOT_SUPPORTED_ID);//TODO 弹出不可购买的提示");
			}
		}

		@Override
		public void onPurchaseStateChange(Consts.PurchaseState purchaseState,
				String itemId, int quantity, long purchaseTime,
				String developerPayload) {
		}

		@Override
		public void onRequestPurchaseResponse(BillingService.RequestPurchase request,
				Consts.ResponseCode responseCode) {
			// Points are chosen from mSku, the SKU that buy stored before the request, not from
			// the request object. Example: mSku buy_35000_points credits 35000. A null mSku
			// credits nothing and leaves the wait dialog as it is.
			if (responseCode == Consts.ResponseCode.RESULT_OK) {
				String itemId = mSku;
				if (itemId != null) {
					int buyPts = 1;
					if (itemId.equals("buy_3000_points")) {
						buyPts = 3000;
					} else if (itemId.equals("buy_10000_points")) {
						buyPts = 10000;
					} else if (itemId.equals("buy_18000_points")) {
						buyPts = 18000;
					} else if (itemId.equals("buy_35000_points")) {
						buyPts = 35000;
					} else if (itemId.equals("buy_52000_points")) {
						buyPts = 52000;
					} else if (itemId.equals("buy_100000_points")) {
						buyPts = 100000;
					} else {
						notifyEvents("buy_points_success",
								"!!!Google Play - ERROR - 0 Points Return!!!");
					}

					// Adds the points and saves the shop store, then sets adRemoved and saves the
					// user store, so any successful purchase also turns ads off.
					LSDefenseMain.instance.game.cover.point.addValue(buyPts);
					LSDefenseMain.instance.game.cover.saveShopRMS();
					Statics.adRemoved = true;
					LSDefenseMain.instance.game.cover.saveUserRMS();
					notifyEvents("buy_points_success", "Google Play Purchase["
							+ itemId + "]- quantity = " + 1);
					showToast(getString(R.string.str_buypts).replace("@@@",
							buyPts + ""));
					hidePurchaseWaitDialog();
				}
			} else if (responseCode == Consts.ResponseCode.RESULT_USER_CANCELED) {
				showToast(getString(R.string.str_cancelled));
			} else {
				showToast(getString(R.string.purchasefailed));
			}
		}

		@Override
		public void onRestoreTransactionsResponse(BillingService.RestoreTransactions request,
				Consts.ResponseCode responseCode) {
		}
	}

	@Override
	public String getModel() {
		return Build.MODEL;
	}

	@Override
	protected void onStart() {
		super.onStart();
		// Registering in onStart and unregistering in onStop limit billing callbacks to the time
		// the activity is visible.
		ResponseHandler.register(mDungeonsPurchaseObserver);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Unregister the observer
		ResponseHandler.unregister(mDungeonsPurchaseObserver);
	}

	private void restoreDatabase() {
	}

	public boolean cantPurchase;
	private String mSku;

	@Override
	public void buy(int id) {
		if (!useTapJoy) {
			enterPlugin(id);
		} else {
			if (cantPurchase == false) {
				mSku = CATALOG[id].sku;
				int index = id;
				boolean bRequestPurchase = mBillingService.requestPurchase(
						CATALOG[index].sku, null);
				if (!bRequestPurchase)
					cantPurchase = true;
			} else {
				enterTapJoyOffers();
			}
		}
	}

	/**
	 * One billing product; CATALOG order matches the product-amount array in doEnterPlugin, from
	 * index 0 at 3000 points to index 5 at 100000.
	 */
	private static class CatalogEntry {
		public String sku;
		public int nameId;
		public Managed managed;

		public CatalogEntry(String sku, int nameId, Managed managed) {
			this.sku = sku;
			this.nameId = nameId;
			this.managed = managed;
		}
	}

	/** An array of product list entries for the products that can be purchased. */
	private static final CatalogEntry[] CATALOG = new CatalogEntry[] {
			new CatalogEntry("buy_3000_points", R.string.buy_3000_points,
					Managed.UNMANAGED),
			new CatalogEntry("buy_10000_points", R.string.buy_10000_points,
					Managed.UNMANAGED),
			new CatalogEntry("buy_18000_points", R.string.buy_18000_points,
					Managed.UNMANAGED),
			new CatalogEntry("buy_35000_points", R.string.buy_35000_points,
					Managed.UNMANAGED),
			new CatalogEntry("buy_52000_points", R.string.buy_52000_points,
					Managed.UNMANAGED),
			new CatalogEntry("buy_100000_points", R.string.buy_100000_points,
					Managed.UNMANAGED) };

	public static LSActivity getInstance() {
		return instance;
	}

	@Override
	public int getChannel() {
		return 0;
	}

	@Override
	public void showRewardView() {
		Intent intent = new Intent();
		Bundle bundle = new Bundle();
		bundle.putString("app_key", "littlesoldiers");
		intent.putExtras(bundle);
		intent.setClass(this, PromoteActivity.class);
		PromoteActivity.handler = this;
		startActivity(intent);
	}

	@Override
	public boolean dailyAvailable(int id) {
		// Day number is (years since 1900 × 100 + zero-based month) × 100 + day of month from the
		// deprecated Date getters, so each calendar day gives a different number. Returns true
		// while the stored value for id differs from today's number; id must be below
		// beans.size().
		Date date = new Date(System.currentTimeMillis());
		int value = (date.getYear() * 100 + date.getMonth()) * 100 + date.getDate();

		// Fresh promote data replaces the cache; otherwise storage is read only when the cache is
		// still empty.
		if (PromoteActivity.beans.size() != 0) {
			beans.clear();
			for (int i = 0; i < PromoteActivity.beans.size(); i++) {
				beans.add(PromoteActivity.beans.get(i));
			}
		} else {
			if (beans.size() == 0) {
				storage.init("soldierofglory");
				for (int i = 0; i < storage.values.length; i++) {
					GameBean bean = new GameBean();
					bean.value = storage.values[i];
					beans.add(bean);
				}
			}
		}
		return beans.get(id).value != value;
	}

	@Override
	public void showDailyDialog() {
		Message msg = new Message();
		msg.what = SHOW_DAILY_DIALOG;
		handler.sendMessage(msg);
	}

	@Override
	public void addRewardPoints(int affected) {
		// The toast shows the amount whatever its sign. Positive values are added and saved; -10
		// is a code that gives 200 money and 200 points; other values change nothing. Example: the
		// feedback reward passes 500 and adds 500 points.
		showToast(getString(R.string.str_getpts).replace("@@@", affected + ""));
		if (affected > 0) {
			LSDefenseMain.instance.game.cover.point.addValue(affected);
			LSDefenseMain.instance.game.cover.saveShopRMS();
		} else if (affected == -10) {
			LSDefenseMain.instance.game.mm.addMoney(200);
			LSDefenseMain.instance.game.cover.point.addValue(200);
			LSDefenseMain.instance.game.cover.saveShopRMS();
		}
	}

	@Override
	public String getVersionName() {
		// Falls back to the built-in string when the package lookup fails.
		String versionName = "1.5.5";
		try {
			versionName = getPackageManager().getPackageInfo(getPackageName(),
					0).versionName;
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		return versionName;
	}

	@Override
	public void checkinSDK(int id) {
	}

	@Override
	public void showEnterShopDialog(String info) {
		Message msg = new Message();
		msg.what = SHOW_SHOP_INFO;
		msg.obj = info;
		handler.sendMessage(msg);
	}

	@Override
	public void setEnableAdRequest(boolean bool) {
		// Only switches banner visibility through the handler; no new ad request is made.
		handler.sendEmptyMessage(bool ? SHOW_AD : HIDE_AD);
	}

	@Override
	public void shareGame() {
		Share.shareText(
				this,
				getString(R.string.share_game_title),
				getString(R.string.share_email_title),
				getString(R.string.str_share) + " \n Send By " + Build.MODEL, "");
	}

	@Override
	public void makeScreenShot(String capName) {
		try {
			// The file name is placed under the external storage root; any failure is printed and
			// no share dialog appears.
			File file = AndroidTools.makeCapture("/sdcard/" + capName);
			Message msg = new Message();
			msg.what = SHOW_CAP;
			msg.obj = file;
			handler.sendMessage(msg);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	public void showConfirmDialog(String... infos) {
		Message msg = new Message();
		msg.what = SHOW_COMFIRM_DIALOG;
		msg.obj = infos;
		handler.sendMessage(msg);
	}
	
	/**
	 * Both wait-dialog helpers go through the handler so a billing callback on any thread can
	 * drive the dialog.
	 */
	private void showPurchaseWaitDialog() {
		Message msg = new Message();
		msg.what = SHOW_PURCHASE_DIALOG;
		handler.sendMessage(msg);
	}
	
	private void hidePurchaseWaitDialog() {
		Message msg = new Message();
		msg.what = HIDE_PURCHASE_DIALOG;
		handler.sendMessage(msg);
	}

	@Override
	public void checkVendor() {
	}

	@Override
	public void showDetails(String detailUrl) {
		// startActivity throws when nothing can open the URI; a short toast is then posted through
		// the handler.
		try {
			Uri uri = Uri.parse(detailUrl);
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(it);
		} catch (Exception ex) {
			Message msg = new Message();
			msg.what = SHOW_TOAST;
			msg.arg1 = Toast.LENGTH_SHORT;
			msg.obj = "Need Android Market.";
			handler.sendMessage(msg);
		}
	}

	@Override
	public void getFullVersion() {
	}

	@Override
	public void getLiteVersion() {
	}

	@Override
	public void openFeint() {
	}

	@Override
	public void showLeaderBoards() {
	}

	@Override
	public void showToast(String str) {
		Message msg = new Message();
		msg.what = SHOW_TOAST;
		msg.arg1 = Toast.LENGTH_LONG;
		msg.obj = str;
		handler.sendMessage(msg);
	}

	@Override
	public void showVendor() {
		// Same pattern as showDetails, using the address in Vendor.vendor.
		try {
			Uri uri = Uri.parse(Vendor.vendor);
			Intent it = new Intent(Intent.ACTION_VIEW, uri);
			startActivity(it);
		} catch (Exception ex) {
			Message msg = new Message();
			msg.what = SHOW_TOAST;
			msg.arg1 = Toast.LENGTH_SHORT;
			msg.obj = "Need Android Market.";
			handler.sendMessage(msg);
		}
	}

	@Override
	public void showRate() {
		Message msg = new Message();
		msg.what = SHOW_RATE_DIALOG;
		handler.sendMessage(msg);
	}

	@Override
	public void init() {
		// Only codes 0 to 4 are registered, so codes 5 to 9 from getSystemLanguage fall back to
		// Sys.getDefaultLanguage. Example: a German locale gives 5, which is unsupported. Each
		// branch then loads that language's strings and tunes font offsets, split widths or scales
		// for its glyphs.
		Sys.setSupportedLanguage(0, 1, 2, 3, 4);
		int lan = getSystemLanguage();
		if (!Sys.isSupported(lan)) {
			lan = Sys.getDefaultLanguage();
		}
		Sys.setLanguage(lan);
		Global.setRootSuffix("ls/rpg/");

		if (Sys.lan == 0) {
			EN.init();
			Global.fontFree.setOffset(0, -14);
			Global.fontFree.setSplitWidth(-2);
			Global.fontBoldFree.setOffset(0, -14);
			Global.fontBoldFree.setSplitWidth(-2);
		} else if (Sys.lan == 1) {
			CN_ZH.init();
			Global.fontFree.setOffset(0, -14);
			Global.fontBoldFree.setOffset(0, -14);
			Global.fontItalicFree.setOffset(0, -3);
			Global.fontItalicFree.setSplitWidth(-2);
		} else if (Sys.lan == 2) {
			CN_TW.init();
			Global.fontFree.setOffset(0, -10);
			Global.fontBoldFree.setOffset(0, -10);
			Global.fontItalicFree.setSplitWidth(-2);
		} else if (Sys.lan == 3) {
			JP.init();
			Global.fontFree.setOffset(0, -10);
			Global.fontBoldFree.setOffset(0, -10);
			Global.fontItalicFree.setSplitWidth(-2);
		} else if (Sys.lan == 4) {
			KR.init();
			Global.fontFree.setOffset(0, -3);
			Global.fontFree.setSplitWidth(-5);
			Global.fontFree.setBaseScale(0.95f);
			Global.fontBoldFree.setOffset(0, -3);
			Global.fontBoldFree.setSplitWidth(-5);
			Global.fontItalicFree.setBaseScale(0.9f);
		} else {
			// The final branch repeats the English setup for any lan outside 0 to 4.
			EN.init();
			Global.fontFree.setOffset(0, -14);
			Global.fontFree.setSplitWidth(-2);
			Global.fontBoldFree.setOffset(0, -14);
			Global.fontBoldFree.setSplitWidth(-2);
		}
	}

	@Override
	public int getSystemLanguage() {
		// Locale.equals compares language, country and variant, so only the exact locales listed
		// match and anything else returns 0. Example: a bare es locale gives 8, but es_ES matches
		// nothing and gives 0. Russian is 6 and French is 7, not in listing order.
		int systemlan = 0;
		Locale spanish = new Locale("es");
		Locale italian = new Locale("it");
		Locale russian = new Locale("ru");
		Locale locale = getResources().getConfiguration().locale;
		if (locale.equals(Locale.ENGLISH) || locale.equals(Locale.US)
				|| locale.equals(Locale.UK) || locale.equals(Locale.CANADA)) {
			systemlan = 0;
		} else if (locale.equals(Locale.CHINA) || locale.equals(Locale.CHINESE)
				|| locale.equals(Locale.PRC)
				|| locale.equals(Locale.SIMPLIFIED_CHINESE)) {
			systemlan = 1;
		} else if (locale.equals(Locale.TAIWAN)
				|| locale.equals(Locale.TRADITIONAL_CHINESE)) {
			systemlan = 2;
		} else if (locale.equals(Locale.JAPAN) || locale.equals(Locale.JAPANESE)) {
			systemlan = 3;
		} else if (locale.equals(Locale.KOREA) || locale.equals(Locale.KOREAN)) {
			systemlan = 4;
		} else if (locale.equals(Locale.GERMAN) || locale.equals(Locale.GERMANY)) {
			systemlan = 5;
		} else if (locale.equals(Locale.FRANCE) || locale.equals(Locale.FRENCH)) {
			systemlan = 7;
		} else if (locale.equals(spanish)) {
			systemlan = 8;
		} else if (locale.equals(russian)) {
			systemlan = 6;
		} else if (locale.equals(italian)) {
			systemlan = 9;
		}
		return systemlan;
	}

	@Override
	public boolean isInited() {
		return inited;
	}

	@Override
	public void achievement(int id) {
		if (!networkEnable()) {
			return;
		}
	}

	@Override
	public void achievement(int id, float fraction, int max_score) {
		if (!networkEnable()) {
			return;
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		// The GLSurfaceView has to be paused along with the activity so its render thread stops;
		// MobclickAgent pause and resume calls are paired.
		MobclickAgent.onPause(this);
		if (gameSurfaceView != null) {
			gameSurfaceView.onPause();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		MobclickAgent.onResume(this);
		if (gameSurfaceView != null) {
			gameSurfaceView.onResume();
		}
		// Pays the rate reward once and clears the flag, so a later resume does not pay it again.
		if (feedbackPlan) {
			feedbackPlan = false;
			addRewardPoints(500);
		}

		// Credit coins the plugin stored for this app, then reset them in the file
		if (isLaterInited) {
			try {
				File f = new File("/sdcard/brivavan/plugin");
				// File layout: an int count, then that many records, each a UTF key followed by an
				// int coin value. Example: two records, one keyed by wapsId holding 300: 300
				// points are credited, that value becomes 0 and both records are written back in
				// their original order.
				if (f != null && f.exists()) {
					Vector<KeyPair> pairs = new Vector<KeyPair>();
					boolean changedCoins = false;
					try (DataInputStream din = new DataInputStream(
							new FileInputStream(f))) {
						int len = din.readInt();
						for (int i = 0; i < len; ++i) {
							KeyPair p = new KeyPair();
							p.key = din.readUTF();
							p.value = din.readInt();
							if (p.key.equals(wapsId) && p.value > 0) {
								addRewardPoints(p.value);
								notifyEvents("get_waps", "" + p.value);
								p.value = 0;
								changedCoins = true;
							}
							pairs.add(p);
						}
					}
					// The file is rewritten only after a credit; records for other keys are copied
					// back unchanged.
					if (changedCoins) {
						try (DataOutputStream dou = new DataOutputStream(
								new FileOutputStream(f))) {
							dou.writeInt(pairs.size());
							for (int i = 0; i < pairs.size(); ++i) {
								dou.writeUTF(pairs.get(i).key);
								dou.writeInt(pairs.get(i).value);
							}
						}
					}
				}
			} catch (Exception e) {
				// Any read or write error is printed and the resume carries on.
				e.printStackTrace();
			}
		}
	}

	@Override
	public void enterTapJoyOffers() {
		// Opens the coin plugin with purchase id 0.
		enterPlugin(0);
	}

	private void enterPlugin(final int id) {
		// The plugin builds its UI with this activity as context, so the call is moved onto the UI
		// thread.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				doEnterPlugin(id);
			}
		});
	}

	private void doEnterPlugin(final int id) {
		// id -1 shows an info toast first, then continues like any other id.
		if (id == -1) {
			showToast("无需注册下载即可得积分，每天限制5款应用多下不给分，隔天下载可获取更多积分！");
		}
		// The plugin gets purchase-id, this app's wapsId, the current point balance and four
		// parallel product arrays; index i of name, price, description and amount describes one
		// product, in CATALOG order.
		Bundle bundle = new Bundle();
		bundle.putInt("purchase-id", id);
		bundle.putString("wapsId", wapsId);
		bundle.putString("coins-name", "升级点数");
		bundle.putInt("coins", main.game.cover.getPts());
		String[] name = new String[] { "3000升级点数（小小指挥官之二战风云官方版）",
				"10000升级点数（小小指挥官之二战风云官方版）",
				"18000升级点数（小小指挥官之二战风云官方版）",
				"35000升级点数（小小指挥官之二战风云官方版）",
				"52000升级点数（小小指挥官之二战风云官方版）",
				"100000升级点数（小小指挥官之二战风云官方版）" };
		String[] price = new String[] { "一口价:2.0", "一口价:6.0", "一口价:10.0",
				"一口价:20.0", "一口价:30.0", "一口价:50.0" };
		String[] description = new String[] { "购买3000升级点数用于升级炮塔",
				"购买10000升级点数用于升级炮塔", "购买18000升级点数用于升级炮塔",
				"购买35000升级点数用于升级炮塔", "购买52000升级点数用于升级炮塔",
				"购买100000升级点数用于升级炮塔" };
		bundle.putStringArray("product-name", name);
		bundle.putStringArray("product-price", price);
		bundle.putStringArray("product-description", description);
		bundle.putIntArray("product-amount", new int[] { 3000, 10000, 18000,
				35000, 52000, 100000 });
		bundle.putString("package", getPackageName());
		// The plugin class is built and its onCreate called directly with this activity, not
		// started through an Intent.
		BrivaVanAlipayActivity ac = new BrivaVanAlipayActivity();
		ac.onCreate(getInstance(), bundle);
	}

	private void updatePlugin(final int id) {
		// Confirming installs the bundled plugin; declining still opens the plugin for the given
		// id.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog dlg = new AlertDialog.Builder(getInstance())
						.create();
				dlg.setTitle("点击确定更新升级点数获取插件");
				dlg.setMessage("    发现金币插件新版本，需要更新；\n" + "    本次更新软件包已经包含在游戏中，不会耗费额外流量；\n"
						+ "    更新后付费或者免费取得升级点数的功能将更加稳定。");
				DialogInterface.OnClickListener lis = new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						arg0.cancel();
						installApk();
					}
				};
				dlg.setButton("确定", lis);
				DialogInterface.OnClickListener lis2 = new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						arg0.cancel();
						doEnterPlugin(id);
					}
				};
				dlg.setButton2("暂不更新", lis2);
				dlg.show();
			}
		});

	}

	private void installPlugin() {
		// Confirming installs the bundled plugin; declining only closes the dialog.
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				AlertDialog dlg = new AlertDialog.Builder(LSActivity.this)
						.create();
				dlg.setTitle("点击确定安装升级点数获取插件");
				dlg.setMessage("    金币插件用于给我们出品的各种好玩的塔防游戏充值升级点数，或者获取免费升级点数。\n"
						+ "    本插件为支付宝认证插件，使用支付宝付费，请放心安装。\n"
						+ "    不安装本插件不会对游戏产生任何影响，但如果不安装此插件，你将无法购买或者免费获得游戏中的升级点数。");
				DialogInterface.OnClickListener lis = new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						arg0.cancel();
						installApk();
					}
				};
				dlg.setButton("确定", lis);
				DialogInterface.OnClickListener lis2 = new DialogInterface.OnClickListener() {

					@Override
					public void onClick(DialogInterface arg0, int arg1) {
						arg0.cancel();
					}
				};
				dlg.setButton2("以后安装", lis2);
				dlg.show();
			}
		});

	}

	public void installApk() {
		// Copies the bundled APK asset into the app's private files directory, replacing any older
		// copy, then asks the system to open it through a file URI as a package archive. The
		// install intent is sent even when the copy failed.
		String pathdir = getFilesDir() + "/";
		String filePath = pathdir + "Z_Cat_Plugin.apk";
		File dir = new File(pathdir);
		if (!dir.exists()) {
			try {
				// 按照指定的路径创建文件夹
				dir.mkdirs();
			} catch (Exception e) {
				e.printStackTrace();
			}
		}

		File apkFile = new File(filePath);
		if (apkFile.exists()) {
			apkFile.delete();
		}

		try {
			apkFile.createNewFile();
			try (DataInputStream din = new DataInputStream(getAssets().open(
					"Z_Cat_Plugin.apk"));
					DataOutputStream dou = new DataOutputStream(
							new FileOutputStream(apkFile))) {
				// Copies in chunks of up to 2048 bytes while the asset stream reports bytes
				// available.
				while (din.available() > 0) {
					byte buffer[] = new byte[2048];
					int size = din.read(buffer);
					dou.write(buffer, 0, size);
				}
			}
			// the installer reads it, no other app may write it
			apkFile.setReadable(true, false);
			System.out.println("write finish============================");
		} catch (Exception ex) {
			ex.printStackTrace();
		}

		Intent i = new Intent(Intent.ACTION_VIEW);
		i.setDataAndType(Uri.parse("file://" + filePath),
				"application/vnd.android.package-archive");
		startActivity(i);
	}

	private static final String LOG_TEXT_KEY = "SoldierOfGlory_LOG_TEXT";

	@Override
	protected void onDestroy() {
		// Ending the process after releasing the ad view means static state such as instance and
		// useTapJoy starts fresh on the next launch.
		super.onDestroy();
		if (adView != null)
			adView.destroy();

		android.os.Process.killProcess(android.os.Process.myPid());
	}

	@Override
	public void exit() {
		// Kills the process at once, so no further lifecycle callbacks such as onPause or
		// onDestroy run.
		android.os.Process.killProcess(android.os.Process.myPid());
	}

	private static final boolean needVerify = (1 == 0);

	public boolean networkEnable() {
		// True whenever an active network exists; its connection state is not checked.
		ConnectivityManager connectivityManager = (ConnectivityManager) this
				.getSystemService(CONNECTIVITY_SERVICE);
		NetworkInfo activeNetInfo = connectivityManager.getActiveNetworkInfo();
		if (activeNetInfo == null) {
			return false;
		} else {
			return true;
		}
	}

	@Override
	public void exitGame() {
		handler.sendEmptyMessage(SHOW_EXIT);
	}

	@Override
	public boolean enableComment() {
		return true;
	}

	@Override
	public void notifyEvents(String... parms) {
		if (parms.length == 1) {
			System.out.println("SoldierOfGloryActivity.notifyEvents()" + parms[0]);
			MobclickAgent.onEvent(this, parms[0]);
		} else if (parms.length == 2) {
			System.out.println("SoldierOfGloryActivity.notifyEvents()" + parms[0]
					+ " " + parms[1]);
			MobclickAgent.onEvent(this, parms[0], parms[1]);
		}
	}

	/**
	 * Created on first SHOW_PURCHASE_DIALOG and only hidden afterwards, never released here.
	 */
	private ProgressDialog purchaseDialog;
	
	/**
	 * One record of the plugin coin file read and rewritten in onResume.
	 */
	class KeyPair {
		public String key = "";
		public int value;
	}

	/**
	 * Key matched against the plugin file records in onResume and handed to the plugin as wapsId.
	 */
	private String wapsId = "YOUR_WAPS_APP_ID";
}
