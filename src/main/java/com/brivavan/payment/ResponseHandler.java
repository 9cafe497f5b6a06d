/*
 * Holds one static observer and forwards BillingService results by posting a Runnable to that
 * observer's Handler, so callbacks run on the Handler's thread. While no observer is registered,
 * results are dropped.
 */
package com.brivavan.payment;

/**
 * Hands the answers of {@link BillingService} to the one registered {@link PurchaseObserver}.
 */
public class ResponseHandler {
	private static PurchaseObserver sPurchaseObserver;

	public static synchronized void register(PurchaseObserver observer) {
		sPurchaseObserver = observer;
	}

	/**
	 * Clears the observer whichever one is passed in.
	 */
	public static synchronized void unregister(PurchaseObserver observer) {
		sPurchaseObserver = null;
	}

	static synchronized void checkBillingSupportedResponse(final boolean supported) {
		// Copied to a final local so the Runnable calls the observer registered now, even if
		// another registers before it runs.
		final PurchaseObserver observer = sPurchaseObserver;
		if (observer != null) {
			observer.mHandler.post(new Runnable() {
				public void run() {
					observer.onBillingSupported(supported);
				}
			});
		}
	}

	static synchronized void responseCodeReceived(final BillingService.RequestPurchase request,
			final Consts.ResponseCode responseCode) {
		final PurchaseObserver observer = sPurchaseObserver;
		if (observer != null) {
			observer.mHandler.post(new Runnable() {
				public void run() {
					observer.onRequestPurchaseResponse(request, responseCode);
				}
			});
		}
	}
}
