package com.telnonix.iant;

import java.io.File;
import java.io.FilterOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import org.apache.http.entity.mime.content.FileBody;

/**
 * A multipart file part that tells its FileUploadListener how many bytes have gone out, and that
 * the file went out once it is written.
 */
public class AntFileBody extends FileBody {
	private final FileUploadListener listener;

	public AntFileBody(File file, FileUploadListener listener) {
		super(file);
		this.listener = listener;
	}

	@Override
	public void writeTo(OutputStream out) throws IOException {
		// Without a listener, the file is written unchanged.
		if (listener == null) {
			super.writeTo(out);
			return;
		}
		final long total = getContentLength();
		// Counts bytes sent through write(byte[], int, int), which FilterOutputStream also uses
		// for write(byte[]).
		super.writeTo(new FilterOutputStream(out) {
			private long uploaded = 0;

			@Override
			public void write(byte[] b, int off, int len) throws IOException {
				// Writes to out directly, since FilterOutputStream would pass the bytes on one by
				// one.
				out.write(b, off, len);
				uploaded += len;
				listener.upload(uploaded, total);
			}
		});
		// Called only after the whole file is written, not when writing throws.
		listener.uploaded(getFile());
	}
}
