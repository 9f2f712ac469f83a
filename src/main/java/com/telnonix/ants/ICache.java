package com.telnonix.ants;

import com.telnonix.ants.cache.Cache;

/**
 * A service with a memory cache and a disk cache.
 */
public interface ICache {

	/**
	 * DataTask treats a null cache as empty and skips writing to it.
	 */
	public Cache<String, Object> getCache();

	public void setCache(Cache<String, Object> cache);

	public Cache<String, Object> getDiskCache();

	public void setDiskCache(Cache<String, Object> diskCache);
}
