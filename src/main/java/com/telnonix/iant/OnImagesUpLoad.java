/*
 * Callbacks from ImageService upload tasks: before start, per-chunk progress, and final success,
 * failure and response lists.
 */
package com.telnonix.iant;

import java.io.File;
import java.util.List;

public interface OnImagesUpLoad {
	public void onUpload(long index,long all,long upload,long total);
	public void onDone(List<File> success,List<File> fail,List<String> successInfo);
	public void canPrepOnContext();
}
