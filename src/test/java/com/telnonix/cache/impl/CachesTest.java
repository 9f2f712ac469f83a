/*
 * Robolectric tests of three caches: the in-memory item cache drops a tenth of its capacity when
 * full, the SQLite-backed cache replaces the row for a repeated key, and the image cache reloads a
 * bitmap from its files after its memory is cleared.
 */
package com.telnonix.cache.impl;

import static org.junit.Assert.*;

import android.content.Context;
import android.database.DatabaseUtils;
import android.graphics.Bitmap;

import com.telnonix.ants.cache.disk.DataBaseHelper;
import com.telnonix.ants.cache.impl.DBEntity;

import java.io.File;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class CachesTest {

	@Test
	public void fullItemCacheDropsATenth() {
		// Capacity 20: the 21st put drops a tenth, 2 entries, and adds itself, leaving 20 - 2 + 1
		// = 19, with the newest entry still present.
		ItemCacheImpl<String> cache = new ItemCacheImpl<String>(20);
		for (int i = 0; i < 21; i++)
			cache.put("k" + i, "v" + i);
		assertEquals(19, cache.keys().size());
		assertEquals("v20", cache.get("k20"));
	}

	@Test
	public void diskCacheKeepsOneRowPerKey() {
		Context context = RuntimeEnvironment.getApplication();
		DBCacheImpl cache = new DBCacheImpl(context);
		DBEntity first = new DBEntity();
		first.data = "{\"total\":1}";
		first.invalidTime = 5L;
		cache.put("/main/a?x=1", first);
		DBEntity second = new DBEntity();
		second.data = "{\"total\":2}";
		second.invalidTime = 0L;
		// Same key again: the table still has one row, holding the second entity's data and
		// invalidTime.
		cache.put("/main/a?x=1", second);

		DBEntity read = cache.get("/main/a?x=1");
		assertEquals("{\"total\":2}", read.data);
		assertEquals(0L, read.invalidTime);
		assertNull(cache.get("/main/b"));
		assertEquals(1, DatabaseUtils.queryNumEntries(
				new DataBaseHelper(context, "telnonix_cache_db").getReadableDatabase(), "telnonix_cache_db"));
	}

	@Test
	public void imageCacheFallsBackToItsFiles() {
		File base = new File(RuntimeEnvironment.getApplication().getCacheDir(), "images");
		ImageCacheImpl cache = new ImageCacheImpl(base, 1024 * 1024, 1024 * 1024);
		cache.put("img1", Bitmap.createBitmap(4, 4, Bitmap.Config.RGB_565));

		cache.clear();
		// getInn reads memory only, so it is null after clear; get falls back to the file and puts
		// the bitmap back in memory, which the next getInn sees.
		assertNull(cache.getInn("img1"));
		assertNotNull(cache.get("img1"));
		assertNotNull(cache.getInn("img1"));

		// remove also deletes the file named by the key under the base directory.
		cache.remove("img1");
		assertNull(cache.get("img1"));
		assertFalse(new File(base, "img1").exists());
	}
}
