/*
 * Starts an in-app purchase and credits coins when it succeeds. onCreate reads the coin and
 * product settings from a bundle, fills the static Products arrays, creates the payment SDK around
 * the given activity and starts billing for the requested purchase id straight away.
 */
package com.brivavan.plugins.coins;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Toast;

import com.alipay.android.appDemo4.AlipaySdk;
import com.alipay.android.appDemo4.PayBackListener;
import com.alipay.android.appDemo4.Products;
import com.brivavan.littlesoldiers.LSActivity;

public class BrivaVanAlipayActivity {
	/**
	 * Static so the payment callback can reach the activity it needs to show a toast.
	 */
	private static Activity instance;

	private AlipaySdk alipaySdk;
	private String wapsId = "";
	private String coinsName;
	private int coins;
	private int[] amount;

	public void onCreate(Activity activity,Bundle savedInstanceState)
	{
		instance = activity;

		// The bundle must be non-null and hold a "product-name" array, since both are dereferenced
		// before any check.
		Bundle bundle = savedInstanceState;
		this.wapsId = bundle.getString("wapsId");
		this.coinsName = bundle.getString("coins-name");
		this.coins = bundle.getInt("coins");
		bundle.getString("package",wapsId);
		Products.name = bundle.getStringArray("product-name");
		for (int i = 0; i < Products.name.length; i++) {
			System.out.println(Products.name[i]);
		}
		Products.price = bundle.getStringArray("product-price");
		Products.description = bundle.getStringArray("product-description");
		this.amount = bundle.getIntArray("product-amount");
		// Without a "purchase-id" entry, billing starts for product 0.
		int purchaseID = bundle.getInt("purchase-id",0);
		this.alipaySdk = new AlipaySdk(activity);
		enterAlipay(purchaseID);
	}


	public void enterAlipay(int purchaseID) {
		this.alipaySdk.Billing(purchaseID, new PayBackListener() {
			public void PayScuuess(int purchaseID) {
				// 充值成功后增加金币
				if (purchaseID < BrivaVanAlipayActivity.this.amount.length){
					BrivaVanAlipayActivity.this.coins += BrivaVanAlipayActivity.this.amount[purchaseID];
					LSActivity.getInstance().addRewardPoints(BrivaVanAlipayActivity.this.amount[purchaseID]);
				}else {
					Toast.makeText(BrivaVanAlipayActivity.this.getInstance(), "充值出现错误，订单被错误篡改，请通知游戏开发商", 1).show();
				}
			}

			// On failure only a console message is printed, and no coins change.
			public void PayFaild() {
				System.out.println("支付失败了... ~~~~(>_<)~~~~ ");
			}
		});
	}

	private Activity getInstance()
	{
		return instance;
	}
}
