/*
 * Upload callbacks; Ants reports request failures through uploadedFail.
 */
package com.telnonix.iant;

import java.io.File;

public interface FileUploadListener {
	void upload(long uploaded, long total);

	void uploaded(File srcFile);

	void uploadedFail(File srcFile, Exception e);
}
