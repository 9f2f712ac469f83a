/*
 * A map of request parameters, with helpers to build it from string pairs or other maps and to
 * turn it into form fields for the POST body.
 */
package com.telnonix.isu;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;

public class Params extends HashMap<String, Object> {
	private static final long serialVersionUID = 1L;

	/**
	 * Reads alternating keys and values; e.g. ("a","1","b","2") gives {a=1, b=2}. An odd count
	 * throws ArrayIndexOutOfBoundsException.
	 */
	public static Params formStrings(String... kv) {
		Params params = new Params();
		for (int i = 0; i < kv.length; i++) {
			params.put(kv[i++], kv[i]);
		}
		return params;
	}

	@SuppressWarnings("unchecked")
	public static List<NameValuePair> toParam(Params params) {
		List<NameValuePair> formparams = params == null ? null
				: new ArrayList<NameValuePair>();
		if (formparams != null) {
			Set<String> keys = params.keySet();
			for (String key : keys) {
				formparams.add(new BasicNameValuePair(key, String.valueOf(params
						.get(key))));
			}
		}
		return formparams;
	}

	public static Params fromMap(Map<String, Object> mapParams) {
		Params params = new Params();
		if (mapParams != null)
			params.putAll(mapParams);
		return params;
	}

	@SuppressWarnings("unchecked")
	public Params mergeThis(Map<String, Object> params) {
		if (params == null)
			return this;
		else {
			for (String key : params.keySet()) {
				Object value = params.get(key);
				if (value == null)
					continue;
				this.put(key, value);
			}
			return this;
		}

	}
}
