/*
 * Abstract receiver of billing results, holding the activity and the Handler that ResponseHandler
 * posts each callback to. A subclass registered with ResponseHandler.register gets the support
 * check and purchase responses.
 */
package com.brivavan.payment;

import android.app.Activity;
import android.os.Handler;

/**
 * Receives the billing answers; {@link ResponseHandler} runs each callback on this observer's Handler.
 */
public abstract class PurchaseObserver {
	protected final Activity mActivity;
	/**
	 * Package-private so ResponseHandler can post to it; its thread is where every callback runs.
	 */
	final Handler mHandler;

	public PurchaseObserver(Activity activity, Handler handler) {
		mActivity = activity;
		mHandler = handler;
	}

	public abstract void onBillingSupported(boolean supported);

	public abstract void onPurchaseStateChange(Consts.PurchaseState purchaseState, String itemId,
			int quantity, long purchaseTime, String developerPayload);

	public abstract void onRequestPurchaseResponse(BillingService.RequestPurchase request,
			Consts.ResponseCode responseCode);

	public abstract void onRestoreTransactionsResponse(BillingService.RestoreTransactions request,
			Consts.ResponseCode responseCode);
}
