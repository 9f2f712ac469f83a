package com.telnonix.cache.impl;

import com.telnonix.cache.Cache;

/**
 * DataSevice's memory cache: the ants item cache keyed by String, seen as a com.telnonix.cache.Cache.
 */
public class ItemCacheImpl<V> extends com.telnonix.ants.cache.impl.ItemCacheImpl<String, V> implements Cache<String, V> {

	/**
	 * itemMaxSize is passed on to the ants item cache as is.
	 */
	public ItemCacheImpl(int itemMaxSize) {
		super(itemMaxSize);
	}
}
