// Stand-in for the Alipay SDK's payment callback (payment service, not rebuilt).
package com.alipay.android.appDemo4;

public interface PayBackListener {
	void PayScuuess(int purchaseID);

	void PayFaild();
}
