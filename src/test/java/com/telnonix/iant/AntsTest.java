/*
 * Exercises Ants, built on a DefaultHttpClient, against the local server whose base URL
 * StandIn.start() returns. The tests cover downloads into a file, single and multi-file uploads,
 * and reading a served path back through open. One Listener type serves both download and upload
 * callbacks: it collects every progress value in order, the finished file in done and any
 * exception in error. The upload tests parse the file_path value out of the server's reply and
 * fetch that path again to compare bytes.
 */
package com.telnonix.iant;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.telnonix.StandIn;
import com.telnonix.isu.Params;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.impl.client.DefaultHttpClient;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The iant Ants file transfers against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class AntsTest {
	/**
	 * Set once per class in server(); every test builds its request URLs by appending a path to
	 * it.
	 */
	static String url;
	Ants ants = new Ants(new DefaultHttpClient());

	public static class Listener implements FileDownloadListener, FileUploadListener {
		List<Long> progress = new ArrayList<>();
		Object done;
		Exception error;

		public void download(long downloaded, long total) {
			progress.add(downloaded);
		}

		public void downloaded(String url, File file) {
			done = file;
		}

		public void downloadFail(String url, Exception e) {
			error = e;
		}

		public void upload(long uploaded, long total) {
			progress.add(uploaded);
		}

		public void uploaded(File srcFile) {
			done = srcFile;
		}

		public void uploadedFail(File srcFile, Exception e) {
			error = e;
		}
	}

	@BeforeClass
	public static void server() {
		url = StandIn.start();
	}

	/**
	 * Creates a temp file holding the given bytes. With no arguments the file is empty, which the
	 * download tests use as a target.
	 */
	static File file(byte... content) throws Exception {
		File file = File.createTempFile("ants", ".png");
		Files.write(file.toPath(), content);
		return file;
	}

	@Test
	public void downLoadWritesTheFileAndReportsProgress() throws Exception {
		File dest = file();
		Listener listener = new Listener();
		ants.downLoad(url + "upload/huanghai_v2.apk", dest, listener);
		assertEquals(dest, listener.done);
		long size = dest.length();
		assertTrue(new String(Files.readAllBytes(dest.toPath())).startsWith("stand-in file upload/huanghai_v2.apk"));
		// More than one progress value shows the body was reported in steps, and the last value
		// equals the final file length.
		assertTrue(listener.progress.size() > 1);
		assertEquals(Long.valueOf(size), listener.progress.get(listener.progress.size() - 1));
	}

	@Test
	public void downLoadFailureAndMissingTargetFile() throws Exception {
		Listener listener = new Listener();
		// Nothing is expected to listen on localhost port 1, so the request fails and the failure
		// reaches downloadFail.
		ants.downLoad("http://localhost:1/upload/news1.png", file(), listener);
		assertNotNull(listener.error);
		Listener none = new Listener();
		// When the target lies in a directory that does not exist, downLoad reports neither
		// success nor failure to the listener.
		ants.downLoad(url + "upload/news1.png", new File("/nonexistent/x.png"), none);
		assertNull(none.done);
		assertNull(none.error);
	}

	@Test
	public void uploadedFileIsServedBack() throws Exception {
		File src = file(new byte[] { 9, 8, 7, 6, 5 });
		Listener listener = new Listener();
		String reply = ants.upLoad(url + "main/uploadService/uploadsMulti", Params.formStrings("m_type", "1", "root_id", "9998"), src, listener);
		assertEquals(src, listener.done);
		// The regex matches the whole reply and replaces it with the captured file_path value.
		String path = reply.replaceAll(".*\"file_path\":\"([^\"]*)\".*", "$1");
		try (InputStream in = ants.open(url + path)) {
			assertArrayEquals(Files.readAllBytes(src.toPath()), in.readAllBytes());
		}
		try (InputStream in = ants.open(url + "main/service/images?root_id=9998")) {
			assertArrayEquals(Files.readAllBytes(src.toPath()), in.readAllBytes());
		}
		// For an unknown root_id, open returns null rather than a stream.
		assertNull(ants.open(url + "main/service/images?root_id=nobody"));
	}

	@Test
	public void upLoadsSendsAllFilesInOneRequest() throws Exception {
		String reply = ants.upLoads(url + "main/uploadService/uploadsMulti", Params.formStrings("m_type", "1", "root_id", "9997", "empty", ""),
				new File[] { file((byte) 1), file((byte) 2) }, new Listener());
		// Splitting on upload/ yields one more piece than there are matches, so subtracting one
		// counts the stored paths: two files give two paths.
		assertEquals(2, reply.split("upload/").length - 1);
		// With a missing source file and no listener, upLoad returns null.
		assertNull(ants.upLoad(url + "main/uploadService/uploadsMulti", null, new File("/nonexistent/x.png"), null));
	}
}
