/*
 * Declares download calls that store a reply body in a dest file, with overloads that take or
 * leave out the params and the isResume flag.
 */
package com.telnonix.ants;

import com.telnonix.ants.request.AntsParams;
import com.telnonix.ants.request.AntsRequest;
import com.telnonix.ants.response.AntsResponse;

import java.io.File;

/**
 * Downloads into files, optionally continuing a partly written one.
 */
public interface IDownLoader {

	/**
	 * The request a download task casts to read dest and isResume; isResume asks to continue dest
	 * from its current length.
	 */
	public class FileRequest extends AntsRequest {
		public File dest;
		public boolean isResume;
	}

	public AntsRequest.Controller download(String action, AntsParams params, File dest,
			AntsResponse<File> antsResponse);

	public AntsRequest.Controller download(String action, AntsParams params, File dest,
			boolean isResume, AntsResponse<File> antsResponse);

	public AntsRequest.Controller download(String action, File dest,
			AntsResponse<File> antsResponse);

	public AntsRequest.Controller download(String action, File dest, boolean isResume,
			AntsResponse<File> antsResponse);
}
