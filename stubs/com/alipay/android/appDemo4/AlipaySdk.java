// Stand-in for the Alipay SDK (payment service, not rebuilt): shows the chosen product and answers unpaid,
// unless a test's own call has set pay.
package com.alipay.android.appDemo4;

import android.app.Activity;
import android.widget.Toast;

public class AlipaySdk {
	/** Only a test sets this; every order is unpaid otherwise. */
	public static boolean pay;
	private final Activity activity;

	public AlipaySdk(Activity activity) {
		this.activity = activity;
	}

	public void Billing(int purchaseID, PayBackListener listener) {
		if (purchaseID < Products.name.length) {
			Toast.makeText(activity, Products.name[purchaseID] + " " + Products.price[purchaseID],
					Toast.LENGTH_SHORT).show();
		}
		if (pay) {
			listener.PayScuuess(purchaseID);
		} else {
			listener.PayFaild();
		}
	}
}
