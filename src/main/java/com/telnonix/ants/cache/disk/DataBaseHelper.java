package com.telnonix.ants.cache.disk;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The cache database: one table telnonix_cache_db of key, value and expiry time.
 */
public class DataBaseHelper extends SQLiteOpenHelper {

	public DataBaseHelper(Context context, String name) {
		// Version 1: a schema change needs a higher number here and its migration in onUpgrade.
		super(context, name, null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// key is the primary key, so each key holds one row; time is the entry's expiry.
		db.execSQL("CREATE TABLE telnonix_cache_db (key TEXT PRIMARY KEY, value TEXT, time INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}
}
