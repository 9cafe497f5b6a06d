/*
 * Lists the calls the game makes on the Android side that runs it: setup, device and version
 * facts, purchases, dialogs and toasts, sharing, scores and achievements, and exit.
 */
package com.brivavan.littlesoldiers;

/**
 * What the game asks of the Android side that runs it.
 */
public interface ILSDefenseHandler {
	void init();

	/**
	 * LSDefenseMain.create calls init, then builds the game and sets ad requests from the saved ad
	 * flag, and only after that calls this.
	 */
	void laterInit();

	boolean isInited();

	int getSystemLanguage();

	String getModel();

	int getChannel();

	String getVersionName();

	void checkinSDK(int id);

	void checkVendor();

	void buy(int id);

	void enterTapJoyOffers();

	void showRewardView();

	boolean dailyAvailable(int id);

	void showDailyDialog();

	void showPromoteDialog();

	void showEnterShopDialog(String info);

	void showConfirmDialog(String... infos);

	void showToast(String str);

	void showRate();

	void showDetails(String detailUrl);

	void showVendor();

	void setEnableAdRequest(boolean bool);

	void shareGame();

	void makeScreenShot(String capName);

	void getFullVersion();

	void getLiteVersion();

	void openFeint();

	void showLeaderBoards();

	void achievement(int id);

	void achievement(int id, float fraction, int max_score);

	boolean enableComment();

	void notifyEvents(String... parms);

	void exitGame();
}
