/*
 * Keeps decoded Bitmaps in memory in an LruCache. Its capacity is memorySize in bytes, because
 * sizeOf reports each bitmap's byte size. When the total passes capacity, the least recently used
 * entries are evicted, and entryRemoved only logs them.
 */
package com.telnonix.ants.cache.impl;

import android.graphics.Bitmap;
import android.support.v4.util.LruCache;

import com.telnonix.BurroDebug;
import com.telnonix.ants.cache.Cache;
import com.telnonix.app.util.AppUtils;
import com.telnonix.app.util.CommonUtils;

import java.util.Set;

public class ImageCacheImpl implements Cache<String, Object> {

	private LruCache<String, Bitmap> lruCache;
	private int memorySize = 0;

	public ImageCacheImpl(int memorySize) {
		BurroDebug.cache("[Init:]ImageCacheImpl Size %d (Byte)", memorySize);
		this.memorySize = memorySize;
		init();
	}

	/**
	 * Because capacity and sizeOf share a unit, memorySize 4,194,304 holds about four bitmaps of
	 * 1,048,576 bytes each.
	 */
	private void init() {
		// 内存格式配置
		lruCache = new LruCache<String, Bitmap>(this.memorySize) {
			@Override
			protected int sizeOf(String key, Bitmap value) {
				int size = 0;
				if (value != null) {
					size = AppUtils.getBitmapSize(value);
					BurroDebug.cache("[Alloc:]%s Size %s ", key,
							CommonUtils.fomatSize(size));
				}
				return size;
			}

			protected void entryRemoved(boolean evicted, String key,
					Bitmap oldValue, Bitmap newValue) {
				BurroDebug.cache("[Recycle:]%s", key);
			}
		};
	}

	@Override
	public Object get(String key) {
		return lruCache.get(key);
	}

	@Override
	public boolean put(String key, Object value) {
		// The value must be a Bitmap; LruCache throws NullPointerException on a null key or value,
		// so true means only that no exception was thrown.
		lruCache.put(key, (Bitmap) value);
		return true;
	}

	@Override
	public Bitmap remove(String key) {
		return lruCache.remove(key);
	}

	@Override
	public Set<String> keys() {
		return null;
	}

	@Override
	public void clear() {
		// Every entry leaves through entryRemoved, which logs its key.
		lruCache.evictAll();
	}

}
