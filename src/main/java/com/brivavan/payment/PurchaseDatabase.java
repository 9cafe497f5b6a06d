/*
 * Opens a writable SQLite database holding one history table keyed by a text _id. The constructor
 * opens it immediately through SQLiteOpenHelper, which runs onCreate only when the database file
 * is first created.
 */
package com.brivavan.payment;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The local database of purchases, created on first use.
 */
public class PurchaseDatabase {
	private static final String DATABASE_NAME = "purchase.db";
	private static final int DATABASE_VERSION = 1;
	private final SQLiteDatabase mDb;

	public PurchaseDatabase(Context context) {
		mDb = new SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {
			@Override
			public void onCreate(SQLiteDatabase db) {
				db.execSQL("CREATE TABLE history (_id TEXT PRIMARY KEY, state INTEGER, productId TEXT,"
						+ " purchaseTime INTEGER, developerPayload TEXT)");
			}

			// Version 1 is the only schema, so an upgrade does nothing and the table is left as it
			// is.
			@Override
			public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
			}
		}.getWritableDatabase();
	}
}
