/*
 * Callbacks from Ants.downLoad: cumulative progress, finished file, or failure.
 */
package com.telnonix.iant;

import java.io.File;

public interface FileDownloadListener {
	void download(long downloaded, long total);

	void downloaded(String url, File file);

	void downloadFail(String url, Exception e);
}
