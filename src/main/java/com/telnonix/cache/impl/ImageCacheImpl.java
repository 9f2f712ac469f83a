package com.telnonix.cache.impl;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import com.telnonix.cache.disk.FilePool;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * ImageService's cache: bitmaps in memory (the ants image cache, getInn/putInn) over image files in
 * a FilePool on disk (get/put also go through the memory level).
 */
public class ImageCacheImpl {
	private final com.telnonix.ants.cache.impl.ImageCacheImpl inn;
	private final FilePool pool;

	public ImageCacheImpl(File base, int memorySize, int diskSize) {
		this.inn = new com.telnonix.ants.cache.impl.ImageCacheImpl(memorySize);
		this.pool = new FilePool(base, diskSize);
	}

	public Bitmap getInn(String key) {
		return (Bitmap) inn.get(key);
	}

	public void putInn(String key, Bitmap bitmap) {
		// Null bitmaps are not stored in memory.
		if (bitmap != null)
			inn.put(key, bitmap);
	}

	public Bitmap get(String key) {
		Bitmap bitmap = getInn(key);
		if (bitmap == null && pool.exists(key)) {
			// A file that cannot be decoded gives null, which putInn then skips.
			bitmap = BitmapFactory.decodeFile(pool.getFile(key).getPath());
			pool.upateFile(key);
			putInn(key, bitmap);
		}
		return bitmap;
	}

	public void put(String key, Bitmap bitmap) {
		putInn(key, bitmap);
		// Memory is filled first, so the bitmap is cached even if the disk write fails.
		File file = pool.newFile(key);
		try (FileOutputStream out = new FileOutputStream(file)) {
			// Stored as JPEG at quality 90, so disk copies lose any transparency and some detail.
			bitmap.compress(Bitmap.CompressFormat.JPEG, 90, out);
		} catch (IOException e) {
			// On failure the partial file is deleted and the pool's size check is skipped.
			file.delete();
			return;
		}
		// The size check gets the file only after it has been fully written.
		pool.checkDiskSize(file);
	}

	public void remove(String key) {
		inn.remove(key);
		pool.delete(key);
	}

	/** Empties the memory level; the files stay. */
	public void clear() {
		inn.clear();
	}
}
