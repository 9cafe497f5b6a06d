package com.brivavan.vendor;

/**
 * Where the maker's games are sold.
 */
public class Vendor {
	public static final String vendor = "market://search?q=pub:BrivaVan";
}
