/*
 * Extends AbstractTask's download steps. makeHttpRequest adds a Range header to the base request,
 * adapterHttpResponse streams the body to disk while publishing progress, and convertData passes
 * the File through unchanged. Before each read, the loop checks both the task's and the service's
 * stop flags. A stop therefore leaves a partial file, which a later resume can continue.
 */
package com.telnonix.ants.impl.task;

import com.telnonix.ants.AntsException;
import com.telnonix.ants.IDownLoader;
import com.telnonix.ants.INetService;
import com.telnonix.ants.request.AntsRequest;
import com.telnonix.ants.response.AntsResponse;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.methods.HttpUriRequest;
import org.apache.http.util.EntityUtils;

/**
 * Download task: writes the body to the request's dest and hands back that File. With isResume
 * it asks only for the bytes past dest's length and appends them when the server sends a part.
 */
public class DownLoadTask<T> extends AbstractTask<T> {

	public DownLoadTask(AntsRequest antsRequest, AntsResponse<T> antsResponse,
			INetService netService) {
		super(antsRequest, antsResponse, netService);
	}

	@Override
	protected HttpUriRequest makeHttpRequest() throws UnsupportedEncodingException {
		HttpUriRequest httpRequest = super.makeHttpRequest();
		// An empty or missing dest has length 0, so no Range header is sent and the whole body is
		// asked for; with 1000 bytes on disk the header is bytes=1000-.
		IDownLoader.FileRequest fileRequest = (IDownLoader.FileRequest) antsRequest;
		// 断点续传
		if (fileRequest.isResume && fileRequest.dest.length() > 0)
			httpRequest.addHeader("Range", "bytes=" + fileRequest.dest.length() + "-");
		return httpRequest;
	}

	@Override
	protected Object adapterHttpResponse(HttpResponse response) throws IOException {
		IDownLoader.FileRequest fileRequest = (IDownLoader.FileRequest) antsRequest;
		HttpEntity entity = response.getEntity();
		int code = response.getStatusLine().getStatusCode();
		if (code != HttpStatus.SC_OK && code != HttpStatus.SC_PARTIAL_CONTENT) {
			EntityUtils.consume(entity);
			throw new AntsException(response.getStatusLine().toString());
		}
		// A part continues dest; a whole body replaces it.
		long current = code == HttpStatus.SC_PARTIAL_CONTENT ? fileRequest.dest.length() : 0;
		// Total is -1 when the body length is unknown. Otherwise it is the part's length plus the
		// bytes already on disk: 1000 kept and 500 sent gives 1500, so progress counts the whole
		// file.
		long total = entity.getContentLength() < 0 ? -1 : current + entity.getContentLength();
		InputStream instream = entity.getContent();
		// Appends only when continuing a part; a 200 reply truncates dest even if a Range was
		// sent.
		OutputStream outstream = new FileOutputStream(fileRequest.dest, current > 0);
		try {
			byte[] temp = new byte[8192];
			int size;
			while (!isStop() && !netService.isStop() && (size = instream.read(temp)) != -1) {
				outstream.write(temp, 0, size);
				current += size;
				if (antsResponse != null && antsResponse.isProgress())
					publishProgress(LOADING, total, current);
			}
		} finally {
			// Both streams are closed whether the loop ends by end of body, a stop or a thrown
			// read or write.
			outstream.close();
			instream.close();
		}
		return fileRequest.dest;
	}

	@Override
	protected Object convertData(Object entity) {
		return entity;
	}
}
