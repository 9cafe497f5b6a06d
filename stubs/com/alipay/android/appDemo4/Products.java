// Stand-in for the Alipay SDK's product list (payment service, not rebuilt).
package com.alipay.android.appDemo4;

public class Products {
	public static String[] name;
	public static String[] price;
	public static String[] description;
}
