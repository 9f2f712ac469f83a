package com.telnonix.ants;

import com.telnonix.ants.request.AntsParams;
import com.telnonix.ants.request.AntsRequest;
import com.telnonix.ants.response.AntsResponse;

/**
 * Data requests: GETs cached for a time, refreshes that skip the cache, and POSTs.
 */
public interface IData {

	/** A GET whose reply is cached for cacheTime milliseconds; a refresh skips the cache read. */
	public class DataRequest extends AntsRequest {
		/**
		 * In milliseconds; zero or less means DataTask never caches the reply.
		 */
		public int cacheTime;
		/**
		 * A refresh still writes its reply to the caches when cacheTime is positive.
		 */
		public boolean isRefresh;
	}

	public AntsRequest.Controller get(String action, AntsParams params,
			AntsResponse<? extends Object> antsResponse);

	public AntsRequest.Controller get(String action,
			AntsResponse<? extends Object> antsResponse);

	public AntsRequest.Controller get(String action,
			AntsResponse<? extends Object> antsResponse, Object... params);

	/**
	 * POST replies are never cached and come back as text.
	 */
	public AntsRequest.Controller post(String action, AntsParams params,
			AntsResponse<String> antsResponse);

	public AntsRequest.Controller refresh(String action, AntsParams params,
			AntsResponse<? extends Object> antsResponse);

	public void configCommonCacheTime(int commonCacheTime);
}
