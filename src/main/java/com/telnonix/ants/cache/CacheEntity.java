/*
 * Pairs a cached value with an absolute expiry time in epoch milliseconds, which DBCacheImpl saves
 * and reads back as one row.
 */
package com.telnonix.ants.cache;

/**
 * 数据缓存内部封装对象
 * 
 */
public class CacheEntity {
	/** 缓存数据 **/
	private Object data;
	/** 缓存时间 **/
	private long invalidTime;

	public Object getData() {
		return this.data;
	}

	public long getInvalidTime() {
		return this.invalidTime;
	}

	public void setData(Object data) {
		this.data = data;
	}

	public void setInvalidTime(long invalidTime) {
		this.invalidTime = invalidTime;
	}

	/** 缓存是否过期 **/
	public boolean isInvalid() {
		// Expiry starts at the exact millisecond stored, so an entry left with invalidTime 0 is
		// always expired.
		return System.currentTimeMillis() >= this.invalidTime;
	}
}
