/*
 * Writes a 10000-byte temporary file through AntFileBody into memory. It then checks that every
 * byte is copied, that the last progress callback reports 10000 of 10000, and that uploaded is
 * called with the same File instance.
 */
package com.telnonix.iant;

import static org.junit.Assert.*;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.junit.Test;

public class AntFileBodyTest {

	@Test
	public void writingTheBodyReportsProgressThenDone() throws Exception {
		File photo = File.createTempFile("photo", ".jpg");
		Files.write(photo.toPath(), new byte[10000]);
		// Single-element arrays let the anonymous listener store results that the test reads
		// afterwards.
		final long[] last = { 0, 0 };
		final File[] done = { null };
		ByteArrayOutputStream out = new ByteArrayOutputStream();

		new AntFileBody(photo, new FileUploadListener() {
			public void upload(long uploaded, long total) {
				last[0] = uploaded;
				last[1] = total;
			}

			public void uploaded(File srcFile) {
				done[0] = srcFile;
			}

			public void uploadedFail(File srcFile, Exception e) {
			}
		}).writeTo(out);

		assertEquals(10000, out.size());
		assertEquals(10000, last[0]);
		assertEquals(10000, last[1]);
		assertSame(photo, done[0]);
	}
}
