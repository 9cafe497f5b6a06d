// Stand-in for the Play Store behind the billing service (billing service, not rebuilt): billing is
// supported, and a purchase answers unpaid (RESULT_USER_CANCELED) unless a test's own call has set pay.
package com.android.vending.billing;

import android.os.Bundle;

public class PlayStore extends IMarketBillingService.Stub {
	private static final int RESULT_OK = 0;
	private static final int RESULT_USER_CANCELED = 1;
	/** Only a test sets this. */
	public static boolean pay;

	@Override
	public Bundle sendBillingRequest(Bundle request) {
		Bundle response = new Bundle();
		boolean purchase = "REQUEST_PURCHASE".equals(request.getString("BILLING_REQUEST"));
		response.putInt("RESPONSE_CODE", purchase && !pay ? RESULT_USER_CANCELED : RESULT_OK);
		return response;
	}
}
