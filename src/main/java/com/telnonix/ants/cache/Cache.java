/*
 * Key-value store contract shared by the database, file, bitmap and item caches below.
 */
package com.telnonix.ants.cache;

import java.util.Set;

public interface Cache<K, V> {

	public V get(K k);

	public boolean put(K k, V v);

	public V remove(K k);

	public Set<K> keys();

	public void clear();
}
