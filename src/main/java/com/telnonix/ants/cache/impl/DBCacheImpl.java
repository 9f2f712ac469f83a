/*
 * Stores CacheEntity values in SQLite as rows of key, string value and expiry time, reached
 * through DataBaseHelper. get rebuilds a CacheEntity from the first matching row, put replaces the
 * key's row by deleting and then inserting, and remove deletes by key. Each call opens and closes
 * its own database handle. Expiry is not checked here, so callers test isInvalid on the returned
 * entity.
 */
package com.telnonix.ants.cache.impl;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.telnonix.BurroDebug;
import com.telnonix.ants.cache.Cache;
import com.telnonix.ants.cache.CacheEntity;
import com.telnonix.ants.cache.disk.DataBaseHelper;

import java.util.Set;

public class DBCacheImpl implements Cache<String, Object> {
	/** 缓存数据操作类 **/
	private DataBaseHelper dataBaseHelper;

	public DBCacheImpl(Context context) {
		this(new DataBaseHelper(context, "telnonix_cache_db"));
	}

	public DBCacheImpl(DataBaseHelper weInDataBaseHelper) {
		this.dataBaseHelper = weInDataBaseHelper;
		BurroDebug
				.cache("[Init]:DBCacheImpl数据库缓存%s", "telnonix_cache_db");
	}

	@Override
	public Object get(String k) {
		SQLiteDatabase dao = this.dataBaseHelper.getReadableDatabase();
		// Value is selected before time, so column 0 holds the data string and column 1 the expiry
		// milliseconds.
		Cursor rs = dao.query("telnonix_cache_db", new String[] { "value", "time" },
				"key=?", new String[] { k }, null, null, null);
		try {
			// A missing key gives null, but an expired row is still returned.
			if (rs == null || !rs.moveToFirst()) {
				return null;
			}
			CacheEntity entity = new CacheEntity();
			entity.setData(rs.getString(0));
			entity.setInvalidTime(rs.getLong(1));
			return entity;
		} finally {
			if (rs != null) {
				rs.close();
			}
			// The finally block closes the handle even if reading a column throws.
			dao.close();
		}
	}

	@Override
	public boolean put(String k, Object v) {
		if (v == null) {
			return false;
		}

		// v must be a CacheEntity whose data is a String, or the casts here and below throw
		// ClassCastException.
		CacheEntity entity = (CacheEntity) v;

		SQLiteDatabase dao = this.dataBaseHelper.getWritableDatabase();
		// Deleting first means repeated puts for a key leave one row for get to find.
		dao.delete("telnonix_cache_db", "key=?", new String[] { k });

		ContentValues contentValues = new ContentValues();
		contentValues.put("key", k);
		contentValues.put("value", (String) entity.getData());
		contentValues.put("time", entity.getInvalidTime());
		long rowId = dao.insert("telnonix_cache_db", null, contentValues);
		dao.close();
		// SQLiteDatabase.insert returns -1 when the row could not be written.
		if (rowId == -1)
			return false;

		return true;
	}

	@Override
	public CacheEntity remove(String k) {
		SQLiteDatabase dao = this.dataBaseHelper.getWritableDatabase();
		try {
			dao.delete("telnonix_cache_db", "key=?", new String[] { k });
		} finally {
			dao.close();
		}
		// The removed entity is not returned.
		return null;
	}

	@Override
	public Set<String> keys() {
		return null;
	}

	@Override
	public void clear() {

	}

}
