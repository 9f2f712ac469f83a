package com.telnonix.ants.request;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.HttpEntity;
import org.apache.http.NameValuePair;
import org.apache.http.client.entity.UrlEncodedFormEntity;
import org.apache.http.message.BasicNameValuePair;

/**
 * The params of a request: a query string for a GET, a form for a POST.
 */
public class AntsParams extends java.util.HashMap<String, Object> {
	private static final long serialVersionUID = 1L;

	/**
	 * Package-private for AntsRequest's query string; a null value becomes the text "null", and
	 * pair order follows the HashMap, so it is not fixed.
	 */
	List<NameValuePair> toPairs() {
		List<NameValuePair> pairs = new ArrayList<NameValuePair>();
		for (Map.Entry<String, Object> entry : entrySet())
			pairs.add(new BasicNameValuePair(entry.getKey(), String.valueOf(entry.getValue())));
		return pairs;
	}

	/** The form entity of a POST. */
	public HttpEntity getEntity() throws UnsupportedEncodingException {
		// Form-encoded as UTF-8.
		return new UrlEncodedFormEntity(toPairs(), "UTF-8");
	}
}
