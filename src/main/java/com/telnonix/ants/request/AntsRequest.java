package com.telnonix.ants.request;

import org.apache.http.Header;
import org.apache.http.client.utils.URLEncodedUtils;
import org.apache.http.protocol.BasicHttpContext;
import org.apache.http.protocol.HttpContext;

/**
 * A request: an action (a URL, or a path under the service's host), its params and its method.
 */
public class AntsRequest {

	public enum RequestType {
		Get, Post
	}

	/** Handed back for each request sent; stop() cancels it. */
	public interface Controller {
		public void stop();
	}

	public String action;
	public AntsParams params;
	public RequestType type = RequestType.Get;

	private HttpContext httpContext = new BasicHttpContext();

	/** The action, with the params as its query string for a GET. */
	public String getUrlString() {
		// POSTs and empty params leave the action untouched; POST params go in the form body
		// instead.
		if (action == null || type != RequestType.Get || params == null
				|| params.isEmpty())
			return action;
		// E.g. "list?a=1" with {b=2} gives "list?a=1&b=2"; without "?" it gives "list?b=2".
		return action + (action.contains("?") ? "&" : "?")
				+ URLEncodedUtils.format(params.toPairs(), "UTF-8");
	}

	public Header[] getHeaders() {
		return new Header[0];
	}

	/** One context for the whole life of the request, so its attributes reach the response. */
	public HttpContext getHttpContext() {
		return httpContext;
	}
}
