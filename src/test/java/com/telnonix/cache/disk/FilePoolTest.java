/*
 * Robolectric test of FilePool's overflow cleanup. Four 300-byte files, 1200 bytes against a limit
 * of 1000, make checkDiskSize delete the oldest first until at least 40% of the limit, 400 bytes,
 * is freed: a (300) is not enough, so b goes too, for 600, and c and d stay.
 */
package com.telnonix.cache.disk;

import static org.junit.Assert.*;

import java.io.File;
import java.io.FileOutputStream;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class FilePoolTest {

	private static File file(File dir, String name, int size, long time) throws Exception {
		File f = new File(dir, name);
		try (FileOutputStream out = new FileOutputStream(f)) {
			out.write(new byte[size]);
		}
		f.setLastModified(time);
		return f;
	}

	@Test
	public void overflowFreesFortyPercentOldestFirstAndKeepsNomedia() throws Exception {
		File dir = Files.createTempDirectory("pool").toFile();
		file(dir, "c", 300, 4000L);
		file(dir, "a", 300, 2000L);
		file(dir, "b", 300, 3000L);
		FilePool pool = new FilePool(dir, 1000);
		// Dated older than every other file, so it surviving shows that cleanup skips it rather
		// than merely reaching it last.
		new File(dir, ".nomedia").setLastModified(1000L);

		pool.checkDiskSize(file(dir, "d", 300, 5000L));

		assertFalse(pool.exists("a"));
		assertFalse(pool.exists("b"));
		assertTrue(pool.exists("c"));
		assertTrue(pool.exists("d"));
		assertTrue(pool.exists(".nomedia"));
	}
}
