/*
 * Wraps one supplied HttpClient for GET downloads and multipart POST uploads. downLoad streams a
 * 200 response into an already existing file and reports byte progress, completion or failure to a
 * FileDownloadListener. open hands back the raw body stream of a 200 response and null for any
 * other status. upLoad and upLoads send files as AntFileBody parts plus each non-blank Params
 * value as a UTF-8 text part, and return the body text of a 200 response or null. All methods
 * share the client passed to the constructor.
 */
package com.telnonix.iant;

import android.util.Log;

import com.telnonix.isu.Params;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.HttpStatus;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.client.methods.HttpPost;
import org.apache.http.entity.mime.MultipartEntity;
import org.apache.http.entity.mime.content.ContentBody;
import org.apache.http.entity.mime.content.StringBody;
import org.apache.http.util.EntityUtils;
import org.nutz.lang.Strings;

/**
 * Http请求工具
 */
public class Ants {
	public static final String TAG = "Ants";
	/**
	 * Set once by the constructor and used by every request this instance makes.
	 */
	private HttpClient httpClient = null;

	public Ants(HttpClient httpClient) {
		this.httpClient = httpClient;
	}

	public void downLoad(String url, File destfile,
			FileDownloadListener listener) {
		// The target file must already exist; a missing file only logs and returns, so the
		// listener hears nothing.
		if (destfile == null || !destfile.exists()) {
			Log.d(TAG, url + "\u7684\u5b58\u50a8\u6587\u4ef6\u4e0d\u50ac\u5728");
			return;
		}
		HttpGet httpRequest = new HttpGet(url);
		InputStream is = null;
		FileOutputStream fileOutputStream = null;
		try {
			HttpResponse httpResponse = httpClient.execute(httpRequest);
			// Any status other than 200 returns silently with no listener call; its body is drained.
			if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				HttpEntity httpEntity = httpResponse.getEntity();
				is = httpEntity.getContent();
				fileOutputStream = new FileOutputStream(
						destfile);
				byte[] buf = new byte[1024];
				int ch = -1;
				int count = 0;
				// HttpEntity reports a negative length when the size is unknown, and that value is
				// passed to the listener as total unchanged.
				long total = httpEntity.getContentLength();
				while ((ch = is.read(buf)) != -1) {
					fileOutputStream.write(buf, 0, ch);
					// count is cumulative, e.g. a 2500-byte body read in full 1024-byte chunks
					// reports download(1024, total), then (2048, total), then (2500, total).
					count += ch;
					if (listener != null) {
						listener.download(count, total);
					}
				}
				fileOutputStream.flush();
				// Closed before downloaded() so the listener sees a complete file; the second
				// close in finally is then harmless.
				fileOutputStream.close();
				if (listener != null) {
					listener.downloaded(url, destfile);
				}
				httpEntity.consumeContent();
			} else {
				httpResponse.getEntity().consumeContent();
			}
		} catch (Exception e) {
			if (listener != null) {
				listener.downloadFail(url, e);
			}
		} finally {
			try {
				if (fileOutputStream != null)
					fileOutputStream.close();
				if (is != null)
					is.close();
			} catch (IOException e1) {
			}
		}
	}

	/**
	 * Exceptions from execute propagate; on 200 the caller owns the returned stream and must close
	 * it, otherwise the body is drained and null is returned.
	 */
	public InputStream open(String url) throws Exception {
		HttpGet httpRequest = new HttpGet(url);
		InputStream is = null;
		HttpResponse httpResponse = httpClient.execute(httpRequest);
		if (httpResponse.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
			HttpEntity httpEntity = httpResponse.getEntity();
			is = httpEntity.getContent();
		} else {
			HttpEntity httpEntity = httpResponse.getEntity();
			httpEntity.consumeContent();
		}
		return is;
	}

	/**
	 * Sends one file under the part name inttusuploadfile; returns null when the file is missing,
	 * the status is not 200 or the request throws.
	 */
	public String upLoad(String url, Params params, File srcfile,
			FileUploadListener listner) {
		String result = null;
		if (srcfile == null || !srcfile.exists()) {
			Log.d(TAG, url + "\u7684\u4e0a\u4f20\u6587\u4ef6\u4e0d\u50ac\u5728");
			return result;
		}
		HttpPost request = new HttpPost(url);
		MultipartEntity multipartEntity = new MultipartEntity();
		ContentBody fileBody = new AntFileBody(srcfile, listner);
		multipartEntity.addPart("inttusuploadfile", fileBody);
		if (params != null) {
			try {
				for (String key : params.keySet()) {
					// A null value becomes the text "null", which is not blank, so it is still
					// sent.
					String value = String.valueOf(params.get(key));
					if(Strings.isBlank(value)){
						continue;
					}
					ContentBody body = new StringBody(value, Charset.forName("UTF-8"));
					multipartEntity.addPart(key, body);
				}
			} catch (UnsupportedEncodingException e) {
			} 
		}
		request.setEntity(multipartEntity);
		try {
			HttpResponse response = httpClient.execute(request);
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				result = EntityUtils.toString(response.getEntity());
			} else {
				response.getEntity().consumeContent();
			}
		} catch (Exception e) {
			if (listner != null) {
				listner.uploadedFail(srcfile, e);
			}
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Puts every file in one request with part names inttusuploadfile0, inttusuploadfile1 and so
	 * on; a null or empty array logs and returns null.
	 */
	public String upLoads(String url, Params params, File[] srcfiles,
			FileUploadListener listner) {
		String result = null;
		if (srcfiles == null || srcfiles.length == 0) {
			Log.d(TAG, url + "\u7684\u4e0a\u4f20\u6587\u4ef6\u4e0d\u50ac\u5728");
			return result;
		}
		HttpPost request = new HttpPost(url);
		MultipartEntity multipartEntity = new MultipartEntity();
		for (int i = 0; i < srcfiles.length; i++) {
			// Unlike upLoad, the array elements are not checked for existence.
			ContentBody fileBody = new AntFileBody(srcfiles[i], listner);
			multipartEntity.addPart("inttusuploadfile" + i, fileBody);
		}
		if (params != null) {
			try {
				for (String key : params.keySet()) {
					String value = String.valueOf(params.get(key));
					if(Strings.isBlank(value)){
						continue;
					}
					ContentBody body = new StringBody(value, Charset.forName("UTF-8"));
					multipartEntity.addPart(key, body);
				}
			} catch (UnsupportedEncodingException e) {
			} 
		}
		request.setEntity(multipartEntity);
		try {
			HttpResponse response = httpClient.execute(request);
			if (response.getStatusLine().getStatusCode() == HttpStatus.SC_OK) {
				result = EntityUtils.toString(response.getEntity());
			} else {
				response.getEntity().consumeContent();
			}
		} catch (Exception e) {
			// The single request covers all files, so a failure is reported with the first file
			// only.
			if (listner != null) {
				listner.uploadedFail(srcfiles[0], e);
			}
			e.printStackTrace();
		}
		return result;
	}
}
