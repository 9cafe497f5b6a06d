/*
 * Sends in-app billing requests to the store's billing service and routes each response code to
 * ResponseHandler. A request builds a Bundle holding its method, API version 1 and the package
 * name. runRequest sends it at once while mService is set; otherwise it binds the service and
 * queues the request in mPendingRequests. onServiceConnected drains that queue in order.
 * setContext must come before any request, because binding and every bundle use mContext.
 */
package com.brivavan.payment;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;

import com.android.vending.billing.IMarketBillingService;

import java.util.LinkedList;

/**
 * Talks to the Play Store's billing service: binds to it, sends each request as a Bundle and passes the
 * answer to {@link ResponseHandler}. Requests made before the service is connected wait for it.
 */
public class BillingService implements ServiceConnection {
	/**
	 * Null until the service connects, and cleared again on disconnect or on a RemoteException,
	 * which sends later requests back through binding.
	 */
	private IMarketBillingService mService;
	private final LinkedList<BillingRequest> mPendingRequests = new LinkedList<BillingRequest>();
	private Context mContext;

	public void setContext(Context context) {
		mContext = context;
	}

	abstract class BillingRequest {
		/** Runs the request now, or queues it until the service is bound; false when the store cannot be reached. */
		public boolean runRequest() {
			if (runIfConnected()) {
				return true;
			}
			// While unconnected, every successful bind call queues the request. It runs only when
			// onServiceConnected arrives, so a false return means the store could not be bound at
			// all.
			if (bindToMarketBillingService()) {
				mPendingRequests.add(this);
				return true;
			}
			return false;
		}

		boolean runIfConnected() {
			if (mService == null) {
				return false;
			}
			try {
				// valueOf maps the int response code by position, so a value outside the enum
				// becomes RESULT_ERROR instead of throwing.
				Bundle response = mService.sendBillingRequest(makeRequestBundle());
				responseCodeReceived(Consts.ResponseCode.valueOf(response
						.getInt(Consts.BILLING_RESPONSE_RESPONSE_CODE)));
				return true;
			} catch (RemoteException e) {
				// Dropping the broken service makes the next runRequest rebind and queue rather
				// than reuse a dead binder.
				mService = null;
				return false;
			}
		}

		protected Bundle makeRequestBundle() {
			Bundle request = new Bundle();
			request.putString(Consts.BILLING_REQUEST_METHOD, method());
			request.putInt(Consts.BILLING_REQUEST_API_VERSION, 1);
			request.putString(Consts.BILLING_REQUEST_PACKAGE_NAME, mContext.getPackageName());
			return request;
		}

		protected abstract String method();

		protected abstract void responseCodeReceived(Consts.ResponseCode responseCode);
	}

	class CheckBillingSupported extends BillingRequest {
		protected String method() {
			return Consts.CHECK_BILLING_SUPPORTED;
		}

		protected void responseCodeReceived(Consts.ResponseCode responseCode) {
			ResponseHandler.checkBillingSupportedResponse(responseCode == Consts.ResponseCode.RESULT_OK);
		}
	}

	public class RequestPurchase extends BillingRequest {
		public final String mProductId;
		public final String mDeveloperPayload;

		public RequestPurchase(String itemId, String developerPayload) {
			mProductId = itemId;
			mDeveloperPayload = developerPayload;
		}

		protected String method() {
			return Consts.REQUEST_PURCHASE;
		}

		@Override
		protected Bundle makeRequestBundle() {
			Bundle request = super.makeRequestBundle();
			request.putString(Consts.BILLING_REQUEST_ITEM_ID, mProductId);
			// A null payload is left out of the Bundle rather than stored as a null entry.
			if (mDeveloperPayload != null) {
				request.putString(Consts.BILLING_REQUEST_DEVELOPER_PAYLOAD, mDeveloperPayload);
			}
			return request;
		}

		protected void responseCodeReceived(Consts.ResponseCode responseCode) {
			ResponseHandler.responseCodeReceived(this, responseCode);
		}
	}

	/** The answer to restoring transactions; the game asks for none. */
	public class RestoreTransactions {
	}

	private boolean bindToMarketBillingService() {
		// Limits the intent to the store's package, so only that app's service can be bound.
		Intent intent = new Intent(Consts.MARKET_BILLING_SERVICE_ACTION).setPackage(Consts.MARKET_PACKAGE);
		return mContext.bindService(intent, this, Context.BIND_AUTO_CREATE);
	}

	public boolean checkBillingSupported() {
		return new CheckBillingSupported().runRequest();
	}

	public boolean requestPurchase(String productId, String developerPayload) {
		return new RequestPurchase(productId, developerPayload).runRequest();
	}

	public void onServiceConnected(ComponentName name, IBinder service) {
		mService = IMarketBillingService.Stub.asInterface(service);
		while (!mPendingRequests.isEmpty()) {
			BillingRequest request = mPendingRequests.removeFirst();
			// A queued request that fails here is not queued again; it is told
			// RESULT_SERVICE_UNAVAILABLE instead, so its observer still hears back.
			if (!request.runIfConnected()) {
				request.responseCodeReceived(Consts.ResponseCode.RESULT_SERVICE_UNAVAILABLE);
			}
		}
	}

	public void onServiceDisconnected(ComponentName name) {
		mService = null;
	}
}
