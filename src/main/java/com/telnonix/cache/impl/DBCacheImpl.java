/*
 * Adapts the ants database cache to the Cache interface. put copies DBEntity's data and
 * invalidTime into a CacheEntity, and get copies them back out.
 */
package com.telnonix.cache.impl;

import android.content.Context;

import com.telnonix.ants.cache.CacheEntity;
import com.telnonix.ants.cache.impl.DBEntity;
import com.telnonix.cache.Cache;

import java.util.Set;

/**
 * DataSevice's disk cache: DBEntity rows kept in the ants database cache, one row per key.
 */
public class DBCacheImpl implements Cache<String, DBEntity> {
	/**
	 * The full name is needed because this class shares its simple name.
	 */
	private final com.telnonix.ants.cache.impl.DBCacheImpl db;

	public DBCacheImpl(Context context) {
		db = new com.telnonix.ants.cache.impl.DBCacheImpl(context);
	}

	@Override
	public boolean put(String key, DBEntity entity) {
		CacheEntity row = new CacheEntity();
		row.setData(entity.data);
		row.setInvalidTime(entity.invalidTime);
		return db.put(key, row);
	}

	@Override
	public DBEntity get(String key) {
		// The stored data is cast back to String, matching the entity.data written by put.
		CacheEntity row = (CacheEntity) db.get(key);
		if (row == null)
			return null;
		DBEntity entity = new DBEntity();
		entity.data = (String) row.getData();
		entity.invalidTime = row.getInvalidTime();
		return entity;
	}

	@Override
	public DBEntity remove(String key) {
		db.remove(key);
		// This always returns null, whatever the key held.
		return null;
	}

	@Override
	public Set<String> keys() {
		return db.keys();
	}

	@Override
	public void clear() {
		db.clear();
	}
}
