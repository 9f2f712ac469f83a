/*
 * Exposes FilePool's directory as a Cache: get returns a key's file only if it exists, and put
 * only refreshes a File's modification time so free() deletes it later.
 */
package com.telnonix.ants.cache.impl;

import com.telnonix.ants.cache.Cache;
import com.telnonix.ants.cache.disk.FilePool;

import java.io.File;
import java.util.Set;

public class FileCache extends FilePool implements Cache<String, Object> {

	public FileCache(File base, int size) {
		super(base, size);
	}

	@Override
	public File get(String k) {
		File f = getFile(k);
		if (f == null || !f.exists())
			f = null;
		return f;
	}

	@Override
	public boolean put(String k, Object v) {
		if (v instanceof File) {
			File f = (File) v;
			if (f.exists())
				f.setLastModified(System.currentTimeMillis());
			// This is true for any File, even a missing one; the key is ignored.
			return true;
		}
		return false;
	}

	@Override
	public File remove(String k) {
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
