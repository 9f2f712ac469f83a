package com.telnonix.cache;

import java.util.Set;

/**
 * 提供缓存数据的操作
 * 
 * 
 */

public interface Cache<K, V> {

	/**
	 * 设置一个值到缓存列表当中
	 * @param key
	 * @param value
	 * @return
	 */
	public boolean put(K key, V value) ;

	/**
	 * 获取指定key的值
	 * @param key
	 * @return
	 */
	public V get(K key) ;

	/**
	 * 删除指定key的值
	 * @param key
	 * @return
	 */
	public V remove(K key);

	/**
	 * 获取所有的key值
	 * @return
	 */
	public Set<K> keys();
	
	/**
	 * Removes every entry.
	 */
	public void clear();
	
}
