package com.telnonix.ants.cache.impl;

import com.telnonix.BurroDebug;
import com.telnonix.ants.cache.Cache;

import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * 内存池定义类 [当缓存不够，清空1/10(10%)的容量]
 * 
 */
public class ItemCacheImpl<K, V> implements Cache<K, V> {

	/** 缓存池 **/
	private final Map<K, V> cacheMap = Collections
			.synchronizedMap(new HashMap<K, V>());

	/** 最大缓存量 **/
	private int itemMaxSize = 100;

	public ItemCacheImpl(int itemMaxSize) {
		this.itemMaxSize = itemMaxSize;
		BurroDebug.cache("[Init]:ItemCacheImpl最大数据%d条。", this.itemMaxSize);
	}

	public ItemCacheImpl() {
		this(100);
	}

	@Override
	public V get(K k) {
		return this.cacheMap.get(k);
	}

	@Override
	public boolean put(K k, V v) {
		// The map is held while it is counted, trimmed and added to, so puts from two threads
		// do not iterate it at once.
		synchronized (cacheMap) {
			int currentItem = this.cacheMap.size();
			// When full, removes itemMaxSize/10 keys (at least one) in HashMap order, not oldest
			// first; with 100 items that is 10.
			if (currentItem >= this.itemMaxSize) {
				// 清除一定的数据
				Set<K> keys = keys();
				Iterator<K> iterator = keys.iterator();
				int size = Math.max(1, this.itemMaxSize / 10);
				for (int i = 0; i < size; i++) {
					iterator.next();
					iterator.remove();
				}
			}
			cacheMap.put(k, v);
		}
		return true;
	}

	@Override
	public V remove(K key) {
		return this.cacheMap.remove(key);
	}

	@Override
	public Set<K> keys() {
		// Live view: removing through it removes from the cache.
		return this.cacheMap.keySet();
	}

	@Override
	public void clear() {
		this.cacheMap.clear();
	}
}
